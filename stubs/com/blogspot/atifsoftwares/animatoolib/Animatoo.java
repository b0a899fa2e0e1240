// Stand-in for the Animatoo library, which no registry here serves:
// the shrink transition is played with the framework's own fade animations.
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

public class Animatoo
{
    public static void animateShrink(Context context)
    {
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
