/*
 * Writes SDK messages to the Android log under one tag and copies them into the on-screen LogView,
 * both only after logging is switched on.
 */
package com.lanrenia.welfaresdk.utils;

import android.util.Log;

import com.lanrenia.welfaresdk.widget.ui.LogView;

public class Logger {
    private static final String TAG = "WelfareSDK";
    /**
     * Starts false, so nothing is logged or shown until setSwitch(true).
     */
    private static boolean on;

    public static void setSwitch(boolean on) {
        Logger.on = on;
    }

    public static void i(String message) {
        if (on) {
            Log.i(TAG, message);
            LogView.insertContent(message);
        }
    }

    public static void e(String message) {
        if (on) {
            Log.e(TAG, message);
            LogView.insertContent(message);
        }
    }
}
