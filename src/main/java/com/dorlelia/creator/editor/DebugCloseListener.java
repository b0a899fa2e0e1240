/*
 * Dialog button handler that finishes only DebugActivity, leaving the activities below it in the
 * back stack running, unlike the handlers that call finishAffinity.
 */
package com.dorlelia.creator.editor;

import android.content.DialogInterface;

class DebugCloseListener implements DialogInterface.OnClickListener
{
    final DebugActivity activity;

    DebugCloseListener(DebugActivity debugActivity)
    {
        activity = debugActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.finish();
    }
}
