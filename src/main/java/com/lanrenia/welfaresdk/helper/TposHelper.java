/*
 * Singleton that builds the LoginHelper for the WeChat app id at init. getLoginHelper returns null
 * before init, and each later init replaces it.
 */
package com.lanrenia.welfaresdk.helper;

import android.app.Activity;

public class TposHelper {
    private static final TposHelper instance = new TposHelper();
    private LoginHelper loginHelper;

    public static TposHelper getInstance() {
        return instance;
    }

    public void init(Activity activity, String weChatAppId, String qqAppId) {
        loginHelper = new LoginHelper(activity, weChatAppId);
    }

    public LoginHelper getLoginHelper() {
        return loginHelper;
    }
}
