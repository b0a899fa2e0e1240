/*
 * Third handler that opens PremiumActivity from ChooseActivity. Like the other two, it calls
 * startActivity first and then Animatoo.animateShrink for the transition.
 */
package com.dorlelia.creator.editor;

import android.content.Intent;
import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class OpenPremiumTertiaryListener implements View.OnClickListener
{
    final ChooseActivity activity;

    OpenPremiumTertiaryListener(ChooseActivity chooseActivity)
    {
        activity = chooseActivity;
    }

    @Override
    public void onClick(View v)
    {
        activity.startActivity(new Intent(activity, PremiumActivity.class));
        Animatoo.animateShrink(activity);
    }
}
