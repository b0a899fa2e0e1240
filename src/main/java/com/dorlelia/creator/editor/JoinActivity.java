/*
 * Wires the join screen's share, save and link buttons to listeners that are handed this activity
 * and read inputField. writeFile lets those listeners save text through FileUtils.writeText.
 */
package com.dorlelia.creator.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

public class JoinActivity extends Activity {
	EditText inputField;
	Intent intent = new Intent();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.join);
		inputField = findViewById(R.id.text);
		findViewById(R.id.btnShare).setOnClickListener(new JoinShareClickListener(this));
		findViewById(R.id.btnSave).setOnClickListener(new JoinSendClickListener(this));
		findViewById(R.id.btnLink).setOnClickListener(new JoinLinkClickListener(this));
	}

	public void writeFile(String path, String text) {
		FileUtils.writeText(path, text);
	}
}
