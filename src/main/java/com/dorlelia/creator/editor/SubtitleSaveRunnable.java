/*
 * Runs on the UI thread, posted by SubtitleSaveTask, and recursively deletes a path under external
 * storage built from three decoded strings.
 */
package com.dorlelia.creator.editor;

import unnamed.StringDecoder;

class SubtitleSaveRunnable implements Runnable
{
    final SubtitleSaveTask task;

    SubtitleSaveRunnable(SubtitleSaveTask task)
    {
        this.task = task;
    }

    @Override
    public void run()
    {
        FileUtils.deleteRecursively(FileUtils.getExternalStoragePath() + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode(""));
    }
}
