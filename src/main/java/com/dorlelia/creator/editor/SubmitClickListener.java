/*
 * Handles a submit button on InfouptadeActivity by reusing the activity's shared alert builder: an
 * empty message field yields a warning alert, otherwise the typed text is shown back in an alert.
 * Each branch sets title, message and positive button before create(), because the builder is
 * shared and keeps whatever an earlier click set.
 */
package com.dorlelia.creator.editor;

import android.view.View;

import unnamed.StringDecoder;

// Alerta de Mensagem Vazia
class SubmitClickListener implements
                View.OnClickListener {

                final InfouptadeActivity activity;

                SubmitClickListener(InfouptadeActivity activity) {
                    this.activity = activity;
                }

                @Override
                public void onClick(View view) {


                    // Only an exactly empty string counts; text made only of spaces takes the else
                    // branch.
                    if ("".equals(activity.messageInput.getText().toString())) {


                        activity.alertBuilder.setTitle(
                             StringDecoder.decode("")
                        );

                        activity.alertBuilder.setMessage(
                                StringDecoder.decode("")
                        );

                        activity.alertBuilder.setPositiveButton(
                                StringDecoder.decode(""),
                                new NoOpClickListener(this)
                        );

                        activity.alertBuilder.create()
                                .show();


                    } else {
                        activity.alertBuilder.setTitle(
                                StringDecoder.decode("")
                        );

                        // The message is read from the field again here, so the alert shows the
                        // current input text.
                        activity.alertBuilder.setMessage(
                                activity.messageInput.getText().toString()
                        );

                        activity.alertBuilder.setPositiveButton(
                                StringDecoder.decode(""),
                                new DismissClickListener(this)
                        );

                        activity.alertBuilder.create()
                                .show();
                    }
                }
            }
