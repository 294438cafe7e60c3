package com.ipaynow.plugin.log;

import android.util.Log;

/** Stand-in for the payment plugin's log. */
public class LogUtils {
    public static void d(String message) {
        Log.d("ipaynow", message);
    }
}
