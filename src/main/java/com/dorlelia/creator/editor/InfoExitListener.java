/*
 * Dialog button handler for InfouptadeActivity that calls finishAffinity, which finishes the
 * activity and those below it in the task that share its affinity.
 */
package com.dorlelia.creator.editor;

import android.content.DialogInterface;

class InfoExitListener implements DialogInterface.OnClickListener
{
    final InfouptadeActivity activity;

    InfoExitListener(InfouptadeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        activity.finishAffinity();
    }
}
