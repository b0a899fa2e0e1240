/*
 * Launches InfouptadeActivity from ChooseActivity. Animatoo.animateShrink follows startActivity so
 * that the shrink transition is used for that launch.
 */
package com.dorlelia.creator.editor;

import android.content.Intent;
import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class OpenInfoUpdateListener implements View.OnClickListener
{
    final ChooseActivity activity;

    OpenInfoUpdateListener(ChooseActivity chooseActivity)
    {
        activity = chooseActivity;
    }

    @Override
    public void onClick(View v)
    {
        activity.startActivity(new Intent(activity, InfouptadeActivity.class));
        Animatoo.animateShrink(activity);
    }
}
