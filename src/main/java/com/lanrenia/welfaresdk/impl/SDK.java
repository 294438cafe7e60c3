/*
 * Connects a host game's lifecycle to an account, payment and analytics layer. `init` or
 * `splashOnCreate` configures `SDKConfig` and the third-party login helper, then `initSwitch` asks
 * the server for feature switches unless a valid user is already stored. The switch reply picks
 * the login route: with member info open, a floating ball is offered; otherwise a silent trial
 * login stores the token and identity in `SPUtil` and reports to the login notifier. The fields
 * `hasResume`, `isOpenMemberInfo` and `isDebugMode` are shared by the network callbacks and the
 * lifecycle hooks, so those hooks show the floating ball only after both `onResume` and a
 * successful switch reply. `login`, `logout`, `pay` and `exit` mostly open display boards or
 * dialogs, and the minigame time upload is started and stopped through reflection, so a missing
 * `MiniGameAPI` class is only logged.
 */
package com.lanrenia.welfaresdk.impl;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CacheMemoryUtils;
import com.google.gson.Gson;
import com.ipaynow.plugin.log.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.tauth.Tencent;
import com.lanrenia.minigame.utils.UnityGameUtil;
import com.lanrenia.minigame.utils.reflect.MethodUtils;
import com.lanrenia.sdk.analy.api.AnalyAgent;
import com.lanrenia.sdk.analy.api.ConfigNotifier;
import com.lanrenia.welfaresdk.SDK7477Exception;
import com.lanrenia.welfaresdk.SDKConfig;
import com.lanrenia.welfaresdk.SPUtil;
import com.lanrenia.welfaresdk.api.SDK7477Notifier;
import com.lanrenia.welfaresdk.api.YXSDK;
import com.lanrenia.welfaresdk.api.bean.AppInitParams;
import com.lanrenia.welfaresdk.api.bean.GameRoleInfo;
import com.lanrenia.welfaresdk.api.bean.InitParams;
import com.lanrenia.welfaresdk.api.bean.LoginResult;
import com.lanrenia.welfaresdk.api.bean.OrderInfo;
import com.lanrenia.welfaresdk.base.DisplayBoardManager;
import com.lanrenia.welfaresdk.base.DisplayBoardParameter;
import com.lanrenia.welfaresdk.data.bean.BaseSuccessBean;
import com.lanrenia.welfaresdk.data.bean.GameServiceBean;
import com.lanrenia.welfaresdk.data.bean.LoginBean;
import com.lanrenia.welfaresdk.data.bean.LoginResultBean;
import com.lanrenia.welfaresdk.data.bean.PublicBean;
import com.lanrenia.welfaresdk.data.bean.SwitchInfoBean;
import com.lanrenia.welfaresdk.data.db.LoginInfoDao;
import com.lanrenia.welfaresdk.helper.AnalysisHelper;
import com.lanrenia.welfaresdk.helper.CacheHelper;
import com.lanrenia.welfaresdk.helper.DebugFloatHelper;
import com.lanrenia.welfaresdk.helper.FloatHelper;
import com.lanrenia.welfaresdk.helper.RHelper;
import com.lanrenia.welfaresdk.helper.ThirdSupportUtil;
import com.lanrenia.welfaresdk.helper.ToastHelper;
import com.lanrenia.welfaresdk.helper.TposHelper;
import com.lanrenia.welfaresdk.modules.account.login.AutoLoginDisplay;
import com.lanrenia.welfaresdk.modules.account.login.LoginDisplay;
import com.lanrenia.welfaresdk.modules.pay.gamepay.GamePayDisplay;
import com.lanrenia.welfaresdk.net.HttpController;
import com.lanrenia.welfaresdk.net.HttpUtil;
import com.lanrenia.welfaresdk.pay.PayWrapper;
import com.lanrenia.welfaresdk.publish.PublishDialog;
import com.lanrenia.welfaresdk.utils.ChannelUtil;
import com.lanrenia.welfaresdk.utils.DialogUtils;
import com.lanrenia.welfaresdk.utils.Logger;
import com.lanrenia.welfaresdk.utils.Util;
import com.lanrenia.welfaresdk.widget.ui.LogView;

