/*
 * Save button for SubtitleActivity. Empty input sets a field error; otherwise it shows the saved
 * string resource in a toast and puts the input text into the action bar subtitle.
 */
package com.dorlelia.creator.editor;

import android.view.View;

import unnamed.StringDecoder;

class SubtitleSaveClickListener implements View.OnClickListener
{
    final SubtitleActivity activity;

    SubtitleSaveClickListener(SubtitleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if(activity.inputField.getText().toString().equals(""))
        {
            activity.inputField.setError(StringDecoder.decode(""));
        }
        else
        {
            ToastUtil.showToast(activity.getApplicationContext(), activity.getString(R.string.saved));
            // The subtitle receives the raw text, newlines included.
            activity.getActionBar().setSubtitle(activity.inputField.getText().toString());
        }
    }
}
