/*
 * Copies two bundled font assets from the APK to files under external storage when its view is
 * clicked, then shows one toast with the outcome. Each copy has its own try-with-resources block,
 * so a failure in the first copy does not stop the second, and both streams are closed even when
 * an error occurs.
 */
package com.dorlelia.creator.editor;

import android.view.View;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.StringDecoder;

class CopyFontAssetsListener implements View.OnClickListener
{
    final FontActivity activity;

    CopyFontAssetsListener(FontActivity fontActivity)
    {
        activity = fontActivity;
    }

    @Override
    public void onClick(View v)
    {
        // Holds the last exception caught. Null means both copies succeeded; if both fail, the
        // second error replaces the first.
        Exception failure = null;
        try (InputStream in = activity.getAssets().open(StringDecoder.decode(""));
             OutputStream out = new FileOutputStream(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")) + StringDecoder.decode("")))
        {
            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 at end of stream. Because the loop stops on any value that is not
            // positive, it also ends on a zero-length read.
            while ((read = in.read(buffer)) > 0)
            {
                out.write(buffer, 0, read);
            }
            out.flush();

        } catch (Exception e)
        {
            failure = e;

        }
        try (InputStream in = activity.getAssets().open(StringDecoder.decode(""));
             OutputStream out = new FileOutputStream(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")) + StringDecoder.decode("")))
        {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0)
            {
                out.write(buffer, 0, read);
            }
            out.flush();

        } catch (Exception e)
        {
            failure = e;
        }
        // On success the toast shows the localized confirmation plus a decoded suffix. Otherwise
        // it shows the exception's toString, which includes the exception's class name.
        ToastUtil.showToast(activity.getApplicationContext(), failure == null ? activity.getString(R.string.fonts_copied).concat(StringDecoder.decode("")) : failure.toString());
    }
}
