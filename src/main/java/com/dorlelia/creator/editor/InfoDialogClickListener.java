/*
 * Dialog button callback that holds the info activity; its onClick body is empty.
 */
package com.dorlelia.creator.editor;

import android.content.DialogInterface;

class InfoDialogClickListener implements DialogInterface.OnClickListener {
    final InfouptadeActivity infoActivity;
InfoDialogClickListener(InfouptadeActivity activity) {
this.infoActivity = activity;
}
@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
	

}
