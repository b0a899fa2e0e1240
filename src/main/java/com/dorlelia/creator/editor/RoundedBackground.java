/*
 * GradientDrawable with one chained setter. withCornerRadiusAndColor sets the corner radius in
 * pixels and the fill color, then returns the same drawable so it can be used directly.
 */
package com.dorlelia.creator.editor;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground extends GradientDrawable
{
    final ToastActivity activity;

    RoundedBackground(ToastActivity toastActivity)
    {
        activity = toastActivity;
    }

    public GradientDrawable withCornerRadiusAndColor(int radius, int color)
    {
        super.setCornerRadius(radius);
        super.setColor(color);
        return this;
    }
}
