/*
 * Copies the text typed into ToastActivity's field into its subtitleText view on every change, so
 * the view always shows the full current input. The before and after callbacks do nothing.
 */
package com.dorlelia.creator.editor;

import android.text.Editable;
import android.text.TextWatcher;

class ToastInputWatcher implements TextWatcher
{
    final ToastActivity activity;

    ToastInputWatcher(ToastActivity toastActivity)
    {
        activity = toastActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        activity.subtitleText.setText(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s)
    {
    }
}
