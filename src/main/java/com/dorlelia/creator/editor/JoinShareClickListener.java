/*
 * Handles the share button in JoinActivity. It reuses the activity's shared intent object, sets a
 * decoded action and a URI built from the invitation_message resource plus the typed text, then
 * starts it.
 */
package com.dorlelia.creator.editor;

import android.net.Uri;
import android.view.View;

import unnamed.StringDecoder;

class JoinShareClickListener implements View.OnClickListener
{
    final JoinActivity activity;

    JoinShareClickListener(JoinActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Empty input sets a field error and nothing is launched.
        if (activity.inputField.getText().toString().equals(""))
        {
            activity.inputField.setError("");
        }
        else
        {
            activity.intent.setAction(StringDecoder.decode(""));

            // Newlines are replaced before Uri.encode, so the text is percent-encoded as one
            // piece; the resource message is added without encoding.
            activity.intent.setData(Uri.parse(StringDecoder.decode("") + activity.getString(R.string.invitation_message) + StringDecoder.decode("") + Uri.encode(activity.inputField.getText().toString().replace("\n", StringDecoder.decode("")))));
            activity.startActivity(activity.intent);
        }
    }
}
