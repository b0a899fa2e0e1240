/*
 * Dialog button handler for MainActivity that calls finishAffinity, closing it and the activities
 * below it in the task with the same affinity.
 */
package com.dorlelia.creator.editor;

import android.content.DialogInterface;

class MainExitListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    MainExitListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        activity.finishAffinity();
    }
}
