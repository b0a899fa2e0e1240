/*
 * Dialog button handler for SubtitleActivity with an empty body; the dialog's default dismissal on
 * the button press is its only effect.
 */
package com.dorlelia.creator.editor;

import android.content.DialogInterface;

class SubtitleCancelListener implements DialogInterface.OnClickListener
{
    final SubtitleActivity activity;

    SubtitleCancelListener(SubtitleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
    }
}
