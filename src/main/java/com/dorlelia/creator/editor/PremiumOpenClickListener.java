/*
 * Dialog button handler for PremiumActivity that opens a link by starting an Intent with an action
 * and URI taken from StringDecoder.decode.
 */
package com.dorlelia.creator.editor;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import unnamed.StringDecoder;

class PremiumOpenClickListener implements DialogInterface.OnClickListener
{
    final PremiumActivity activity;

    PremiumOpenClickListener(PremiumActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        // Should the first launch throw, for example because nothing can handle it, the catch
        // starts a fallback decoded Intent. The fallback itself is not protected.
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
