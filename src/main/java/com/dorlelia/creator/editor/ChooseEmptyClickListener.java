/*
 * Dialog button handler that keeps its ChooseActivity but does nothing on a click, so a press has
 * only the dialog's own effect.
 */
package com.dorlelia.creator.editor;

import android.content.DialogInterface;

class ChooseEmptyClickListener implements DialogInterface.OnClickListener
{
    final ChooseActivity activity;

    ChooseEmptyClickListener(ChooseActivity chooseActivity)
    {
        activity = chooseActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
