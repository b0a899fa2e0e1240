/*
 * One of three click handlers on ChooseActivity that open PremiumActivity. Each one starts the
 * activity and then applies Animatoo's shrink transition.
 */
package com.dorlelia.creator.editor;

import android.content.Intent;
import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class OpenPremiumListener implements View.OnClickListener
{
    final ChooseActivity activity;

    OpenPremiumListener(ChooseActivity chooseActivity)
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
