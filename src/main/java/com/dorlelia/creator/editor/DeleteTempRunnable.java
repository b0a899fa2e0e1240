/*
 * Runs on the UI thread after a save. It recursively deletes a working folder under external
 * storage whose path is built from decoded pieces.
 */
package com.dorlelia.creator.editor;

import unnamed.StringDecoder;

class DeleteTempRunnable implements Runnable
{
    final DelayTask task;

    DeleteTempRunnable(DelayTask delayTask)
    {
        task = delayTask;
    }

    @Override
    public void run()
    {
        FileUtils.deleteRecursively(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("").concat(StringDecoder.decode("").concat(StringDecoder.decode("")))));
    }
}
