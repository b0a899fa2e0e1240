/*
 * Confirms the name dialog in SubtitleActivity. It writes the value of the last added item to a
 * file under external storage, passes activity.zipFileWithEntry a file named from the dialog input
 * plus a second file, toasts the first path when that returns true, and schedules
 * SubtitleSaveTask.
 */
package com.dorlelia.creator.editor;

import android.content.DialogInterface;
import android.widget.EditText;

import java.io.File;

import unnamed.StringDecoder;

class SubtitleConfirmListener implements DialogInterface.OnClickListener
{
    final SubtitleActivity activity;
    private final EditText input;

    SubtitleConfirmListener(SubtitleActivity activity, EditText input)
    {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        // Newlines in the typed name are replaced and the result is written back to the field, so
        // the later reads of input see the cleaned name.
        String text = input.getText().toString().replace("\n", StringDecoder.decode(""));
        input.setText(text);
        // This reads the most recently added map in items. With an empty list the index would be
        // -1 and get would throw.
        FileUtils.writeText(FileUtils.getExternalStoragePath() + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode(""), activity.items.get(activity.items.size() - 1).get(StringDecoder.decode("")).toString());
        if (activity.zipFileWithEntry(new File(FileUtils.getExternalStoragePath() + StringDecoder.decode("") + StringDecoder.decode("") + input.getText().toString() + StringDecoder.decode("")), new File(FileUtils.getExternalStoragePath() + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode(""))))
            ToastUtil.showToast(activity.getApplicationContext(), FileUtils.getExternalStoragePath() + StringDecoder.decode("") + StringDecoder.decode("") + input.getText().toString() + StringDecoder.decode(""));
        // The task is kept in activity.pendingTask and runs on activity.timer after 100 ms,
        // whether or not zipping returned true.
        activity.pendingTask = new SubtitleSaveTask(this);
        activity.timer.schedule(activity.pendingTask, 100);
    }
}
