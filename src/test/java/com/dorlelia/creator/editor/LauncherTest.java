/*
 * Checks the launcher on a signed package. At first it shows no dialog, starts nothing and is not
 * finishing. After its one-second timer fires, it must start ChooseActivity and finish.
 */
package com.dorlelia.creator.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest
{
    @Test
    public void launcherOpensHomeAfterItsTimerAndFinishes() throws Exception
    {
        TestSupport.signedApp();
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(launcher).peekNextStartedActivity());
        assertFalse(launcher.isFinishing());

        // The timer task runs on a real thread, so the test sleeps and idles until the launcher
        // finishes, for at most 10 s.
        TestSupport.idleUntil(launcher::isFinishing);
        Intent home = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ChooseActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }
}
