/*
 * On click, opens a single-file picker over external storage that lists only one decoded
 * extension, and stores the dialog on FontActivity. The chosen path goes to FontSelectedListener,
 * which previews the font and copies it.
 */
package com.dorlelia.creator.editor;

import android.view.View;

import com.github.angads25.filepicker.model.DialogConfigs;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;

import java.io.File;

import unnamed.StringDecoder;

class FontPickListener implements View.OnClickListener
{
    final FontActivity activity;

    FontPickListener(FontActivity fontActivity)
    {
        activity = fontActivity;
    }

    @Override
    public void onClick(View v)
    {
        DialogProperties properties = new DialogProperties();
        properties.selection_mode = DialogConfigs.SINGLE_MODE;
        properties.selection_type = DialogConfigs.FILE_SELECT;
        // Browsing starts at the storage root, and the same folder is used as the error directory.
        properties.root = new File(FileUtils.getExternalStoragePath());
        properties.error_dir = new File(FileUtils.getExternalStoragePath());
        properties.offset = new File(FileUtils.getExternalStoragePath());
        properties.extensions = new String[]{StringDecoder.decode("")};
        // Each click builds a new dialog that replaces the reference to the previous one. The
        // selection listener is attached before show, so the first pick is delivered.
        activity.filePickerDialog = new FilePickerDialog(activity, properties);
        activity.filePickerDialog.setTitle(activity.getString(R.string.select_font));
        activity.filePickerDialog.setDialogSelectionListener(new FontSelectedListener(this));
        activity.filePickerDialog.setPositiveBtnName(activity.getString(R.string.select_file));
        activity.filePickerDialog.setNegativeBtnName(activity.getString(R.string.cancel));
        activity.filePickerDialog.show();
    }
}
