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

import java.io.File;
import java.util.List;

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
        TestSupport.signedApp();
    }

    /** The screens ask for storage first; the system answers as a phone would. */
    private <T extends Activity> T startAllowed(Class<T> screen)
    {
        T activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals(1000, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(1000, new String[]{"", ""},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        return activity;
    }

    /** Add with typed text: the name dialog, OK, then the export's toasts and its delayed clean-up. */
    private List<String> exportAs(Activity editor, String name) throws Exception
    {
        File temp = new File(FileUtils.getExternalStoragePath());
        assertTrue(temp.exists());
        editor.findViewById(R.id.btnSave).performClick();
        AlertDialog nameDialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(editor.getString(R.string.title_dialog), shadowOf(nameDialog).getTitle().toString());
        ((EditText) shadowOf(nameDialog).getView()).setText(name);
        TestSupport.clickButton(nameDialog, DialogInterface.BUTTON_POSITIVE);
        List<String> toasts = TestSupport.toasts();
        assertEquals(FileUtils.getExternalStoragePath() + name, toasts.get(toasts.size() - 1));
        TestSupport.idleUntil(() -> !temp.exists());
        assertFalse(temp.exists());
        return toasts;
    }

    @Test
    public void subtitlePreviewsAndSaves()
    {
        SubtitleActivity subtitle = startAllowed(SubtitleActivity.class);
        subtitle.findViewById(R.id.btnShare).performClick();
        assertNotNull(subtitle.inputField.getError());
        assertTrue(TestSupport.toasts().isEmpty());

        subtitle.inputField.setText("Chapter one");
        assertEquals("Chapter one", subtitle.getActionBar().getSubtitle().toString());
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

        subtitle.inputField.setText("Chapter one");
        exportAs(subtitle, "movie");
        assertEquals(1, subtitle.items.size());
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
        assertEquals("Hello there", TestSupport.toasts().get(0));
    }

    @Test
    public void toastExportsThroughNameDialog() throws Exception
    {
        ToastActivity toast = startAllowed(ToastActivity.class);
        toast.findViewById(R.id.btnSave).performClick();
        assertNotNull(toast.inputField.getError());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        toast.inputField.setText("Hello there");
        exportAs(toast, "greeting");
        assertEquals(1, toast.items.size());
    }
}
