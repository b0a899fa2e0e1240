/*
 * On tap, writes text taken from the info activity's input field to a file under external storage,
 * then copies three bundled assets to paths under external storage. An empty field selects a
 * decoded default text instead of the field's content; otherwise both branches run the same three
 * asset copies. Each copy sits in its own try block, so one failing copy does not stop the others.
 * The caught exception is kept in failure, and one toast at the end reports either the localized
 * info_updated message or that exception.
 */
package com.dorlelia.creator.editor;

import android.view.View;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.StringDecoder;

class InfoCopyClickListener implements View.OnClickListener {
    final InfouptadeActivity infoActivity;
InfoCopyClickListener(InfouptadeActivity activity) {
this.infoActivity = activity;
}

    @Override
	public void onClick(View view) {
		// Stays null unless a copy throws; each later failure overwrites the earlier one, so the
		// toast shows only the last.
		Exception failure = null;
		// An empty field selects a decoded default text; any other input is written as typed in
		// the else branch.
		if (infoActivity.inputField.getText().toString().equals("")) {
			FileUtils.writeText(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")) ,StringDecoder.decode(""));
			// Try-with-resources closes both the asset stream and the output file, even when read
			// or write throws.
			try (InputStream i = infoActivity.getAssets().open(StringDecoder.decode(""));
				OutputStream o = new FileOutputStream(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")) + StringDecoder.decode(""))) {
				// Copies in 1024-byte chunks and writes only the n bytes read, so a final chunk of
				// 300 bytes writes 300, not 1024.
				byte[] b = new byte[1024];
				int n;
				// Stops once read returns -1 at the end of the asset.
				while((n = i.read(b)) > 0) {
					o.write(b, 0, n);
				}
				o.flush();
			} catch (Exception e1) {
				failure = e1;
			}
			try (InputStream i = infoActivity.getAssets().open(StringDecoder.decode(""));
				OutputStream o = new FileOutputStream(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")) + StringDecoder.decode(""))) {
				byte[] b = new byte[1024];
				int n;
				while((n = i.read(b)) > 0) {
					o.write(b, 0, n);
				}
				o.flush();
			} catch (Exception e1) {
				failure = e1;
			}
			try (InputStream i = infoActivity.getAssets().open(StringDecoder.decode(""));
				OutputStream o = new FileOutputStream(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")) + StringDecoder.decode(""))) {
				byte[] b = new byte[1024];
				int n;
				while((n = i.read(b)) > 0) {
					o.write(b, 0, n);
				}
				o.flush();
			} catch (Exception e1) {
				failure = e1;
			}
			// On success the toast shows the info_updated string with a decoded suffix; otherwise
			// it shows the exception's class and message.
			ToastUtil.showToast(infoActivity.getApplicationContext(), failure == null ? infoActivity.getString(R.string.info_updated).concat(StringDecoder.decode("")) : failure.toString());
		} else {
			// Writes the field's current text; the three asset copies that follow run the same
			// steps as in the empty-input branch.
			FileUtils.writeText(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")) ,infoActivity.inputField.getText().toString());
			try (InputStream i = infoActivity.getAssets().open(StringDecoder.decode(""));
				OutputStream o = new FileOutputStream(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")) + StringDecoder.decode(""))) {
				byte[] b = new byte[1024];
				int n;
				while((n = i.read(b)) > 0) {
					o.write(b, 0, n);
				}
				o.flush();
			} catch (Exception e1) {
				failure = e1;
			}
			try (InputStream i = infoActivity.getAssets().open(StringDecoder.decode(""));
				OutputStream o = new FileOutputStream(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")) + StringDecoder.decode(""))) {
				byte[] b = new byte[1024];
				int n;
				while((n = i.read(b)) > 0) {
					o.write(b, 0, n);
				}
				o.flush();
			} catch (Exception e1) {
				failure = e1;
			}
			try (InputStream i = infoActivity.getAssets().open(StringDecoder.decode(""));
				OutputStream o = new FileOutputStream(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")) + StringDecoder.decode(""))) {
				byte[] b = new byte[1024];
				int n;
				while((n = i.read(b)) > 0) {
					o.write(b, 0, n);
				}
				o.flush();
			} catch (Exception e1) {
				failure = e1;
			}
			// Reports the same way as the empty-input branch, so a failure in any one of the three
			// copies replaces the success message.
			ToastUtil.showToast(infoActivity.getApplicationContext(), failure == null ? infoActivity.getString(R.string.info_updated).concat(StringDecoder.decode("")) : failure.toString());
		}
	}
	

}