public class SDK extends YXSDKImp {
    private static final String TAG = "MiniGameSDK";
    /**
     * Request code passed to `ActivityCompat.requestPermissions` in `onCreate`;
     * `onRequestPermissionsResult` hands every code to analytics without checking it.
     */
    int PERMISSION_CODE = 35;
    /**
     * Passed as one of the `AnalyConfig` arguments in `initAnalysis`.
     */
    public static final int CPS = 7;
    /**
     * Set in `onResume` and never cleared, so after the first resume `hasFloatView` depends only
     * on `isOpenMemberInfo`.
     */
    private boolean hasResume = false;
    /**
     * Starts false and is set only from a successful switch reply; the error path of `getSwitch`
     * reads it to decide whether to report a login failure.
     */
    private boolean isOpenMemberInfo = false;
    /**
     * Copied from the cached `SMG_PARAMS` in `init` or `splashOnCreate`; gates the debug floating
     * ball in resume, pause and destroy.
     */
    private boolean isDebugMode = false;

    /**
     * Entry point for a host that supplies its own `InitParams`; unlike `splashOnCreate`, it does
     * not start analytics. The application context and `RHelper` are set first so later helpers
     * can use them, and the switch request is the last step.
     */
    @Override
    public void init(Activity activity, InitParams initParams) {
        CacheHelper.getHelper().setApplicationContext(activity.getApplicationContext());
        RHelper.init(activity);


        //SMG_PARAMS 中的 isShowSMLog 决定是否开启调试模式
        com.lanrenia.minigame.api.params.InitParams smgParams = CacheMemoryUtils.getInstance().get("SMG_PARAMS");
        // This reads the host's cached "SMG_PARAMS" entry. If that entry is absent, the lookup
        // yields null and this line throws, so the host must populate it before init runs.
        isDebugMode = smgParams.isShowSMLog;

        SDKConfig.getInternal().init(activity, initParams);
        Logger.setSwitch(SDKConfig.getInternal().isDebug);
        // Only the WeChat app id comes from `initParams`; the third argument is passed as an empty
        // string.
        TposHelper.getInstance().init(activity, initParams.getWeChatAppId(), "");
        initSwitch(activity);

    }

    /**
     * When `SDKConfig` already holds a valid user, the switch request is skipped, and with it the
     * init notifier callback and the automatic login route.
     */
    private void initSwitch(Activity activity) {
        if (!SDKConfig.getInternal().isValidUser()) {
            getSwitch(activity);
        }
    }

    /**
     * Alternative to `init` for a splash activity. `InitParams` is built from the cached
     * `SMG_PARAMS` fields, with "leisure_game" as the second argument, and analytics is started
     * before the login helper and the switch request. Like `init`, it throws on the field reads if
     * `SMG_PARAMS` was never cached.
     */
    public void splashOnCreate(Activity activity) {
        com.lanrenia.minigame.api.params.InitParams smgParams = CacheMemoryUtils.getInstance().get("SMG_PARAMS");
        UnityGameUtil.unityEvent("a1001");
        CacheHelper.getHelper().setApplicationContext(activity.getApplicationContext());
        RHelper.init(activity);
        InitParams initParams = new InitParams(smgParams.gid, "leisure_game", smgParams.cpsKey, smgParams.weChatAppId);
        isDebugMode = smgParams.isShowSMLog;
        SDKConfig.getInternal().init(activity, initParams);
        Logger.setSwitch(SDKConfig.getInternal().isDebug);
        initAnalysis(activity);
        TposHelper.getInstance().init(activity, initParams.getWeChatAppId(), "");
        initSwitch(activity);
    }

