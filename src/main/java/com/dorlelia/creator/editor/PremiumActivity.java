/*
 * Builds the premium screen. The panel gets a rounded background drawable configured with fixed
 * sizes and two colours, and three buttons get listeners bound to this activity. The shared
 * signature check runs last, with this screen's open and exit listeners.
 */
package com.dorlelia.creator.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.LinearLayout;

public class PremiumActivity extends Activity {
	LinearLayout panel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.premium);
		panel = findViewById(R.id.panel);
		panel.setBackground(new PremiumRoundedDrawable(this).configure(30, 3, 0xFF37474F, 0xFFECEFF1));
		findViewById(R.id.btnShow).setOnClickListener(new PremiumShowClickListener(this));
		findViewById(R.id.btnContact).setOnClickListener(new PremiumContactClickListener(this));
		findViewById(R.id.btnBuy).setOnClickListener(new PremiumLinkClickListener(this));
		MainActivity.showSignatureDialog(this, new AlertDialog.Builder(this), new PremiumOpenClickListener(this), new PremiumExitListener(this));
	}
}
