package com.dorlelia.creator.editor;

import android.graphics.drawable.GradientDrawable;

class PremiumRoundedDrawable extends GradientDrawable
{
    final PremiumActivity activity;

    PremiumRoundedDrawable(PremiumActivity activity)
    {
        this.activity = activity;
    }

    public GradientDrawable configure(int p, int p2, int p3, int p4)
    {
        this.setCornerRadius(p);
        this.setStroke(p2, p3);
        this.setColor(p4);
        return this;
    }
}
