/*
 * Dialog button handler that closes ChooseActivity and every activity below it in the task that
 * shares its affinity, so the app's stacked screens all end together.
 */
package com.dorlelia.creator.editor;

import android.content.DialogInterface;

class ChooseExitListener implements DialogInterface.OnClickListener
{
    final ChooseActivity activity;

    ChooseExitListener(ChooseActivity chooseActivity)
    {
        activity = chooseActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.finishAffinity();
    }
}
