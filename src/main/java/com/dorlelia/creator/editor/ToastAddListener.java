/*
 * Checks the subtitle text, stores it as a single map entry in ToastActivity.items, then opens the
 * name dialog, whose confirm button saves that entry.
 */
package com.dorlelia.creator.editor;

import android.view.View;

import java.util.HashMap;

import unnamed.StringDecoder;

class ToastAddListener implements View.OnClickListener
{
    final ToastActivity activity;

    ToastAddListener(ToastActivity toastActivity)
    {
        activity = toastActivity;
    }

    @Override
    public void onClick(View v)
    {
        // Empty input sets an error on the input field and adds nothing to items.
        if (activity.subtitleText.getText().toString().equals(""))
            activity.inputField.setError(StringDecoder.decode(""));
        else {
            HashMap<String, Object> map = new HashMap<>();
            // Newlines in the text become spaces, and decoded text is placed before and after it
            // before the map is stored under a decoded key.
            map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(activity.subtitleText.getText().toString().replace("\n", " ").concat(StringDecoder.decode(""))));
            activity.items.add(map);
            activity.showNameDialog();
        }
    }
}
