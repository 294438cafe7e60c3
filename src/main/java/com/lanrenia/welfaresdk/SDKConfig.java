/*
 * Process-wide singleton holding the host activity, the init parameters and the login state. init
 * stores the activity and parameters, sets the debug flag from the app's manifest flags, and saves
 * the game id and key through SPUtil, so CacheHelper's application context must be set before init
 * is called.
 */
package com.lanrenia.welfaresdk;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.lanrenia.welfaresdk.api.bean.InitParams;
import com.lanrenia.welfaresdk.data.bean.GameServiceBean;

public class SDKConfig {
    private static final SDKConfig internal = new SDKConfig();
    public Activity mActivity;
    public InitParams initParams;
    public boolean isDebug;
    public boolean isLogin;
    public GameServiceBean gameServiceBean = GameServiceBean.getNoneServiceBean();

    public static SDKConfig getInternal() {
        return internal;
    }

    public void init(Activity activity, InitParams initParams) {
        mActivity = activity;
        this.initParams = initParams;
        // True only when the app is built debuggable, read from the FLAG_DEBUGGABLE bit of the
        // application flags.
        isDebug = (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        SPUtil.save("7477_appid", initParams.getGid());
        SPUtil.save("7477_tgkey", initParams.getCpsKey());
    }

    public boolean isValidUser() {
        // Needs both the in-memory flag and a non-empty stored token; after a restart isLogin
        // starts false, so a saved token alone does not count.
        return isLogin && !TextUtils.isEmpty(SPUtil.get("TOKEN"));
    }
}
