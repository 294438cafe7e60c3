/*
 * Holds the single SDK instance that the game and the floating login button call into.
 */
package com.lanrenia.welfaresdk.api;

import com.lanrenia.welfaresdk.impl.SDK;

public class YXSDK {
    private static final SDK sdk = new SDK();

    public static SDK getInstance() {
        return sdk;
    }
}
