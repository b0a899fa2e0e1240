/*
 * Confirm handler for ToastActivity's save dialog. It cleans up the typed name, writes the text of
 * the newest entry in items to a temporary file, zips that file into an archive named after the
 * input, shows the archive path on success and schedules deletion of the temporary folder.
 */
package com.dorlelia.creator.editor;

import android.content.DialogInterface;
import android.widget.EditText;

import java.io.File;

import unnamed.StringDecoder;

class SaveConfirmListener implements DialogInterface.OnClickListener
{
    final ToastActivity activity;
    private final EditText text;

    SaveConfirmListener(ToastActivity toastActivity, EditText editText)
    {
        activity = toastActivity;
        text = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Line breaks in the typed name are replaced with a decoded string before the name becomes
        // part of the archive path below.
        text.setText(text.getText().toString().replace("\n", StringDecoder.decode("")));
        // Reads the newest map in items, so items must not be empty. ToastAddListener adds an
        // entry just before it opens this dialog.
        FileUtils.writeText(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("").concat(StringDecoder.decode("").concat(StringDecoder.decode("")))), activity.items.get(activity.items.size() - 1).get(StringDecoder.decode("")).toString());
        if (activity.zipFileWithEntry(new File(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("").concat(StringDecoder.decode("").concat(text.getText().toString().concat(StringDecoder.decode("")))))), new File(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("").concat(StringDecoder.decode("").concat(StringDecoder.decode("")))))))
            ToastUtil.showToast(activity.getApplicationContext(), FileUtils.getExternalStoragePath().concat(StringDecoder.decode("").concat(StringDecoder.decode("").concat(text.getText().toString().concat(StringDecoder.decode(""))))));
        // Cleanup runs 100 ms later on Timer's thread and is passed to the UI thread through
        // DelayTask. pendingTask holds a reference to the scheduled task.
        activity.pendingTask = new DelayTask(this);
        activity.timer.schedule(activity.pendingTask, 100L);

    }
}
