/*
 * Reads the CHANNEL string from the app's manifest meta-data. It returns an empty string when
 * there is no meta-data, no such key, or the package lookup fails.
 */
package com.lanrenia.welfaresdk.utils;

import android.content.Context;
import android.content.pm.*;

public class ChannelUtil {
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? "" : info.metaData.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
