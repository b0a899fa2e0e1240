/*
 * Handles the send button in JoinActivity. On Android M and later it first checks a runtime
 * permission and requests it when denied; otherwise, or once granted, it validates inputField and
 * passes the text to activity.writeFile.
 */
package com.dorlelia.creator.editor;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import unnamed.StringDecoder;

class JoinSendClickListener implements View.OnClickListener
{
    final JoinActivity activity;

    JoinSendClickListener(JoinActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Before API 23 permissions are granted at install time, so the else branch skips the
        // check and goes straight to validation.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {

            if(activity.checkSelfPermission(StringDecoder.decode("")) == PackageManager.PERMISSION_DENIED)
            {
                String perArray[] = {StringDecoder.decode("")};
                // Request code 1000 tags this request for the activity's permission result
                // callback. This click writes nothing, so after granting the user has to tap
                // again.
                activity.requestPermissions(perArray, 1000);
            }
            else
            {
                // Empty input only sets an error on the field. Text made of spaces or newlines is
                // not empty and passes.
                if (activity.inputField.getText().toString().equals(""))
                {
                    activity.inputField.setError("");
                }
                else
                {
                    // The second argument is two decoded strings followed by the raw input text.
                    activity.writeFile(StringDecoder.decode(""), StringDecoder.decode("") + StringDecoder.decode("") + activity.inputField.getText().toString());
                }
            }

        }
        else
        {
            if (activity.inputField.getText().toString().equals(""))
            {
                activity.inputField.setError("");
            }
            else
            {
                activity.writeFile(StringDecoder.decode(""), StringDecoder.decode("") + StringDecoder.decode("") + activity.inputField.getText().toString());
            }
        }
    }
}
