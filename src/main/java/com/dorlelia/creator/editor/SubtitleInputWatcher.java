/*
 * Mirrors the text typed into SubtitleActivity's field into the action bar subtitle on every
 * change; the before and after callbacks do nothing.
 */
package com.dorlelia.creator.editor;

import android.text.Editable;
import android.text.TextWatcher;

class SubtitleInputWatcher implements TextWatcher
{
    final SubtitleActivity activity;

    SubtitleInputWatcher(SubtitleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Uses the whole current text rather than the changed range, so clearing the field sets an
        // empty subtitle.
        activity.getActionBar().setSubtitle(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s)
    {
    }
}
