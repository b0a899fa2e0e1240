/*
 * Dialog button handler for SubtitleActivity that calls finishAffinity, finishing the activity and
 * those below it in the task with the same affinity.
 */
package com.dorlelia.creator.editor;

import android.content.DialogInterface;

class SubtitleExitListener implements DialogInterface.OnClickListener
{
    final SubtitleActivity activity;

    SubtitleExitListener(SubtitleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        activity.finishAffinity();
    }
}
