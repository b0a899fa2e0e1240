/*
 * Drives SubtitleActivity and ToastActivity the way a user does. Each screen requests storage
 * permission with code 1000, which the test grants. Empty input must then raise a field error
 * before any toast or dialog appears, typing must preview the text live, and Save must export
 * through a name dialog. The items list must hold one entry per export.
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
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.widget.EditText;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.zip.ZipInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EditorsTest
{
    @Before
    public void sign()
    {
        // Gives the package a known signature, so the signature dialog never covers the screens
        // under test.
        TestSupport.signedApp();
    }

    /** The screens ask for storage first; the system answers as a phone would. */
    private <T extends Activity> T startAllowed(Class<T> screen)
    {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // setup() runs onCreate, where the permission request is made. Its code must be 1000,
        // because that is the code answered on the next line.
        assertEquals(1000, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The callback is called directly with every result granted, because Robolectric records
        // the request but never answers it.
        activity.onRequestPermissionsResult(1000, new String[]{"", ""},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        return activity;
    }

    /** Add with the text typed, the name dialog, OK, then the export and its delayed clean-up of the temp file. */
    private void exportAs(Activity editor, EditText input, String text, String name) throws Exception
    {
        // The path is captured before the export so that the wait below can watch it disappear.
        File temp = new File(FileUtils.getExternalStoragePath());
        input.setText(text);
        editor.findViewById(R.id.btnSave).performClick();
        AlertDialog nameDialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(editor.getString(R.string.title_dialog), shadowOf(nameDialog).getTitle().toString());
        ((EditText) shadowOf(nameDialog).getView()).setText(name);
        TestSupport.clickButton(nameDialog, DialogInterface.BUTTON_POSITIVE);
        // The clean-up is delayed, so the test polls for up to 10 s instead of idling once.
        TestSupport.idleUntil(() -> !temp.exists());
        assertFalse(temp.exists());
    }

    /**
     * The temp file's path is the storage folder itself: the first export finds a folder there, its zip fails and
     * no path is shown. The second, in the same session, writes the temp file, and its zip holds the text added last.
     */
    private void exportsTwice(Activity editor, EditText input) throws Exception
    {
        String path = FileUtils.getExternalStoragePath();
        assertTrue(new File(path).isDirectory());
        exportAs(editor, input, "first text", "one");
        // A failed export shows no toast with the output path and leaves no file behind.
        assertFalse(TestSupport.toasts().contains(path + "one"));
        assertFalse(new File(path + "one").exists());

        exportAs(editor, input, "second text", "two");
        List<String> toasts = TestSupport.toasts();
        // The last toast is checked, not the first, because toasts from earlier steps remain in
        // the list. The output name is the storage path with the typed name appended directly.
        assertEquals(path + "two", toasts.get(toasts.size() - 1));
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(path + "two")))
        {
            // The zip holds one entry named after the storage folder, since that is the temp
            // file's path. Its first line is this export's text, not the first export's.
            assertEquals(new File(path).getName(), zip.getNextEntry().getName());
            assertEquals("second text", new BufferedReader(new InputStreamReader(zip)).readLine());
        }
    }

    @Test
    public void subtitlePreviewsAndSaves()
    {
        SubtitleActivity subtitle = startAllowed(SubtitleActivity.class);
        subtitle.findViewById(R.id.btnShare).performClick();
        assertNotNull(subtitle.inputField.getError());
        // An empty field shows an error only; nothing is toasted.
        assertTrue(TestSupport.toasts().isEmpty());

        subtitle.inputField.setText("Chapter one");
        assertEquals("Chapter one", subtitle.getActionBar().getSubtitle().toString());
        // Clearing the subtitle shows that the Share click is what sets it back from the field.
        subtitle.getActionBar().setSubtitle("");
        subtitle.findViewById(R.id.btnShare).performClick();
        assertEquals(subtitle.getString(R.string.saved), TestSupport.toasts().get(0));
        assertEquals("Chapter one", subtitle.getActionBar().getSubtitle().toString());
    }

    @Test
    public void subtitleExportsThroughNameDialog() throws Exception
    {
        SubtitleActivity subtitle = startAllowed(SubtitleActivity.class);
        subtitle.findViewById(R.id.btnSave).performClick();
        assertNotNull(subtitle.inputField.getError());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        exportsTwice(subtitle, subtitle.inputField);
        // One item is added per export, including the first export, whose zip failed.
        assertEquals(2, subtitle.items.size());
    }

    @Test
    public void toastPreviewsAndShows()
    {
        ToastActivity toast = startAllowed(ToastActivity.class);
        toast.findViewById(R.id.btnShare).performClick();
        assertNotNull(toast.inputField.getError());
        assertTrue(TestSupport.toasts().isEmpty());

        toast.inputField.setText("Hello there");
        assertEquals("Hello there", toast.subtitleText.getText().toString());
        toast.findViewById(R.id.btnShare).performClick();
        // This screen's Share toasts the typed text itself, whereas the subtitle screen toasts a
        // fixed saved message.
        assertEquals("Hello there", TestSupport.toasts().get(0));
    }

    @Test
    public void toastExportsThroughNameDialog() throws Exception
    {
        ToastActivity toast = startAllowed(ToastActivity.class);
        toast.findViewById(R.id.btnSave).performClick();
        assertNotNull(toast.inputField.getError());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        exportsTwice(toast, toast.inputField);
        assertEquals(2, toast.items.size());
    }
}
