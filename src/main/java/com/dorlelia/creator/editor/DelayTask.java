/*
 * Timer task that SaveConfirmListener schedules. Timer runs it on its own background thread, so it
 * hands the cleanup work over to the activity's UI thread.
 */
package com.dorlelia.creator.editor;

import java.util.TimerTask;

class DelayTask extends TimerTask
{
    final SaveConfirmListener listener;

    DelayTask(SaveConfirmListener saveConfirmListener)
    {
        listener = saveConfirmListener;
    }

    @Override
    public void run()
    {
        listener.activity.runOnUiThread(new DeleteTempRunnable(this));
    }
}
