/*
 * Builds an editing screen from the subtitle layout and wires a text watcher and two button
 * listeners to it. onCreate then runs setupUi, either at once or after the reply to a
 * two-permission request. setupUi styles the input and buttons, sets a decoded action bar subtitle
 * and runs a signing check. The check hashes the first signing certificate and shows a
 * non-cancelable dialog when the hex hash is not found in a decoded reference string. Helpers for
 * zipping, toasts and a naming dialog are also provided.
 */
package com.dorlelia.creator.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cjh.reboundscrollviewlibrary.ReboundScrollView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import unnamed.StringDecoder;

public class SubtitleActivity extends Activity {
	private LinearLayout rootLayout;
	private ReboundScrollView scrollView;
	private LinearLayout contentLayout;
	/**
	 * Package-private, unlike most views here, so classes in the same package can reach it through
	 * the activity.
	 */
	EditText inputField;
	private Button primaryButton;
	private Button secondaryButton;
	private LinearLayout bottomLayout;
	private TextView statusText;
	private AlertDialog.Builder nameDialogBuilder;
	private AlertDialog.Builder signatureDialogBuilder;
	TimerTask pendingTask;
	/**
	 * Created with the activity and cancelled in onDestroy, which also drops any task scheduled on
	 * it.
	 */
	Timer timer = new Timer();
	ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	/**
	 * Must run after setContentView, because findViewById only finds IDs in the inflated subtitle
	 * layout; each listener gets this activity so it can use the activity's members.
	 */
	private void initViews(Bundle savedInstanceState) {
		rootLayout = findViewById(R.id.root);
		scrollView = findViewById(R.id.scroll);
		contentLayout = findViewById(R.id.item);
		inputField = findViewById(R.id.text);
		primaryButton = findViewById(R.id.btnShare);
		secondaryButton = findViewById(R.id.btnSave);
		bottomLayout = findViewById(R.id.others);
		statusText = findViewById(R.id.textview7);
		nameDialogBuilder = new AlertDialog.Builder(this);
		signatureDialogBuilder = new AlertDialog.Builder(this);
		inputField.addTextChangedListener(new SubtitleInputWatcher(this));
		primaryButton.setOnClickListener(new SubtitleSaveClickListener(this));
		secondaryButton.setOnClickListener(new SubtitleAddClickListener(this));
	}

