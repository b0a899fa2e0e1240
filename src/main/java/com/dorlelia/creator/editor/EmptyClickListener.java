/*
 * Dialog button handler for ToastActivity that ignores the click, so pressing the button has only
 * the dialog's own effect.
 */
package com.dorlelia.creator.editor;

import android.content.DialogInterface;

class EmptyClickListener implements DialogInterface.OnClickListener
{
    final ToastActivity activity;

    EmptyClickListener(ToastActivity toastActivity)
    {
        activity = toastActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
