/*
 * Main menu screen: tiles open the about, premium, font and InfouptadeActivity screens or view a
 * decoded address, and the subtitle and toast tiles delegate to listener classes that receive this
 * activity. onCreate binds views and listeners, then initializeLogic styles the tiles and runs the
 * signature check, and finally Titia_dialog.showAbout is called. The signature check hashes the
 * first signing certificate with a digest algorithm named by a decoded string, renders it as
 * uppercase hex, lower-cases it, and tests whether a decoded reference string contains it; if not,
 * a dialog that cannot be dismissed is shown. The options menu adds five items, and
 * onOptionsItemSelected dispatches on their numeric ids 0 to 4.
 */
package com.dorlelia.creator.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cjh.reboundscrollviewlibrary.ReboundScrollView;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.StringDecoder;
import uptade.titia.about.Titia_dialog;

public class ChooseActivity extends Activity {
	
	/**
	 * Counts every back press since the activity was created; nothing in this class resets it.
	 */
	private double backPressCount = 0;
	
	private LinearLayout rv;
	private LinearLayout _maincontent;
	private ReboundScrollView _scroll1;
	private LinearLayout linear2;
	private LinearLayout linear5;
	private LinearLayout linkTile;
	private LinearLayout fontTile;
	private LinearLayout premiumTile;
	private LinearLayout shareTile;
	private LinearLayout aboutTile;
	private ImageView imageview5;
	private TextView textview4;
	private ImageView imageview2;
	private TextView textview2;
	private LinearLayout subtitleTile;
	private LinearLayout toastTile;
	private ImageView imageview3;
	private TextView textview5;
	private ImageView imageview4;
	private TextView textview6;
	private LinearLayout infoTile;
	private LinearLayout secondAboutTile;
	private ImageView imageview19;
	private TextView textview32;
	private ImageView imageview20;
	private TextView textview33;
	private ImageView imageview21;
	private TextView textview34;
	private ImageView imageview18;
	private TextView textview31;
	private TextView premiumLink;
	
	private AlertDialog.Builder dialog;
	private AlertDialog.Builder _exit;
	
