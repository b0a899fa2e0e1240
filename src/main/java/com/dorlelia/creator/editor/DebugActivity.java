/*
 * Shows an error report from a launching intent in a dialog. The error text comes from a string
 * extra; if its first line contains one of the prefix entries, the message becomes the matching
 * what entry plus the rest of that line, a decoded separator and the full text. Otherwise the text
 * is shown unchanged, and pressing the positive button finishes the activity.
 */
package com.dorlelia.creator.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import unnamed.StringDecoder;

public class DebugActivity extends Activity {
	
	/**
	 * prefix and what are parallel arrays: prefix[i] is replaced by what[i], so both must keep the
	 * same length and order.
	 */
	private String[] prefix = {
		StringDecoder.decode(""),
		StringDecoder.decode(""),
		StringDecoder.decode(""),
		StringDecoder.decode(""),
		StringDecoder.decode("")
	};
	
	private String[] what = {
		StringDecoder.decode(""),
		StringDecoder.decode(""),
		StringDecoder.decode(""),
		StringDecoder.decode(""),
		StringDecoder.decode("")
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		String message = "";
		if (intent != null) {
			String errorText = intent.getStringExtra(StringDecoder.decode(""));
			String[] lines = errorText.split("\n");
			
			try {
				for (int i = 0; i < prefix.length; i++) {
					if (lines[0].contains(prefix[i])) {
						message = what[i];
						// The remainder starts just after the matched prefix: if a 5-character
						// prefix is found at index 10, startIndex is 15 and characters from 15
						// onward are appended.
						int startIndex = lines[0].indexOf(prefix[i]) + prefix[i].length();
						message += lines[0].substring(startIndex, lines[0].length());
						message += StringDecoder.decode("") + errorText;
						// The first matching prefix wins, so earlier entries take priority over
						// later ones.
						break;
					}
				}
				
				if (message.isEmpty()) {
					message = errorText;
				}
			} catch (Exception e) {
				// A failure while building the message appends a separator and its stack trace to
				// whatever text was built so far.
				message += StringDecoder.decode("") + Log.getStackTraceString(e);
			}
		}
		
		AlertDialog alertDialog = new AlertDialog.Builder(this)
		.setTitle(StringDecoder.decode(""))
		.setMessage(message)
		.setPositiveButton(StringDecoder.decode(""), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		})
		.create();
		
		alertDialog.show();
		
		// The message TextView exists only after show(), so the lookup must come after it; making
		// the text selectable lets the user copy the report.
		TextView messageView = alertDialog.findViewById(android.R.id.message);
		messageView.setTextIsSelectable(true);
	}
}
