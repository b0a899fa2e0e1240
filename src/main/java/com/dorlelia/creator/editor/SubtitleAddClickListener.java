/*
 * Handles the add button in SubtitleActivity. Empty input gets a field error; otherwise it appends
 * a one-entry map holding the wrapped text to activity.items and opens the name dialog.
 */
package com.dorlelia.creator.editor;

import android.view.View;

import java.util.HashMap;

import unnamed.StringDecoder;

class SubtitleAddClickListener implements View.OnClickListener
{
    final SubtitleActivity activity;

    SubtitleAddClickListener(SubtitleActivity activity)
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
            HashMap<String, Object> map = new HashMap<>();
            // Newlines become spaces so the stored value stays on one line, with a decoded string
            // before and after it.
            map.put(StringDecoder.decode(""), StringDecoder.decode("") + activity.inputField.getText().toString().replace("\n", " ") + StringDecoder.decode(""));
            activity.items.add(map);
            // SubtitleConfirmListener later reads this map back as the last element of items.
            activity.showNameDialog();
        }
    }
}