	@Override
	public void onBackPressed() {
		// Presses made while the count is 0 or 1 only show a toast, and the press made at count 2
		// closes every activity in the task. The count is never cleared, so the three presses need
		// not come in a row.
		if (backPressCount < 2) {
			ToastUtil.showToast(getApplicationContext(), getString(R.string.press_back_again));
		} else {
			finishAffinity();
		}
		backPressCount += 1;
	}
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.choose);
		initialize(_savedInstanceState);
		initializeLogic();
		// Called after initialize and initializeLogic, so the signature dialog from checkSignature
		// may already be queued when this runs.
		Titia_dialog.showAbout(this);
	}
	
	private void initialize(Bundle _savedInstanceState) {
		rv = findViewById(R.id.root);
		_scroll1 = findViewById(R.id.scroll);
		_maincontent = findViewById(R.id.maincontent);
		linear2 = findViewById(R.id.linear2);
		linear5 = findViewById(R.id.linear5);
		toastTile = findViewById(R.id.linear8);
		subtitleTile = findViewById(R.id.linear6);
		aboutTile = findViewById(R.id.linear13);
		linkTile = findViewById(R.id.linear11);
		fontTile = findViewById(R.id.linear12);
		imageview5 = findViewById(R.id.imageview5);
		textview4 = findViewById(R.id.textview4);
		imageview2 = findViewById(R.id.imageview2);
		textview2 = findViewById(R.id.textview2);
		premiumTile = findViewById(R.id.linear15);
		shareTile = findViewById(R.id.linear14);
		imageview3 = findViewById(R.id.imageview3);
		textview5 = findViewById(R.id.textview5);
		imageview4 = findViewById(R.id.imageview4);
		textview6 = findViewById(R.id.textview6);
		infoTile = findViewById(R.id.linear18);
		secondAboutTile = findViewById(R.id.linear31);
		imageview19 = findViewById(R.id.imageview19);
		textview32 = findViewById(R.id.textview32);
		imageview20 = findViewById(R.id.imageview20);
		textview33 = findViewById(R.id.textview33);
		imageview21 = findViewById(R.id.imageview21);
		premiumLink = findViewById(R.id.tv2);
		textview34 = findViewById(R.id.textview34);
		imageview18 = findViewById(R.id.imageview18);
		textview31 = findViewById(R.id.textview31);
		// Two separate builders are kept: dialog is used by launchApp and _exit by checkSignature,
		// so setting up one does not overwrite the title or buttons of the other.
		dialog = new AlertDialog.Builder(this);
		_exit = new AlertDialog.Builder(this);
		
		aboutTile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Intent about = new Intent();
				about.setClass(getApplicationContext(), AboutActivity.class);
				startActivity(about);
			}
		});
		
		shareTile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// This tile only shows a toast; the real share action is options menu item 1.
				ToastUtil.showToast(getApplicationContext(), "This will open a share menu");
			}
		});
		
		premiumTile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Intent premium = new Intent();
				premium.setClass(getApplicationContext(), PremiumActivity.class);
				startActivity(premium);
			}
		});
		
		linkTile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(StringDecoder.decode("")));
				startActivity(link);
			}
		});
		
		fontTile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Intent font = new Intent();
				font.setClass(getApplicationContext(), FontActivity.class);
				startActivity(font);
			}
		});
		
		infoTile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Intent info = new Intent();
				info.setClass(getApplicationContext(), InfouptadeActivity.class);
				startActivity(info);
			}
		});
		
		// Opens the same screen as aboutTile, so two tiles lead to AboutActivity.
		secondAboutTile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Intent about = new Intent();
				about.setClass(getApplicationContext(), AboutActivity.class);
				startActivity(about);
			}
		});
		
		// These two tiles get listener objects that are given this activity, instead of anonymous
		// classes.
		subtitleTile.setOnClickListener(new OpenSubtitleListener(this));
		toastTile.setOnClickListener(new OpenToastListener(this));
		
		premiumLink.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Intent info = new Intent();
				info.setClass(getApplicationContext(), PremiumActivity.class);
				startActivity(info);
			}
		});
	}
	
	private void initializeLogic() {
		// Reset the VM policy; on API 24+ also call a StrictMode method looked up by reflection
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		// The method name comes from a decoded string and is invoked with a null receiver, so it
		// must name a public static no-argument method of StrictMode. Any reflection failure is
		// caught and shown as a toast, so the screen still loads.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			try {
				StrictMode.class.getMethod(
				StringDecoder.decode("")
				).invoke(null);
			} catch (Exception e) {
				showToast(e.toString());
			}
		}
		
		_ColorBack(linkTile);
		_ColorBack(fontTile);
		_ColorBack(premiumTile);
		_ColorBack(shareTile);
		_ColorBack(infoTile);
		_ColorBack(secondAboutTile);
		_ColorBack(subtitleTile);
		_ColorBack(aboutTile);
		_ColorBack(premiumLink);
		// Runs after all tiles are styled, so any mismatch dialog appears over a finished screen.
		checkSignature(_exit);
	}
	
	private boolean isPackageInstalled(String packageName) {
		PackageManager pm = getPackageManager();
		try {
			// getPackageInfo throws NameNotFoundException when the package is absent; that
			// exception is the only signal used here.
			pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException ex) {
			return false;
		}
	}
	
	
	public void _ColorBack(final View _view) {
		GradientDrawable drawable = new GradientDrawable();
		// With the density cut to an int, a device at density 3 gets a 36 px corner radius and 24
		// px elevation.
		int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		drawable.setColor(0xFF37474F);
		drawable.setCornerRadius(12 * density);
		_view.setElevation(8 * density);
		_view.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFFE0E0E0}), drawable, null));
		_view.setClickable(true);
	}
	
	/**
	 * Only the first entry of the signatures array is hashed. An empty array or an unknown package
	 * name yields the empty string.
	 */
	public String getSignatureHash(Context context) {
		try {
			Signature[] signatures = context.getPackageManager().getPackageInfo(getPackageName(),
			PackageManager.GET_SIGNATURES).signatures;
			if (signatures.length == 0) return "";
			
			return digestSignature(signatures[0].toByteArray());
		} catch (PackageManager.NameNotFoundException ignore) {}
		
		return "";
	}
	
	
	/**
	 * If the decoded algorithm name is not supported, NoSuchAlgorithmException is swallowed and
	 * the empty string is returned.
	 */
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
	
	
	public void launchApp() {
		if (isPackageInstalled(StringDecoder.decode(""))) {
			// getLaunchIntentForPackage returns null when the package has no launchable activity,
			// so the null check skips startActivity instead of crashing.
			Intent launchIntent = getPackageManager().getLaunchIntentForPackage(StringDecoder.decode(""));
			if (launchIntent != null) {
				launchIntent.addCategory(StringDecoder.decode(""));
				startActivity(launchIntent);
			}
		} else {
			// The same builder is reused on every call; each call sets the title, icon, message
			// and both buttons again before create().
			dialog.setTitle(getString(R.string.install));
			dialog.setIcon(R.drawable.icon_install);
			dialog.setMessage(getString(R.string.companion_missing));
			dialog.setPositiveButton(getString(R.string.install), (_dialog, _which) -> {
				Intent install = new Intent(Intent.ACTION_VIEW, Uri.parse(StringDecoder.decode("")));
				startActivity(install);
			});
			dialog.setNegativeButton(getString(R.string.cancel), (_dialog, _which) -> {
				
			});
			dialog.create().show();
		}
	}
	
	
	public void checkSignature(AlertDialog.Builder _dialog) {
		// toHex emits uppercase A–F, so the hash is lower-cased; the reference string must hold
		// lowercase hex. For example, byte 0xAB becomes "AB" and then "ab". Because the test uses
		// contains, the reference can hold several accepted hashes.
		String signature = getSignatureHash(this).toLowerCase();
		String code = StringDecoder.decode("");
		
		if (!code.contains(signature)) {
			_dialog.setTitle(StringDecoder.decode(
			""
			));
			_dialog.setIcon(2131034117);
			// Back presses and touches outside the dialog cannot close it, so the user must choose
			// one of the two buttons; the negative button closes the whole task.
			_dialog.setCancelable(false);
			_dialog.setMessage(StringDecoder.decode(
			""
			));
			_dialog.setPositiveButton(StringDecoder.decode(
			""
			), (DialogInterface _di, int _which) -> {
				Intent impostor = new Intent(Intent.ACTION_VIEW, Uri.parse(StringDecoder.decode("")));
				startActivity(impostor);
			});
			_dialog.setNegativeButton(StringDecoder.decode(
			""
			), (DialogInterface _di, int _which) -> {
				finishAffinity();
			});
			_dialog.create().show();
		}
	}
	
	
	@Deprecated
	public void showToast(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}
	
	
	/**
	 * Each byte becomes two characters, high nibble first. For byte -1, v = 0xFF = 255, so 255 >>>
	 * 4 = 15 gives 'F' and 255 & 0x0F = 15 gives 'F'. Without the & 0xFF mask, a negative byte
	 * would sign-extend and index past the 16-entry table.
	 */
	public String toHex(byte[] data) {
		final char[] HEX_CHARS = new char[] 
		{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
		
		char[] h = new char[data.length * 2];
		for (int i = 0, v; i < data.length; i++) {
			v = data[i] & 0xFF;
			h[i * 2] = HEX_CHARS[v >>> 4];
			h[i * 2 + 1] = HEX_CHARS[v & 0x0F];
		}
		
		return new String(h);
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu _menu) {
		
		// Ids 0 and 4 are always shown as action-bar icons; ids 1 to 3 are added without icons and
		// go to the overflow menu.
		MenuItem launch = _menu.add(0, 0, 0, StringDecoder.decode(""));
		launch.setIcon(R.drawable.icon_launch);
		launch.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		
		MenuItem debug = _menu.add(0, 4, 0, StringDecoder.decode(""));
		debug.setIcon(R.drawable.icon_debug);
		debug.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		
		_menu.add(0, 1, 0, getString(R.string.share_app));
		_menu.add(0, 2, 0, getString(R.string.website));
		_menu.add(0, 3, 0, getString(R.string.contact));
		return super.onCreateOptionsMenu(_menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem _item) {
		final int _itemId = _item.getItemId();
		// Independent if statements are used rather than else-if; since each id matches only one
		// branch, the effect is the same.
		if (_itemId == 0) {
			launchApp();
		}
		if (_itemId == 1) {
			String apkFileName = "";
			String packageName = getApplicationContext().getPackageName();
			PackageManager pm = getPackageManager();
			PackageInfo packageInfo;
			try {
				packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
				
				// publicSourceDir is the path of the installed APK. If the lookup throws,
				// apkFileName stays empty and the share intent is still built with new File("").
				apkFileName = packageInfo.applicationInfo.publicSourceDir;
			} catch (Exception e) {
				showToast(e.toString());
			}
			
			Intent share = new Intent(StringDecoder.decode(""));
			share.setType(StringDecoder.decode(""));
			share.putExtra(StringDecoder.decode(""), Uri.fromFile(new File(apkFileName)));
			startActivity(Intent.createChooser(share, ""));
			
		}
		if (_itemId == 2) {
			// The fallback intent runs only if building or starting the first one throws; an
			// exception from the fallback itself is not caught.
			try {
				Intent website = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
				startActivity(website);
			} catch (Exception e) {
				Intent websiteFallback = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
				startActivity(websiteFallback);
			}
			
		}
		if (_itemId == 3) {
			try {
				Intent contact = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
				startActivity(contact);
			} catch (Exception e) {
				Intent contactFallback = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
				startActivity(contactFallback);
			}
			
		}
		if (_itemId == 4) {
			try {
				Intent debug = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
				startActivity(debug);
			} catch (Exception e) {
				Intent debugFallback = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
				startActivity(debugFallback);
			}
		}
		// The superclass result is returned for every item, including the ones handled above.
		return super.onOptionsItemSelected(_item);
	}
}
