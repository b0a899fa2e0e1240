/*
 * TimerTask for MainActivity. A Timer runs it on a background thread, so run posts
 * MainOpenChooserRunnable to the UI thread instead of touching views here.
 */
package com.dorlelia.creator.editor;

import java.util.TimerTask;

class MainDelayTask extends TimerTask
{
    final MainActivity activity;

    MainDelayTask(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.runOnUiThread(new MainOpenChooserRunnable(this));
    }
}
