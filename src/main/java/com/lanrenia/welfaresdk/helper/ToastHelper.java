/*
 * Shows a short toast using the cached application context, which must be set first.
 */
package com.lanrenia.welfaresdk.helper;

import android.widget.Toast;

public class ToastHelper {
    public static void show(String message) {
        Toast.makeText(CacheHelper.getHelper().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
