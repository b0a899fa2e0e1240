/*
 * Launches ToastActivity from ChooseActivity. animateShrink is called after startActivity so that
 * this launch uses the shrink transition.
 */
package com.dorlelia.creator.editor;

import android.content.Intent;
import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class OpenToastListener implements View.OnClickListener
{
    final ChooseActivity activity;

    OpenToastListener(ChooseActivity chooseActivity)
    {
        activity = chooseActivity;
    }

    @Override
    public void onClick(View v)
    {
        activity.startActivity(new Intent(activity, ToastActivity.class));
        Animatoo.animateShrink(activity);
    }
}
