/*
 * Dialog button handler that, on any click, closes the hosting FontActivity together with every
 * activity below it in the same task affinity, ending that part of the app.
 */
package com.dorlelia.creator.editor;

import android.content.DialogInterface;

class ExitClickListener implements
                android.content.DialogInterface.OnClickListener 
{
                final FontActivity activity;
                ExitClickListener(FontActivity activity) {
                    this.activity = activity;
                }

                @Override
                public void onClick(
                                DialogInterface dialog,
                                int which) {
                    activity
                                    .finishAffinity();
                }
            }
