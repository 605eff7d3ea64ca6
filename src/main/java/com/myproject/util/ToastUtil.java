/*
 * Shows a short toast at a chosen position, passing gravity and offsets straight to
 * Toast.setGravity.
 */
package com.myproject.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context context, String text, int gravity, int xOffset, int yOffset) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
}
