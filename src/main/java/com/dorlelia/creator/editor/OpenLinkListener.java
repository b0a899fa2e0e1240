/*
 * Dialog button handler that starts an activity from an action and a URI, both produced by
 * StringDecoder, and retries with a second intent if the first start fails.
 */
package com.dorlelia.creator.editor;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import unnamed.StringDecoder;

class OpenLinkListener implements
                android.content.DialogInterface.OnClickListener 
{
                final FontActivity activity;
                
                OpenLinkListener(FontActivity activity) {
                    this.activity = activity;
                }

                @Override
                public void onClick(
                                DialogInterface dialog,
                                int which) {
                    // Any exception, such as ActivityNotFoundException when no app can handle the
                    // first intent, sends control to the fallback below.
                    try {

                        Intent intent =
                                new Intent(
                                        StringDecoder.decode(""),
                                        Uri.parse(StringDecoder.decode(""))
                                );

                        activity.startActivity(intent);

                    } catch ( Exception e ) {

                        // The fallback runs outside the try, so a failure here propagates out of
                        // onClick.
                        activity.startActivity(
                                new Intent(
                                        StringDecoder.decode(""),
                                        Uri.parse(StringDecoder.decode("")))
                        );

                    }

                }
            }
