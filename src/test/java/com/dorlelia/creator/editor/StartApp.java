/*
 * Starts the app as a phone would and prints the result instead of asserting. The launcher is left
 * to finish on its timer, and the intent it started is used to build the home screen. The front
 * screen's title, any dialog still showing and every toast are then printed.
 */
package com.dorlelia.creator.editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the app from its launcher the way a phone does and prints what a person sees: README's start command. */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
    @Test
    public void start() throws Exception
    {
        Application app = TestSupport.signedApp();
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        TestSupport.idleUntil(launcher::isFinishing);
        Intent next = shadowOf(app).getNextStartedActivity();
        System.out.println("Launcher finished: " + launcher.isFinishing());
        // Home is built from the launcher's own intent, so it receives whatever extras the
        // launcher set.
        ChooseActivity home = Robolectric.buildActivity(ChooseActivity.class, next).setup().get();
        System.out.println("Screen in front: " + home.getClass().getSimpleName() + " \"" + home.getTitle() + "\"");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dialog is printed only if one exists and is still showing, for example the update
        // notes on a first start.
        if (dialog != null && dialog.isShowing())
            System.out.println("Dialog: \"" + shadowOf(dialog).getTitle() + "\", message \"" + shadowOf(dialog).getMessage() + "\"");
        for (String toast : TestSupport.toasts())
            System.out.println("Toast: " + toast);
    }
}
