/*
 * Runs on the UI thread once MainDelayTask fires. It opens ChooseActivity, applies the Animatoo
 * shrink transition right after startActivity, then finishes MainActivity so that Back does not
 * return to it.
 */
package com.dorlelia.creator.editor;

import android.content.Intent;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class MainOpenChooserRunnable implements Runnable
{
    final MainDelayTask task;

    MainOpenChooserRunnable(MainDelayTask task)
    {
        this.task = task;
    }

    @Override
    public void run()
    {
        task.activity.startActivity(new Intent(task.activity, ChooseActivity.class));
        Animatoo.animateShrink(task.activity);
        task.activity.finish();
    }
}