    /**
     * Requests feature switches from the server. Both outcomes call `initSuccess`, so the host's
     * init notifier fires even when the request fails; only the success path goes on to
     * `userLogin`.
     */
    private void getSwitch(Activity context) {
        HttpController.getInstance().sdkInit(new HttpUtil.HttpCall<SwitchInfoBean>() {
            @Override
            public void onSuccess(int code, SwitchInfoBean data) {
                UnityGameUtil.unityEvent("a1004");
                // Cached before `initSuccess` and before `isOpenMemberInfo` is read back, because
                // `pay` and the login route later read the switches from `CacheHelper`.
                CacheHelper.getHelper().setSwitchInfoBean(data);
                initSuccess();
                isOpenMemberInfo = CacheHelper.getHelper().getSwitchInfoBean().isOpenMemberInfo();
                userLogin(context);
            }

            @Override
            public void onError(int code, String msg) {
                UnityGameUtil.unityEvent("a1005");
                initSuccess();
                // On failure the flag keeps its earlier value, false unless an earlier reply set
                // it. In that case the login notifier receives the error code and message.
                if (!isOpenMemberInfo) {
                    loginFail(code, msg);
                }
            }
        });
    }

    /**
     * Chooses the login route after a switch reply: a stored valid user ends here, member info
     * mode only shows the floating ball, and otherwise a trial login runs. The ball is shown here
     * only if `onResume` has already run; if it has not, `onResume` shows it later.
     */
    private void userLogin(Activity activity) {
        if (SDKConfig.getInternal().isValidUser()) {
            Log.d(TAG, "userLogin: 已经登录一次，不需要重新登陆");
            return;
        }
        if (isOpenMemberInfo) {
            if (hasFloatView()) {
                showFloatView(activity);
            }
        } else {
            trailLogin();
        }
    }

