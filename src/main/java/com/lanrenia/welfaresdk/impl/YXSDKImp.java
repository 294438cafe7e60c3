/*
 * Contract the SDK implementation fulfils for the host game: setup, account actions, payment,
 * exit, the floating view, WeChat entry and activity callbacks. onResume, onConfigurationChanged,
 * onPause and onDestroy do nothing by default; every other method is abstract and must be
 * implemented.
 */
package com.lanrenia.welfaresdk.impl;

import android.app.*;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.lanrenia.welfaresdk.api.bean.*;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public abstract class YXSDKImp {
    public abstract void init(Activity activity, InitParams initParams);

    public abstract void login(Activity activity);

    public abstract void switchAccount(Activity activity);

    public abstract void logout(Activity activity);

    public abstract void pay(Activity activity, GameRoleInfo gameRoleInfo, OrderInfo orderInfo);

    public abstract void exit(Activity activity);

    public void onResume(Activity activity) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onPause(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public abstract void showFloatView(Activity activity);

    public abstract void hideFloatView(Activity activity);

    public abstract void onApplicationCreate(Application application, AppInitParams initParams);

    /**
     * Receives the intent delivered to a WeChat callback activity and the handler that should get
     * its events.
     */
    public abstract void registerWxEntry(Intent intent, IWXAPIEventHandler iwxapiEventHandler);

    public abstract void wxResponse(BaseResp baseResp);

    public abstract void onCreate(Activity activity, Bundle bundle);

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * The parameter names match GameServiceBean's fields, which createRole sends from SDKConfig.
     */
    public abstract void updateGameService(String server_name, String sid, String role_name, String role_id);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
