/*
 * Launcher screen. On creation it runs the signature check and schedules MainDelayTask to run
 * once, one second later, on the Timer's own thread. getSignatureHash turns the first signing
 * certificate into a lowercase hex digest. showSignatureDialog, which the other screens also call,
 * shows a fixed dialog whenever that hash is not found in a decoded string.
 */
package com.dorlelia.creator.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Timer;

import unnamed.StringDecoder;

public class MainActivity extends Activity {
	Timer timer = new Timer();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showSignatureDialog(this, new AlertDialog.Builder(this), new MainLinkClickListener(this), new MainExitListener(this));
		timer.schedule(new MainDelayTask(this), 1000);
	}

	@Override
	protected void onDestroy() {
		// Cancel discards the delayed task if the screen is destroyed before the second is up. A
		// task that is already running is not interrupted.
		timer.cancel();
		super.onDestroy();
	}

	public static String getSignatureHash(Context context) {
		String hex = "";
		try {
			Signature[] signatures = context.getPackageManager().getPackageInfo(
					context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
			// With no signatures, or on either caught exception, the method returns the empty
			// string.
			if (signatures.length != 0) {
				// The digest algorithm is named by the decoded string, so the length of the hex
				// result depends on it.
				MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(""));
				md.update(signatures[0].toByteArray());
				for (byte b : md.digest()) {
					// %02x keeps the leading zero, so every byte yields exactly two characters:
					// 0x0a gives "0a", and -1 gives "ff".
					hex += String.format("%02x", b);
				}
			}
		} catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
		}
		return hex;
	}

	public static void showSignatureDialog(Context context, AlertDialog.Builder dialog, DialogInterface.OnClickListener link, DialogInterface.OnClickListener exit) {
		if (!StringDecoder.decode("").contains(getSignatureHash(context))) {
			dialog.setTitle(StringDecoder.decode(""));
			dialog.setIcon(R.drawable.payment);
			// Not cancelable, so neither back nor a tap outside can dismiss it; only its two
			// buttons lead on.
			dialog.setCancelable(false);
			dialog.setMessage(StringDecoder.decode(""));
			dialog.setPositiveButton(StringDecoder.decode(""), link);
			dialog.setNegativeButton(StringDecoder.decode(""), exit);
			dialog.create().show();
		}
	}
}
