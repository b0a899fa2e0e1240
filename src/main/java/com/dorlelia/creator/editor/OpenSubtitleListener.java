/*
 * Launches SubtitleActivity from ChooseActivity. The shrink animation is applied right after
 * startActivity so that this screen change uses it.
 */
package com.dorlelia.creator.editor;

import android.content.Intent;
import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class OpenSubtitleListener implements View.OnClickListener
{
    final ChooseActivity activity;

    OpenSubtitleListener(ChooseActivity chooseActivity)
    {
        activity = chooseActivity;
    }

    @Override
    public void onClick(View v)
    {
        activity.startActivity(new Intent(activity, SubtitleActivity.class));
        Animatoo.animateShrink(activity);
    }
}
