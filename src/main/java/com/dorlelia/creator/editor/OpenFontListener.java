/*
 * Launches FontActivity from ChooseActivity. The shrink animation is requested after startActivity
 * so that it covers this screen change.
 */
package com.dorlelia.creator.editor;

import android.content.Intent;
import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class OpenFontListener implements View.OnClickListener
{
    final ChooseActivity activity;

    OpenFontListener(ChooseActivity chooseActivity)
    {
        activity = chooseActivity;
    }

    @Override
    public void onClick(View v)
    {
        activity.startActivity(new Intent(activity, FontActivity.class));
        Animatoo.animateShrink(activity);
    }
}
