/*
 * Thin wrapper over one private SharedPreferences file, welfare_sdk, fetched on every call from
 * the context held by CacheHelper, which must be set before any call.
 */
package com.lanrenia.welfaresdk;

import android.content.*;

import com.lanrenia.welfaresdk.helper.CacheHelper;

public class SPUtil {
    private static SharedPreferences preferences() {
        return CacheHelper.getHelper().getApplicationContext().getSharedPreferences("welfare_sdk", Context.MODE_PRIVATE);
    }

    public static void save(String key, Object value) {
        // Booleans are stored as booleans; every other value is stored as its String.valueOf text,
        // so a number 5 becomes "5" and null becomes "null".
        if (value instanceof Boolean) {
            preferences().edit().putBoolean(key, (Boolean) value).apply();
        } else {
            preferences().edit().putString(key, String.valueOf(value)).apply();
        }
    }

    public static boolean get(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public static String get(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    /**
     * A missing key reads as the empty string, which callers test with TextUtils.isEmpty.
     */
    public static String get(String key) {
        return get(key, "");
    }
}
