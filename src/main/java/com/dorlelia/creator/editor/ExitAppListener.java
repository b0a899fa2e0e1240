/*
 * Dialog button handler that calls finishAffinity on ToastActivity, ending it and the activities
 * beneath it in the same task affinity.
 */
package com.dorlelia.creator.editor;

import android.content.DialogInterface;

class ExitAppListener implements DialogInterface.OnClickListener
{
    final ToastActivity activity;

    ExitAppListener(ToastActivity toastActivity)
    {
        activity = toastActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.finishAffinity();
    }
}
