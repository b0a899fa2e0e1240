/*
 * Dialog button handler for PremiumActivity that calls finishAffinity, finishing it and the
 * activities beneath it in the task that share its affinity.
 */
package com.dorlelia.creator.editor;

import android.content.DialogInterface;

class PremiumExitListener implements DialogInterface.OnClickListener
{
    final PremiumActivity activity;

    PremiumExitListener(PremiumActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        activity.finishAffinity();
    }
}
