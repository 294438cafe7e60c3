/*
 * Process-wide singleton that caches the application context, the server switch info, the
 * logged-in member and three support flags. SPUtil, ToastHelper and HttpController read the
 * context from here, so setApplicationContext must run before any of them.
 */
package com.lanrenia.welfaresdk.helper;

import android.content.Context;

import com.lanrenia.welfaresdk.data.bean.*;

public class CacheHelper {
    private static final CacheHelper helper = new CacheHelper();
    private Context applicationContext;
    /**
     * Null until set; PublishDialog treats null as having no notice.
     */
    private SwitchInfoBean switchInfoBean;
    /**
     * Set by LoginHelper.loginSuccess to the member record of each login.
     */
    private LoginBean userInfo;
    /**
     * These flags are false until their setters run.
     */
    public boolean ifKSSupport;
    public boolean ifTTSupport;
    public boolean ifGDTSupport;

    public static CacheHelper getHelper() {
        return helper;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public SwitchInfoBean getSwitchInfoBean() {
        return switchInfoBean;
    }

    public void setSwitchInfoBean(SwitchInfoBean switchInfoBean) {
        this.switchInfoBean = switchInfoBean;
    }

    public void setUserInfo(LoginBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setIfKSSupport(boolean ifKSSupport) {
        this.ifKSSupport = ifKSSupport;
    }

    public void setIfTTSupport(boolean ifTTSupport) {
        this.ifTTSupport = ifTTSupport;
    }

    public void setIfGDTSupport(boolean ifGDTSupport) {
        this.ifGDTSupport = ifGDTSupport;
    }
}
