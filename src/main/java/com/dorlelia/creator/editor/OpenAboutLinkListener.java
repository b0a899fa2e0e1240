/*
 * On click, starts an activity for a decoded action and link. If that start throws, for instance
 * when no app can handle the intent, a second decoded intent is launched instead.
 */
package com.dorlelia.creator.editor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import unnamed.StringDecoder;

class OpenAboutLinkListener implements View.OnClickListener
{
    final AboutActivity activity;

    OpenAboutLinkListener(AboutActivity aboutActivity)
    {
        activity = aboutActivity;
    }

    @Override
    public void onClick(View v)
    {
        try {
            Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
            activity.startActivity(intent);
        } catch (Exception ex) {
            Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
            activity.startActivity(intent);
        }
    }
}
