/*
 * TimerTask that SubtitleConfirmListener schedules. Run on the timer thread, it posts
 * SubtitleSaveRunnable to its owner activity's UI thread.
 */
package com.dorlelia.creator.editor;

import java.util.TimerTask;

class SubtitleSaveTask extends TimerTask
{
    final SubtitleConfirmListener owner;

    SubtitleSaveTask(SubtitleConfirmListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        owner.activity.runOnUiThread(new SubtitleSaveRunnable(this));
    }
}
