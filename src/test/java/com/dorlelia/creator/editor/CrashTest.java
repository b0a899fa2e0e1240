/*
 * Checks both ends of the crash path. Calling the installed default handler must queue
 * DebugActivity with the trace and kill the process. Starting DebugActivity with a trace must show
 * that trace as selectable dialog text, and the activity must finish when the positive button is
 * clicked.
 */
package com.dorlelia.creator.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class CrashTest
{
    @Test
    public void uncaughtErrorOpensCrashReportWithTrace()
    {
        Application app = RuntimeEnvironment.getApplication();
        // Calls the handler directly rather than throwing, so the test thread survives. This
        // relies on the application's onCreate having installed the handler.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("editor broke"));
        Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), report.getComponent().getClassName());
        // contains works because getStackTraceString begins with the exception's toString, here
        // "java.lang.IllegalStateException: editor broke".
        assertTrue(report.getStringExtra("").contains("IllegalStateException: editor broke"));
        // Robolectric's process shadow records the kill instead of ending the JVM, so the kill can
        // be asserted.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void crashReportShowsSelectableTextAndCloses()
    {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DebugActivity.class).putExtra("", "java.lang.Error: boom\n\tat Editor.run");
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
        AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(report).getMessage().toString().contains("java.lang.Error: boom\n\tat Editor.run"));
        // The text view is looked up by the framework's message id inside the shown dialog.
        assertTrue(((TextView) report.findViewById(android.R.id.message)).isTextSelectable());
        TestSupport.clickButton(report, DialogInterface.BUTTON_POSITIVE);
        assertTrue(debug.isFinishing());
    }
}
