/*
 * Opens an external view when tapped by starting an Intent built from a decoded action and a
 * parsed decoded URI. If starting it throws, a second Intent built the same way is tried.
 */
package com.dorlelia.creator.editor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import unnamed.StringDecoder;

class AboutClickListener implements View.OnClickListener {
    final AboutActivity aboutActivity;
AboutClickListener(AboutActivity activity) {
this.aboutActivity = activity;
}

    @Override
	public void onClick(View view) {
		try {
			Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
			aboutActivity.startActivity(intent);
		} catch (Exception e) {
			// Runs only when the first startActivity throws, for example when no installed
			// activity handles that Intent.
			aboutActivity.startActivity(new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode(""))));
		}
	}


}
