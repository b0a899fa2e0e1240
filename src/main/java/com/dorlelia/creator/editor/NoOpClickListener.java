/*
 * Dialog button handler that does nothing; pressing its button just lets the dialog close by
 * default.
 */
package com.dorlelia.creator.editor;

import android.content.DialogInterface;

class NoOpClickListener implements
                DialogInterface.OnClickListener {
                final SubmitClickListener owner;

                NoOpClickListener(SubmitClickListener owner) {
                    this.owner = owner;
                }

                /**
                 * Empty body: the positive button alone dismisses the alert.
                 */
                @Override
                public void onClick(
                        DialogInterface dialog,
                        int which) {
                }
            }
