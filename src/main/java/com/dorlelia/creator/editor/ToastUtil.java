/*
 * Static helper that shows a message as a Toast.LENGTH_SHORT toast for the given context. Callers
 * here pass the application context.
 */
package com.dorlelia.creator.editor;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static int typeFirst = 1;
    public static int typeSecond = 2;
    public static int typeThird = 3;

    public static void showToast(Context context, String message){
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

}
