/*
 * Holds static helpers the tests share. signedApp gives the package a fixed signature that the
 * app's signature check accepts, so it must run before any screen is built. idleUntil interleaves
 * real time with the main looper, clickButton drives dialog buttons, and toasts reads the text of
 * every toast shown.
 */
package com.dorlelia.creator.editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.pm.Signature;
import android.os.Looper;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/** Plays the phone's part for the tests and the start: the installed package's signature, time passing, toasts seen. */
final class TestSupport
{
    static Application signedApp()
    {
        Application app = RuntimeEnvironment.getApplication();
        // Replaces the signatures Robolectric reports for this package with one certificate made
        // of fixed bytes, which getSignatureHash then digests.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("editor".getBytes())};
        return app;
    }

    /** Lets java.util.Timer tasks run and runs what they post to the main thread, until done or 10 s have passed. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException
    {
        // 200 rounds of 50 ms give the 10 s limit. On timeout the loop simply returns, so callers
        // assert the outcome afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(50);
            // Runs whatever the timer thread posted to the main thread during the sleep.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Clicks a dialog button; the dialog hands the click on through the main looper. */
    static void clickButton(AlertDialog dialog, int which)
    {
        // getButton returns the button only once the dialog is shown, so the dialog must already
        // be showing.
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> toasts()
    {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts())
            texts.add(ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        return texts;
    }
}
