/*
 * Click handler in ToastActivity that shows the text of subtitleText as a short toast.
 */
package com.dorlelia.creator.editor;

import android.view.View;

import unnamed.StringDecoder;

class ToastShowClickListener implements View.OnClickListener
{
    final ToastActivity activity;

    ToastShowClickListener(ToastActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Emptiness is tested on subtitleText while the error is set on inputField. No toast is
        // shown when subtitleText is empty.
        if(activity.subtitleText.getText().toString().equals(""))
        {
            activity.inputField.setError(StringDecoder.decode(""));
        }
        else
        {
            ToastUtil.showToast(activity.getApplicationContext(), activity.subtitleText.getText().toString());
        }
    }
}
