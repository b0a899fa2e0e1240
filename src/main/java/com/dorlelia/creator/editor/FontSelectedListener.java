/*
 * Receives the picker's selection. It applies the chosen font to FontActivity's preview text, then
 * copies the font file to a fixed path on external storage.
 */
package com.dorlelia.creator.editor;

import android.graphics.Typeface;

import com.github.angads25.filepicker.controller.DialogSelectionListener;

import unnamed.StringDecoder;

class FontSelectedListener implements DialogSelectionListener
{
    final FontPickListener pickListener;

    FontSelectedListener(FontPickListener listener)
    {
        pickListener = listener;
    }

    @Override
    public void onSelectedFilePaths(String[] files)
    {
        try
        {
            // In single-selection mode only files[0] is used. If Typeface cannot read the font, it
            // throws a RuntimeException, which skips the copy and is shown in a toast.
            Typeface myTypeface = Typeface.createFromFile(files[0]);
            pickListener.activity.previewText.setTypeface(myTypeface);
            FileUtils.copyFile(files[0], FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")));
        } catch (RuntimeException e)
        {
            ToastUtil.showToast(pickListener.activity.getApplicationContext(), e.toString());
        }
    }
}
