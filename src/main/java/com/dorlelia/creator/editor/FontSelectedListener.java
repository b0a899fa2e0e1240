package com.dorlelia.creator.editor;

import android.graphics.Typeface;

import com.github.angads25.filepicker.controller.DialogSelectionListener;

import java.util.Arrays;

import unnamed.StringDecoder;

class FontSelectedListener implements DialogSelectionListener
{
    final FontPickListener activity;

    FontSelectedListener(FontPickListener fontPickListener)
    {
        activity = fontPickListener;
    }

    @Override
    public void onSelectedFilePaths(String[] files)
    {
        try
        {
            Typeface myTypeface = Typeface.createFromFile(Arrays.asList(files).get(0).toString());
            activity.activity.previewText.setTypeface(myTypeface);
            FileUtils.copyFile(Arrays.asList(files).get(0).toString(), FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")));
        } catch (RuntimeException e)
        {
            ToastUtil.showToast(activity.activity.getApplicationContext(), e.toString());
        }
    }
}
