/*
 * Font screen with a pick button, a clear button and a copy tile; picking and copying are handled
 * by FontPickListener and CopyFontAssetsListener, which receive this activity. On API 23 and up,
 * initializeLogic runs at once only if both decoded permissions are held; otherwise they are
 * requested with code 1000, and onRequestPermissionsResult then runs initializeLogic.
 * initializeLogic styles the two buttons and runs the same signature check as ChooseActivity: an
 * uppercase hex digest of the first signing certificate is lower-cased and searched for in a
 * decoded reference string.
 */
package com.dorlelia.creator.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cjh.reboundscrollviewlibrary.ReboundScrollView;

import com.github.angads25.filepicker.view.FilePickerDialog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.StringDecoder;

public class FontActivity extends Activity {
	
	private LinearLayout al;
	private LinearLayout _maincontent;
	private ReboundScrollView _scroll1;
	/**
	 * Package-private rather than private, so other classes in this package can read it directly.
	 */
	TextView previewText;
	
	private LinearLayout linear2;
	private Button pickButton;
	private Button clearButton;
	private LinearLayout copyTile;
	private TextView textview6;
	FilePickerDialog filePickerDialog;
	private AlertDialog.Builder dialog;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.font);
		initialize(_savedInstanceState);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// checkSelfPermission returns only PERMISSION_GRANTED or PERMISSION_DENIED, so "not
			// denied" here means granted.
			if (checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_DENIED
			&& checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_DENIED) {
				initializeLogic();
			} else {
				// The request code 1000 must match the check in onRequestPermissionsResult, or
				// initializeLogic will not run after the prompt.
				requestPermissions(new String[] {StringDecoder.decode(""),
				StringDecoder.decode("")}, 1000);
			}
		} else {
			initializeLogic();
		}
	}
	
	private void initialize(Bundle _savedInstanceState) {
		al = findViewById(R.id.root);
		_maincontent = findViewById(R.id.maincontent);
		_scroll1 = findViewById(R.id.scroll);
		previewText = findViewById(R.id.textview4);
		
		linear2 = findViewById(R.id.linear2);
		pickButton = findViewById(R.id.button1);
		clearButton = findViewById(R.id.button2);
		copyTile = findViewById(R.id.font_copy);
		textview6 = findViewById(R.id.textview32);
		dialog = new AlertDialog.Builder(this);
		
		pickButton.setOnClickListener(new FontPickListener(this));
		
		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Clearing only empties the preview text; nothing else on the screen is reset.
				previewText.setText("");
			}
		});
		
		copyTile.setOnClickListener(new CopyFontAssetsListener(this));
		
		
	}
	
	private void initializeLogic() {
		_ColorBack(pickButton);
		_ColorBack(clearButton);
		
		checkSignature(dialog);
	}
	
	
	public void _ColorBack(final View _view) {
		GradientDrawable drawable = new GradientDrawable();
		// With the density cut to an int, density 2 gives a 20 px corner radius and 12 px
		// elevation.
		int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		drawable.setColor(0xFF37474F);
		drawable.setCornerRadius(10 * density);
		_view.setElevation(6 * density);
		_view.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFFE0E0E0}), drawable, null));
		_view.setClickable(true);
	}
	
	public String getSignatureHash(Context context) {
		try {
			Signature[] signatures = context.getPackageManager().getPackageInfo(getPackageName(),
			PackageManager.GET_SIGNATURES).signatures;
			// Only the first signature is hashed; an empty array or a missing package yields the
			// empty string.
			if (signatures.length == 0) return "";
			
			return digestSignature(signatures[0].toByteArray());
		} catch (PackageManager.NameNotFoundException ignore) {}
		
		return "";
	}
	
	public String digestSignature(byte[] signature) {
		String hex = "";
		try {
			MessageDigest digest = MessageDigest.getInstance(
			StringDecoder.decode("")
			);
			digest.update(signature);
			hex = toHex(digest.digest());
		} catch (NoSuchAlgorithmException ignore) {}
		
		return hex;
	}
	
	public void checkSignature(AlertDialog.Builder _dialog) {
		// Lower-cased because toHex emits uppercase hex, while the decoded reference is compared
		// in lowercase with contains.
		String signature = getSignatureHash(this).toLowerCase();
		String code = 
		StringDecoder.decode("");
		
		if (!code.contains(signature)) {
			_dialog.setTitle(StringDecoder.decode(
			""
			));
			_dialog.setIcon(2131034117);
			// Not cancelable, so the dialog stays until a button is pressed; the negative button
			// closes every activity in the task.
			_dialog.setCancelable(false);
			_dialog.setMessage(StringDecoder.decode(
			""
			));
			_dialog.setPositiveButton(StringDecoder.decode(
			""
			), (DialogInterface _di, int _which) -> {
				Intent apkmirror = new Intent(Intent.ACTION_VIEW, Uri.parse(StringDecoder.decode("")));
				startActivity(apkmirror);
			});
			_dialog.setNegativeButton(StringDecoder.decode(
			""
			), (DialogInterface _di, int _which) -> {
				finishAffinity();
			});
			_dialog.create().show();
		}
	}
	
	
	public String toHex(byte[] data) {
		final char[] HEX_CHARS = new char[] 
		{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
		
		// The output is twice the input length; for example, the single byte 0x0A gives "0A".
		char[] h = new char[data.length * 2];
		for (int i = 0, v; i < data.length; i++) {
			v = data[i] & 0xFF;
			h[i * 2] = HEX_CHARS[v >>> 4];
			h[i * 2 + 1] = HEX_CHARS[v & 0x0F];
		}
		
		return new String(h);
	}
	
	
	@Override
	public void onRequestPermissionsResult(int _requestCode, String[] _permissions, int[] _grantResults) {
		super.onRequestPermissionsResult(_requestCode, _permissions, _grantResults);
		// initializeLogic runs for this request code whatever _grantResults contain, so styling
		// and the signature check happen even if a permission was refused.
		if (_requestCode == 1000) {
			initializeLogic();
		}
	}
}
