/*
 * Handles a click in AboutActivity by starting an activity for an Intent whose action and URI both
 * come from StringDecoder.decode.
 */
package com.dorlelia.creator.editor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import unnamed.StringDecoder;

class AboutLinkClickListener implements View.OnClickListener
{
    final AboutActivity activity;

    AboutLinkClickListener(AboutActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // If the first startActivity throws, for example because no activity can handle the
        // intent, the catch tries a second decoded action and URI. A throw from that second call
        // is not caught.
        try
        {
            Intent openURL = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
            activity.startActivity(openURL);
        }
        catch(Exception e)
        {
            activity.startActivity(new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode(""))));
        }
    }
}
