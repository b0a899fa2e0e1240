/*
 * GradientDrawable whose configure method sets corner radius, stroke and fill color in one call
 * and returns itself for chaining.
 */
package com.dorlelia.creator.editor;

import android.graphics.drawable.GradientDrawable;

class PremiumRoundedDrawable extends GradientDrawable
{
    final PremiumActivity activity;

    PremiumRoundedDrawable(PremiumActivity activity)
    {
        this.activity = activity;
    }

    /**
     * The radius is converted to the float that setCornerRadius takes. Radius and stroke width are
     * in pixels.
     */
    public GradientDrawable configure(int radius, int strokeWidth, int strokeColor, int color)
    {
        this.setCornerRadius(radius);
        this.setStroke(strokeWidth, strokeColor);
        this.setColor(color);
        return this;
    }
}
