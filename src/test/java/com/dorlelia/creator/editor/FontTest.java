/*
 * Checks the font screen end to end. A four-byte file written as MyFonts/Title.ttf in storage is
 * picked by tapping rows in the file picker dialog and must become the preview's typeface. The
 * copy button must then show a single failure toast, and the clear button must empty the preview
 * text.
 */
package com.dorlelia.creator.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.github.angads25.filepicker.model.FileListItem;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontTest
{
    /** Taps the picker's row with this name, as a person does. */
    private static void tapRow(FontActivity font, String name)
    {
        // The list is found by the picker library's own id, because that library supplies the
        // dialog's layout.
        ListView list = font.filePickerDialog.findViewById(com.github.angads25.filepicker.R.id.fileList);
        ListAdapter adapter = list.getAdapter();
        for (int pos = 0; pos < adapter.getCount(); pos++)
        {
            // Matches on the file name only, so the first row carrying that name is tapped.
            if (((FileListItem) adapter.getItem(pos)).getFilename().equals(name))
            {
                // performItemClick goes through the list's item listener as a real tap would.
                // Idling then runs whatever the picker posted, such as listing the contents of a
                // tapped folder.
                list.performItemClick(adapter.getView(pos, null, list), pos, adapter.getItemId(pos));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("the picker does not list " + name);
    }

    @Test
    public void pickedFontIsPreviewedCopyTileToastsAndClearEmpties() throws Exception
    {
        Application app = TestSupport.signedApp();
        // Read permission is granted up front, so the picker can list storage without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, "");
        File fonts = new File(FileUtils.getExternalStoragePath(), "MyFonts");
        fonts.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(fonts, "Title.ttf")))
        {
            // These bytes are not a real font. The test relies on the typeface being created from
            // the file anyway, with its family name taken from the file name.
            out.write(new byte[]{0, 1, 0, 0});
        }

        FontActivity font = Robolectric.buildActivity(FontActivity.class).setup().get();
        // Kept to prove later that the typeface object was replaced, not changed in place.
        Typeface before = font.previewText.getTypeface();
        font.findViewById(R.id.button1).performClick();
        // Idling runs anything the click posted before the dialog is checked for being shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(font.filePickerDialog.isShowing());
        tapRow(font, "MyFonts");
        tapRow(font, "Title.ttf");
        // select is the picker's confirm button, and its result reaches the activity through the
        // main looper.
        font.filePickerDialog.findViewById(com.github.angads25.filepicker.R.id.select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(before, font.previewText.getTypeface());
        assertEquals("Title.ttf", shadowOf(font.previewText.getTypeface()).getFontDescription().getFamilyName());

        font.findViewById(R.id.font_copy).performClick();
        // no font ships under the copy's asset name: the failure is shown, not "Fonts copied"
        assertEquals(1, TestSupport.toasts().size());
        assertFalse(TestSupport.toasts().contains(font.getString(R.string.fonts_copied)));
        // button2 is the clear button, which must empty the preview text.
        font.findViewById(R.id.button2).performClick();
        assertEquals("", font.previewText.getText().toString());
    }
}
