/*
 * Dialog button on ChooseActivity that launches a decoded action and link. If startActivity throws
 * for that intent, a second decoded action and link pair is started in its place.
 */
package com.dorlelia.creator.editor;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import unnamed.StringDecoder;

class OpenChooseLinkListener implements DialogInterface.OnClickListener
{
    final ChooseActivity activity;

    OpenChooseLinkListener(ChooseActivity chooseActivity)
    {
        activity = chooseActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
            activity.startActivity(intent);
        } catch (Exception ex) {
            Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
            activity.startActivity(intent);
        }
    }
}
