/*
 * Sets up the info screen. It keeps its two text fields and one dialog builder in fields so that
 * the copy and submit listeners, which are handed this activity, can reach them. It then runs the
 * shared signature check with this screen's own link and exit listeners.
 */
package com.dorlelia.creator.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.EditText;

public class InfouptadeActivity extends Activity {
	EditText inputField;
	EditText messageInput;
	AlertDialog.Builder alertBuilder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
		inputField = findViewById(R.id.text);
		messageInput = findViewById(R.id.message);
		alertBuilder = new AlertDialog.Builder(this);
		findViewById(R.id.btnCopy).setOnClickListener(new InfoCopyClickListener(this));
		findViewById(R.id.btnSubmit).setOnClickListener(new SubmitClickListener(this));
		MainActivity.showSignatureDialog(this, new AlertDialog.Builder(this), new InfoLinkClickListener(this), new InfoExitListener(this));
	}
}
