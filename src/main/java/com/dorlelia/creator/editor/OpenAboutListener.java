/*
 * Opens AboutActivity from ChooseActivity. Animatoo.animateShrink comes right after startActivity
 * so that the shrink transition applies to this launch.
 */
package com.dorlelia.creator.editor;

import android.content.Intent;
import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class OpenAboutListener implements View.OnClickListener
{
    final ChooseActivity activity;

    OpenAboutListener(ChooseActivity chooseActivity)
    {
        activity = chooseActivity;
    }

    @Override
    public void onClick(View v)
    {
        activity.startActivity(new Intent(activity, AboutActivity.class));
        Animatoo.animateShrink(activity);
    }
}
