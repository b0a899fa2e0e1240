/*
 * Opens JoinActivity from AboutActivity. The shrink animation is applied after startActivity so
 * that it affects this transition.
 */
package com.dorlelia.creator.editor;

import android.content.Intent;
import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class OpenJoinListener implements View.OnClickListener
{
    final AboutActivity activity;

    OpenJoinListener(AboutActivity aboutActivity)
    {
        activity = aboutActivity;
    }

    @Override
    public void onClick(View v)
    {
        activity.startActivity(new Intent(activity, JoinActivity.class));
        Animatoo.animateShrink(activity);
    }
}
