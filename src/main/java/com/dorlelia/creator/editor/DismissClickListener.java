/*
 * Dialog button callback that keeps a reference to its SubmitClickListener; its onClick body is
 * empty.
 */
package com.dorlelia.creator.editor;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener { 
    final SubmitClickListener owner;
DismissClickListener(SubmitClickListener listener) {
      owner = listener;
}

    @Override
	public void onClick(DialogInterface dialog, int which) {
	}


}