	/**
	 * Needs the views bound by initViews; it is reached once, either from onCreate or from the
	 * permission reply.
	 */
	private void setupUi() {
		_ColorBack(inputField);
		_ColorBack(primaryButton);
		_ColorBack(secondaryButton);
		getActionBar().setSubtitle(StringDecoder.decode(""));
		showSignatureDialog(signatureDialogBuilder);
	}
	/**
	 * Sets a dark rounded background with a light gray ripple; the empty state set in the
	 * ColorStateList matches every state. Density is truncated to int, so at 2.75 the factor is 2,
	 * giving 20 px corners and 12 px elevation.
	 */
	public void _ColorBack(View _view) {
		GradientDrawable _gd = new GradientDrawable();
		final int _density = (int)(getApplicationContext().getResources().getDisplayMetrics().density);
		_gd.setColor(0xFF37474F);
		_gd.setCornerRadius(_density * 10);
		_view.setElevation(_density * 6);
		_view.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}},new int[]{ 0xFFE0E0E0 }), _gd, null));
		_view.setClickable(true);
	}

	/**
	 * Hex digest of the first signing certificate, or an empty string when the package is not
	 * found or lists no signatures.
	 */
	public String getSignatureHash(Context context) {
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
					getPackageName(), PackageManager.GET_SIGNATURES);
			Signature[] signatures = packageInfo.signatures;
			if (signatures.length != 0) {
				byte[] certBytes = signatures[0].toByteArray();
				return computeHash(certBytes);
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return "";
	}

	/**
	 * Digests the bytes with a decoded algorithm name; if that algorithm is unavailable, r stays
	 * empty and is returned.
	 */
	public String computeHash(byte[] key) {
		String r = "";
		try {
			MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(""));
			md.update(key);
			byte[] digest = md.digest();
			r = toHex(digest);
		} catch (NoSuchAlgorithmException e) {
		}
		return r;
	}

	/**
	 * Writes destination as a zip whose first entry, named after entrypath's file name, holds
	 * entrypath's raw bytes. Every entry read from entrypath opened as a zip follows it. Returns
	 * true on success; any exception is shown as a toast and false is returned.
	 */
	public boolean zipFileWithEntry(File destination, File entrypath) {
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(entrypath));
			ZipOutputStream out = new ZipOutputStream(new FileOutputStream(destination));
			InputStream entryIn = new FileInputStream(entrypath)) {
			int BUFFER = 1024;
			int read;
			byte[] buffer = new byte[BUFFER];

			String filename = entrypath.getName();

			ZipEntry entry = new ZipEntry(filename);
			out.putNextEntry(entry);
			// read returns -1 at end of file, which ends the loop; each pass writes only the bytes
			// just read.
			while ((read = entryIn.read(buffer)) > -1) {
				out.write(buffer, 0, read);
			}

			out.closeEntry();
			ZipEntry inEntry = in.getNextEntry();
			while (inEntry != null) {
				out.putNextEntry(inEntry);
				// On a ZipInputStream, read returns -1 at the end of the current entry;
				// getNextEntry then moves on, and it returns null after the last entry.
				while ((read = in.read(buffer)) > -1) {
					out.write(buffer, 0, read);
				}
				out.closeEntry();
				inEntry = in.getNextEntry();
			}
			return true;
		}catch (Exception e) {
			showToast(e.getMessage());
			return false;
		}
	}

	@Deprecated
	public void showToast(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Each byte becomes two uppercase hex digits, so the output is twice the input length. Masking
	 * with 0xFF undoes sign extension: byte -1 becomes 255, high nibble 15 gives 'F' and low
	 * nibble 15 gives 'F', so the result is "FF".
	 */
	public String toHex(byte[] bytes) {
		final char[] HEX_ARRAY = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
		char[] hexChars = new char[bytes.length * 2];
		for ( int j = 0; j < bytes.length; j++ ) {
			int v = bytes[j] & 0xFF;
			hexChars[j * 2] = HEX_ARRAY[v >>> 4];
			hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
		}
		return new String(hexChars);
	}

	/**
	 * Reuses one builder, so each call replaces its title, view and buttons. The OK listener
	 * receives the new EditText so it can read what was typed.
	 */
	public void showNameDialog() {
		nameDialogBuilder.setTitle(getString(R.string.title_dialog));
		EditText input = new EditText(this);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		input.setLayoutParams(lp);
		input.setText("");
		input.setHint("");
		input.setHintTextColor(Color.BLACK);
		input.setTextColor(0xFF263238);
		nameDialogBuilder.setView(input);
		nameDialogBuilder.setPositiveButton(getString(R.string.action_ok), new SubtitleConfirmListener(this,input));
		nameDialogBuilder.setNegativeButton(getString(R.string.action_cancel), new SubtitleCancelListener(this));
		nameDialogBuilder.create().show();
	}

	public void showSignatureDialog(AlertDialog.Builder dialog) {
		// toHex emits uppercase, so the hash is lowercased before the substring test; the dialog
		// appears only when it is not found.
		if (!StringDecoder.decode("").contains(getSignatureHash(this).toLowerCase())) {
			dialog.setTitle(StringDecoder.decode(""));
			dialog.setIcon(R.drawable.payment);
			// Back presses and outside taps cannot close the dialog, so only its two buttons leave
			// it.
			dialog.setCancelable(false);
			dialog.setMessage(StringDecoder.decode(""));
			dialog.setPositiveButton(StringDecoder.decode(""), new SubtitleLinkClickListener(this));
			dialog.setNegativeButton(StringDecoder.decode(""), new SubtitleExitListener(this));
			dialog.create().show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subtitle);
		initViews(savedInstanceState);
		// From API 23, setupUi waits while either decoded permission is not granted; code 1000
		// lets onRequestPermissionsResult match the reply. Below API 23, permissions are granted
		// at install, so setupUi runs at once.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, 1000);
			}
			else {
				setupUi();
			}
		}
		else {
			setupUi();
		}
	}

	@Override
	protected void onDestroy() {
		// Stops the timer's thread so no scheduled task runs after the activity is gone.
		timer.cancel();
		super.onDestroy();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Runs setupUi for request 1000 whatever grantResults holds, so the screen is set up even
		// when a permission is denied.
		if (requestCode == 1000) {
			setupUi();
		}
	}

	
}
