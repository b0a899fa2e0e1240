/*
 * Click handler that makes PremiumActivity's panel visible. Nothing here hides it, so repeated
 * clicks change nothing further.
 */
package com.dorlelia.creator.editor;

import android.view.View;

class PremiumShowClickListener implements View.OnClickListener
{
    final PremiumActivity activity;

    PremiumShowClickListener(PremiumActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.panel.setVisibility(View.VISIBLE);
    }
}
