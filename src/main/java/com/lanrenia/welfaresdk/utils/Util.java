/*
 * Reports whether this call comes within the given milliseconds of the previous one; the first
 * call never does.
 */
package com.lanrenia.welfaresdk.utils;

public class Util {
    private static long lastTime;

    public static boolean isIntervalTime(long intervalTime) {
        long now = System.currentTimeMillis();
        boolean within = lastTime > 0 && now - lastTime < intervalTime;
        lastTime = now;
        return within;
    }
}
