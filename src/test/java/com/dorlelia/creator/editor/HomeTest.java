/*
 * Exercises ChooseActivity as the home screen, along with AboutActivity. It covers the update
 * notes dialog shown at first start and remembered in shared preferences, the screen or link each
 * tile opens, the number of back presses needed to exit, the five options-menu items, the
 * signature check on a signed package, and About's tiles.
 */
package com.dorlelia.creator.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import uptade.titia.about.Titia_dialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest
{
    private Application app;
    private ChooseActivity home;

    @Before
    public void startHome()
    {
        app = TestSupport.signedApp();
        // Each test gets a fresh signed app and a newly created home screen, so any dialog and
        // toasts from startup are already recorded.
        home = Robolectric.buildActivity(ChooseActivity.class).setup().get();
    }

    private Intent clickAndGetStarted(Activity activity, int id)
    {
        activity.findViewById(id).performClick();
        // Reads the activity's own shadow, so only intents started by this screen count; the
        // result is null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void updateNotesShowUntilOkThenOnlyOnDemand()
    {
        AlertDialog notes = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notes.isShowing());
        assertEquals("Sobre Nova Atualização", shadowOf(notes).getTitle().toString());
        // Home also shows a read-failure toast at start, alongside the notes.
        assertTrue(TestSupport.toasts().contains("Error reading file!"));

        TestSupport.clickButton(notes, DialogInterface.BUTTON_POSITIVE);
        // OK stores false under this key in the preferences file named after the package. The
        // default of true makes the assertion fail if OK wrote nothing.
        assertFalse(app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getBoolean("android.data.fnmods", true));
        // Recorded dialogs are cleared, so the null below proves that a second start of home
        // showed none.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(ChooseActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A dialog still shows when Titia_dialog.showAboutm is called directly.
        Titia_dialog.showAboutm(home);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void tilesOpenTheirScreensLinkAndShareMessage()
    {
        // Tiles and screens pair by index. Two tiles lead to AboutActivity and two lead to
        // PremiumActivity.
        int[] tiles = {R.id.linear13, R.id.linear31, R.id.linear15, R.id.tv2, R.id.linear12, R.id.linear18, R.id.linear6, R.id.linear8};
        Class<?>[] screens = {AboutActivity.class, AboutActivity.class, PremiumActivity.class, PremiumActivity.class,
                FontActivity.class, InfouptadeActivity.class, SubtitleActivity.class, ToastActivity.class};
        for (int i = 0; i < tiles.length; i++)
            assertEquals(screens[i].getName(), clickAndGetStarted(home, tiles[i]).getComponent().getClassName());

        assertEquals(Intent.ACTION_VIEW, clickAndGetStarted(home, R.id.linear11).getAction());
        home.findViewById(R.id.linear14).performClick();
        // linear14 is checked by the toast it shows.
        assertTrue(TestSupport.toasts().contains("This will open a share menu"));
    }

    @Test
    public void backTwiceWarnsThenThirdExits()
    {
        home.onBackPressed();
        home.onBackPressed();
        assertFalse(home.isFinishing());
        String warning = home.getString(R.string.press_back_again);
        // Only the warning text is counted, because the startup toast is also in the list.
        assertEquals(2, TestSupport.toasts().stream().filter(warning::equals).count());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void menuLaunchOrInstallShareApkAndLinks()
    {
        assertEquals(5, shadowOf(home).getOptionsMenu().size());
        // Item 0, with no companion app installed, shows an install prompt whose OK opens a link.
        shadowOf(home).clickMenuItem(0);
        AlertDialog install = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.companion_missing), shadowOf(install).getMessage().toString());
        TestSupport.clickButton(install, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());

        shadowOf(home).clickMenuItem(1);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, and the APK's Uri must be the file
        // Uri of the installed package's publicSourceDir.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri apk = share.getParcelableExtra("");
        assertEquals(Uri.fromFile(new File(app.getApplicationInfo().publicSourceDir)), apk);

        // Items 2 to 4 each must start some activity.
        for (int item = 2; item <= 4; item++)
        {
            shadowOf(home).clickMenuItem(item);
            assertNotNull(shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void installedSignatureShowsNoWarning()
    {
        ShadowAlertDialog.reset();
        // Called with a fresh builder after the reset, so any recorded dialog can only come from
        // this check. The signature from signedApp must pass it.
        home.checkSignature(new AlertDialog.Builder(home));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aboutFirstTileOpensJoinOthersOpenLinks()
    {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // linear11 on About opens JoinActivity, while the other three tiles open links.
        assertEquals(JoinActivity.class.getName(), clickAndGetStarted(about, R.id.linear11).getComponent().getClassName());
        for (int tile : new int[]{R.id.linear12, R.id.linear15, R.id.linear14})
            assertEquals(Intent.ACTION_VIEW, clickAndGetStarted(about, tile).getAction());
    }
}
