/*
 * Stores the app's package name when init is called; it is null before that.
 */
package com.lanrenia.welfaresdk.helper;

import android.content.Context;

public class RHelper {
    private static String packageName;

    public static void init(Context context) {
        packageName = context.getPackageName();
    }
}