    /**
     * Account-free login. On success, the token, uid and username are written to `SPUtil` and the
     * login-info table, and `AUTO_LOGIN` is set so a later `login` call opens the auto-login
     * board. `SDKConfig.isLogin` becomes true before the publish dialog and the login notifier are
     * called.
     */
    public void trailLogin() {
        if (SDKConfig.getInternal().isValidUser()) {
            return;
        }
        HttpController.getInstance().trailLogin(new HttpUtil.HttpCall<LoginResultBean>() {
            @Override
            public void onSuccess(int code, LoginResultBean data) {
                LoginBean memberBean = data.member;
                SPUtil.save("AUTO_LOGIN", true);
                new LoginInfoDao(SDKConfig.getInternal().mActivity).updateForKey(memberBean.uid
                        , "username", memberBean.username);
                SPUtil.save("TOKEN", data.token);
                SPUtil.save("UID", memberBean.uid);
                SPUtil.save("USER_NAME", memberBean.username);
                LoginResult loginResult = new LoginResult();
                loginResult.setUid(memberBean.uid);
                loginResult.setAuth(memberBean.auth);
                loginResult.setUsername(memberBean.username);
                SDKConfig.getInternal().isLogin = true;
                // The whole member bean is also kept as JSON under `login_content`, alongside the
                // separate `UID` and `USER_NAME` keys that `logout` and `exit` read.
                SPUtil.save("login_content", new Gson().toJson(memberBean));
                Log.d(TAG, "onSuccess() called with: code = [" + code + "], result = [" + data + "]");
                YXSDK.getInstance().showPublishDialog();

                UnityGameUtil.unityEvent("a1006");

                SDK7477Notifier.getInstance().getLoginNotifier().onSuccess(loginResult);
                // `MiniGameAPI` is looked up by name, so this module runs without it. Any failure
                // in the lookup or in either call is caught and only printed as a stack trace,
                // after the login notifier has already been told of success.
                try {
                    Class mClass = Class.forName("com.lanrenia.minigame.api.MiniGameAPI");
                    Object requestInstance = MethodUtils.invokeStaticMethod(mClass, "getInstance");
                    MethodUtils.invokeMethod(requestInstance, "startTimeUpload", CacheHelper.getHelper().getApplicationContext());
                } catch (Exception e) {
                    try {
                        throw new Exception("缺少MiniGameAPI");
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                UnityGameUtil.unityEvent("a1007");
                loginFail(code, msg);
            }
        });
    }

    /**
     * The null check lets a failure pass silently when the host registered no login notifier.
     */
    private void loginFail(int code, String msg) {
        if (SDK7477Notifier.getInstance().getLoginNotifier() != null)
            SDK7477Notifier.getInstance().getLoginNotifier().onFailed(new SDK7477Exception(String.valueOf(code), msg));
    }

    private void initSuccess() {
        SDK7477Notifier.getInstance().getInitNotifier().onSuccess();

    }

    /**
     * A repeat call is ignored only while the user is logged in and `Util.isIntervalTime(2000)` is
     * true, which the log text ties to a two-second window. Otherwise the auto-login board opens
     * when `AUTO_LOGIN` is set and a non-empty `TOKEN` is stored. For example, after `trailLogin`
     * succeeds both hold; on a first run neither does, so the normal login board opens.
     */
    @Override
    public void login(Activity activity) {
        if (Util.isIntervalTime(2 * 1000) && SDKConfig.getInternal().isLogin) {
            LogUtils.d("2秒内不能重复登陆");
            return;
        }
        if (SPUtil.get("AUTO_LOGIN", false) && !TextUtils.isEmpty(SPUtil.get("TOKEN"))) {
            DisplayBoardManager.getInstance().openDisplayBoard(activity, AutoLoginDisplay.class);
        } else {
            DisplayBoardManager.getInstance().openDisplayBoard(activity, LoginDisplay.class);
        }
    }

    /**
     * Clears the login flag and the cached user info without calling the logout notifier or
     * analytics, then replaces every open board with the login board.
     */
    @Override
    public void switchAccount(Activity activity) {
        SDKConfig.getInternal().isLogin = false;
        CacheHelper.getHelper().setUserInfo(null);
        DisplayBoardManager.getInstance().closeAllDisplayBoard();
        DisplayBoardManager.getInstance().openDisplayBoard(activity, LoginDisplay.class);

    }

    /**
     * Unlike `switchAccount`, this reports to analytics with the stored `UID` and `USER_NAME` and
     * calls the logout notifier. It then stops the minigame time upload through reflection, where
     * a missing class is only logged.
     */
    @Override
    public void logout(Activity activity) {
        SDKConfig.getInternal().isLogin = false;
        CacheHelper.getHelper().setUserInfo(null);
        AnalysisHelper.getInstance().onLogout(SPUtil.get("UID"), SPUtil.get("USER_NAME"));
        DisplayBoardManager.getInstance().closeAllDisplayBoard();
        SDK7477Notifier.getInstance().getLogoutNotifier().onSuccess();

        try {
            Class mClass = Class.forName("com.lanrenia.minigame.api.MiniGameAPI");
            Object requestInstance = MethodUtils.invokeStaticMethod(mClass, "getInstance");
            MethodUtils.invokeMethod(requestInstance, "stopTimeUpload");
        } catch (Exception e) {
            try {
                Log.e(TAG, "缺少MiniGameAPI");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Each check returns after a toast, so the pay board opens only for a logged-in user whose
     * cached switches enable payment. The order and role objects go to `GamePayDisplay` inside a
     * `DisplayBoardParameter` under the keys `ORDERINFO` and `GAMEROLEINFO`.
     */
    @Override
    public void pay(Activity activity, GameRoleInfo gameRoleInfo, OrderInfo orderInfo) {
        if (!SDKConfig.getInternal().isLogin) {
            ToastHelper.show("账户未登录，请点击悬浮球登录");
            return;
        }
        if (!CacheHelper.getHelper().getSwitchInfoBean().isOpenPaySystem()) {
            ToastHelper.show("暂不支持支付，请联系客服开启支付功能");
            return;
        }
        Logger.i("支付");
        Logger.i("pay gameRoleInfo-->" + gameRoleInfo.toString());
        Logger.i("pay orderInfo-->" + orderInfo.toString());
        DisplayBoardParameter displayBoardParameter = new DisplayBoardParameter();
        displayBoardParameter.setObjectParameter("ORDERINFO", orderInfo);
        displayBoardParameter.setObjectParameter("GAMEROLEINFO", gameRoleInfo);
        DisplayBoardManager.getInstance().openDisplayBoard(activity, GamePayDisplay.class, "GamePayDisplay", displayBoardParameter);
    }

    /**
     * Asks for confirmation first. On confirm, the exit is reported to analytics with the stored
     * `UID` and `USER_NAME`, the activity is finished, and the time upload is stopped through
     * reflection. The cancel handler is empty.
     */
    @Override
    public void exit(Activity activity) {
        DialogUtils.showDialog(activity, "退出游戏", "您确定要退出？", "确定退出", "返回游戏", new DialogUtils.DialogButtonClickListener() {
            @Override
            public void sureButtonClick() {
                AnalysisHelper.getInstance().onExitApp(activity, SPUtil.get("UID"), SPUtil.get("USER_NAME"));
                activity.finish();
                try {
                    Class mClass = Class.forName("com.lanrenia.minigame.api.MiniGameAPI");
                    Object requestInstance = MethodUtils.invokeStaticMethod(mClass, "getInstance");
                    MethodUtils.invokeMethod(requestInstance, "stopTimeUpload");
                } catch (Exception e) {
                    try {
                        Log.e(TAG, "缺少MiniGameAPI");
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }

            @Override
            public void cancelButtonClick() {
            }
        });

    }

    /**
     * Marks the activity as resumed before checking `hasFloatView`, so a switch reply that arrived
     * before the first resume gets its floating ball here.
     */
    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        hasResume = true;
        if (hasFloatView()) {
            showFloatView(activity);
        }
        AnalysisHelper.getInstance().onResume(activity);
        PayWrapper.getInstance().onResume(activity);
        showDebugFloatView(activity);
    }

    /**
     * Every open display board is closed whenever the configuration changes, for example on
     * rotation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayBoardManager.getInstance().closeAllDisplayBoard();
    }

    /**
     * Mirrors `onResume`: the floating ball and the debug ball are hidden rather than destroyed,
     * so the next resume can show them again.
     */
    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        if (hasFloatView()) {
            hideFloatView(activity);
        }
        AnalysisHelper.getInstance().onPause(activity);
        PayWrapper.getInstance().onPause(activity);
        hideDebugFloatView(activity);
    }

    /**
     * The floating ball is destroyed only when `hasFloatView` holds, and the debug ball only in
     * debug mode, matching the conditions under which each was shown.
     */
    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        if (hasFloatView()) {
            FloatHelper.getInstance().destroyFloatball(activity);
        }
        AnalysisHelper.getInstance().onDestroy(activity);
        PayWrapper.getInstance().onDestroy(activity);
        if (isDebugMode) {
            DebugFloatHelper.getInstance().destroyFloatball(activity);
        }
    }

    @Override
    public void showFloatView(Activity activity) {
        FloatHelper.getInstance().showFloatView(activity);
    }


    public void showDebugFloatView(Activity activity) {
        if (isDebugMode) {
            DebugFloatHelper.getInstance().showFloatView(activity);
        }
    }

    public void hideDebugFloatView(Activity activity) {
        if (isDebugMode) {
            DebugFloatHelper.getInstance().hideFloatView(activity);
        }
    }

    @Override
    public void hideFloatView(Activity activity) {
        FloatHelper.getInstance().hideFloatView(activity);
    }

    /**
     * Support flags are set by substring match on the channel string. A channel containing several
     * `ThirdSupportUtil` markers turns on each matching flag, and a channel with none leaves all
     * three untouched. The channel is read afresh for each check.
     */
    @Override
    public void onApplicationCreate(Application application, AppInitParams initParams) {
        CacheHelper.getHelper().setApplicationContext(application);
        if (ChannelUtil.getChannel(application).contains(ThirdSupportUtil.ks)) {
            CacheHelper.getHelper().setIfKSSupport(true);
        }
        if (ChannelUtil.getChannel(application).contains(ThirdSupportUtil.jrtt)) {
            CacheHelper.getHelper().setIfTTSupport(true);
        }
        if (ChannelUtil.getChannel(application).contains(ThirdSupportUtil.gdt)) {
            CacheHelper.getHelper().setIfGDTSupport(true);
        }
        AnalysisHelper.getInstance().onApplicationCreate(application, initParams);
    }

    /**
     * Sends the install report only while `is_active` is unset. The flag is saved on error as well
     * as on success, so a failed report is not retried on later launches.
     */
    private void active() {
        if (SPUtil.get("is_active", false)) {
            return;
        }
        Log.d(TAG, "内购激活 : active() called");
        LogView.insertContent("内购激活 : active() called");
        HttpController.getInstance().install(new HttpUtil.HttpCall<PublicBean>() {
            @Override
            public void onSuccess(int code, PublicBean data) {
                UnityGameUtil.unityEvent("a1002");
                SPUtil.save("is_active", true);
                Log.d(TAG, "onSuccess() called with: code = [" + code + "], data = [" + data + "]");

            }

            @Override
            public void onError(int code, String msg) {
                Log.d(TAG, "onError() called with: code = [" + code + "], msg = [" + msg + "]");
                UnityGameUtil.unityEvent("a1003");
                SPUtil.save("is_active", true);
            }
        });
    }

    /**
     * The intent is dropped unless the login helper and its WeChat login both exist.
     */
    @Override
    public void registerWxEntry(Intent intent, IWXAPIEventHandler iwxapiEventHandler) {
        if (TposHelper.getInstance().getLoginHelper() != null && TposHelper.getInstance().getLoginHelper().getWxLogin() != null) {
            TposHelper.getInstance().getLoginHelper().getWxLogin().getWxapi().handleIntent(intent, iwxapiEventHandler);
        }
    }

    /**
     * Only authorization responses reach the WeChat login callback; a null response is logged and
     * ignored, and other response types are ignored silently.
     */
    @Override
    public void wxResponse(BaseResp baseResp) {
        if (baseResp == null) {
            Logger.e("wxResponse: 没有数据返回");
            return;
        }
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (TposHelper.getInstance().getLoginHelper() != null && TposHelper.getInstance().getLoginHelper().getWxLogin() != null) {
                TposHelper.getInstance().getLoginHelper().getWxLogin().onLoginCallback(baseResp);
            }
        }
    }

    /**
     * The check runs on API levels above `LOLLIPOP`. Each denied permission triggers a request for
     * the whole array, so with two denied permissions the request is issued twice with code 35.
     * `PayWrapper` setup and the install report run right after, without waiting for the user's
     * answer.
     */
    @Override
    public void onCreate(Activity activity, Bundle bundle) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            String permissions[] = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.READ_PHONE_STATE};
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(activity, permissions[i]) == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.requestPermissions(activity, permissions, PERMISSION_CODE);
                }
            }
        }
        PayWrapper.getInstance().onCreate(activity);
        active();
    }

    /**
     * Only analytics receives the result; nothing in this method reacts to a denied permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AnalysisHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Called from `splashOnCreate` with an `Activity`, which the cast for `AnalyConfig` needs; any
     * other `Context` type throws `ClassCastException`. The app id and tg key come from `SPUtil`,
     * the channel id from `AnalysisHelper`, and the OAID from `SM_OAID` with an empty default.
     */
    private void initAnalysis(Context context) {
        String channelID = AnalysisHelper.getInstance().getChannelID(context);
        String oaid = SPUtil.get("SM_OAID", "");
        AnalyAgent.setDeubg(SDKConfig.getInternal().isDebug);
        // The last two arguments are fixed strings, passed as given.
        AnalyAgent.onLauncherCreate(context, SDKConfig.getInternal().isDebug, oaid, "210918", "1.3.2");
        AnalyAgent.startWithConfigure(new AnalyAgent.AnalyConfig((Activity) context, SPUtil.get("7477_appid"), SPUtil.get("7477_tgkey"), channelID, 101, CPS, true),
                new ConfigNotifier() {
                    @Override
                    public void onFinish(int code, String msg) {
                        Logger.i("onFinish: " + msg);
                    }
                });

        AnalysisHelper.getInstance().onLauncherCreate(context);
    }


    /**
     * Stores the bean returned by `getNoneServiceBean` in `SDKConfig`, then writes the four given
     * values into it. Null arguments are stored as they are.
     */
    @Override
    public void updateGameService(String server_name, String sid, String role_name, String role_id) {
        Logger.i("updateGameService  -->  serviceName = " + server_name + "serviceId = " + sid + "roleName = " + role_name + "roleId = " + role_id);
        SDKConfig.getInternal().gameServiceBean = GameServiceBean.getNoneServiceBean();
        SDKConfig.getInternal().gameServiceBean.server_name = server_name;
        SDKConfig.getInternal().gameServiceBean.sid = sid;
        SDKConfig.getInternal().gameServiceBean.role_name = role_name;
        SDKConfig.getInternal().gameServiceBean.role_id = role_id;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // 11101 为 QQ 登录的请求码
        if (requestCode == 11101) {
            if (TposHelper.getInstance().getLoginHelper() != null && TposHelper.getInstance().getLoginHelper().getQqLogin() != null) {
                // The QQ login listener receives the result only when the login helper and its QQ
                // login both exist; any other request code is ignored.
                Tencent.onActivityResultData(requestCode, resultCode, data, TposHelper.getInstance().getLoginHelper().getQqLogin().getIUiListener());
            }
        }
    }

    /**
     * True only after at least one `onResume` and a switch reply with member info open.
     */
    private boolean hasFloatView() {
        return hasResume && isOpenMemberInfo;
    }

    /**
     * Fire-and-forget report of a withdrawal amount and cash value. Both outcomes are only logged,
     * so callers get no result back.
     */
    public void withdrawalLog(String amount, String cash) {
        HttpController.getInstance().withdrawal(amount, cash, new HttpUtil.HttpCall<BaseSuccessBean>() {
            @Override
            public void onSuccess(int code, BaseSuccessBean data) {
                Log.d(TAG, "onSuccess() called with: code = [" + code + "], data = [" + data + "]");

            }

            @Override
            public void onError(int code, String msg) {
                Log.d(TAG, "onError() called with: code = [" + code + "], msg = [" + msg + "]");

            }
        });
    }


    /**
     * Follows the same fire-and-forget pattern as `withdrawalLog`, here reporting role creation;
     * the outcome is only logged.
     */
    public void createRole() {
        HttpController.getInstance().createRole(new HttpUtil.HttpCall<BaseSuccessBean>() {
            @Override
            public void onSuccess(int code, BaseSuccessBean data) {
                Log.d(TAG, "onSuccess() called with: code = [" + code + "], data = [" + data + "]");

            }

            @Override
            public void onError(int code, String msg) {
                Log.d(TAG, "onError() called with: code = [" + code + "], msg = [" + msg + "]");

            }
        });
    }

    /**
     * The close callback only calls the base action, so closing adds nothing beyond
     * `PublishDialog`'s own behaviour.
     */
    public void showPublishDialog() {
        Log.d(TAG, "showPublishDialog() called");
        PublishDialog.show(new PublishDialog.ActionCallBack() {
            @Override
            public void closeAction() {
                super.closeAction();
            }
        });
    }

    /**
     * Delegates to `PublishDialog.init` with the given context.
     */
    public void initPublishDialog(Context context) {
        PublishDialog.init(context);
    }
}
