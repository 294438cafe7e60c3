/*
 * Forwards app and activity lifecycle events to AnalyAgent as named events, and also reads the
 * channel for callers. Only logout and exit pass extra data (uid and user name); the other
 * arguments these methods receive are not sent.
 */
package com.lanrenia.welfaresdk.helper;

import android.app.*;
import android.content.Context;

import com.lanrenia.sdk.analy.api.AnalyAgent;
import com.lanrenia.welfaresdk.api.bean.AppInitParams;
import com.lanrenia.welfaresdk.utils.ChannelUtil;

public class AnalysisHelper {
    private static final AnalysisHelper instance = new AnalysisHelper();

    public static AnalysisHelper getInstance() {
        return instance;
    }

    /**
     * Records only the event name; the application and init parameters go nowhere.
     */
    public void onApplicationCreate(Application application, AppInitParams initParams) {
        AnalyAgent.onEvent("app_create");
    }

    public void onLauncherCreate(Context context) {
        AnalyAgent.onEvent("launcher_create");
    }

    public void onResume(Activity activity) {
        AnalyAgent.onEvent("resume");
    }

    public void onPause(Activity activity) {
        AnalyAgent.onEvent("pause");
    }

    public void onDestroy(Activity activity) {
        AnalyAgent.onEvent("destroy");
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AnalyAgent.onEvent("permissions_result");
    }

    public void onLogout(String uid, String userName) {
        AnalyAgent.onEvent("logout", uid, userName);
    }

    public void onExitApp(Activity activity, String uid, String userName) {
        AnalyAgent.onEvent("exit_app", uid, userName);
    }

    /**
     * Returns the CHANNEL manifest meta-data value, or an empty string when it is missing.
     */
    public String getChannelID(Context context) {
        return ChannelUtil.getChannel(context);
    }
}
