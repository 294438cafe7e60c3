/*
 * Finishes a login from any source. Password, WeChat and QQ results all reach the server through
 * HttpController and end in loginSuccess. loginSuccess saves the session to preferences and
 * SQLite, caches the member, sets the login flag, dismisses the board and notifies the game, in
 * that order. WxLogin wraps the WeChat API for one app id, and QqLogin supplies a listener for QQ
 * results.
 */
package com.lanrenia.welfaresdk.helper;

import android.app.Dialog;
import android.content.Context;

import com.google.gson.Gson;
import com.lanrenia.welfaresdk.*;
import com.lanrenia.welfaresdk.api.SDK7477Notifier;
import com.lanrenia.welfaresdk.api.bean.LoginResult;
import com.lanrenia.welfaresdk.data.bean.*;
import com.lanrenia.welfaresdk.data.db.LoginInfoDao;
import com.lanrenia.welfaresdk.net.*;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.*;
import com.tencent.tauth.IUiListener;

import org.json.JSONObject;

public class LoginHelper {
    private final WxLogin wxLogin;
    private final QqLogin qqLogin = new QqLogin();

    public LoginHelper(Context context, String weChatAppId) {
        wxLogin = new WxLogin(context, weChatAppId);
    }

    public WxLogin getWxLogin() {
        return wxLogin;
    }

    public QqLogin getQqLogin() {
        return qqLogin;
    }

    /**
     * Runs on the main thread, called from an HttpUtil callback or from AutoLoginDisplay.
     * data.member must not be null, and SDKConfig must hold an activity for the database. The
     * token and member JSON saved here are what AutoLoginDisplay reads back later.
     */
    public static void loginSuccess(LoginResultBean data, Dialog board) {
        LoginBean memberBean = data.member;
        // Marks the account for auto-login on the next start.
        SPUtil.save("AUTO_LOGIN", true);
        new LoginInfoDao(SDKConfig.getInternal().mActivity).updateForKey(memberBean.uid, "username", memberBean.username);
        SPUtil.save("TOKEN", data.token);
        SPUtil.save("UID", memberBean.uid);
        SPUtil.save("USER_NAME", memberBean.username);
        SPUtil.save("login_content", new Gson().toJson(memberBean));
        CacheHelper.getHelper().setUserInfo(memberBean);
        // Together with the saved token, this makes SDKConfig.isValidUser return true.
        SDKConfig.getInternal().isLogin = true;
        if (board != null) {
            board.dismiss();
        }
        LoginResult loginResult = new LoginResult();
        loginResult.setUid(memberBean.uid);
        loginResult.setAuth(memberBean.auth);
        loginResult.setUsername(memberBean.username);
        // Runs last so the game sees state that is already saved; a LoginNotifier must be
        // registered beforehand.
        SDK7477Notifier.getInstance().getLoginNotifier().onSuccess(loginResult);
    }

    /**
     * Shared callback for every login request. On success a non-null board is dismissed; on error
     * the server message appears as a toast and the board stays open.
     */
    public static HttpUtil.HttpCall<LoginResultBean> loginCall(Dialog board) {
        return new HttpUtil.HttpCall<LoginResultBean>() {
            @Override
            public void onSuccess(int code, LoginResultBean data) {
                loginSuccess(data, board);
            }

            @Override
            public void onError(int code, String msg) {
                ToastHelper.show(msg);
            }
        };
    }

    public static class WxLogin {
        private final IWXAPI wxapi;

        WxLogin(Context context, String weChatAppId) {
            wxapi = WXAPIFactory.createWXAPI(context, weChatAppId);
        }

        public IWXAPI getWxapi() {
            return wxapi;
        }

        public void onLoginCallback(BaseResp baseResp) {
            // Only a successful SendAuth response is passed on; any other type, a cancel or an
            // error shows a failure toast.
            if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The WeChat auth code is sent as open_id to the third-party login endpoint; no
                // board is passed, so none is dismissed.
                HttpController.getInstance().thirdLogin("wx", ((SendAuth.Resp) baseResp).code, loginCall(null));
            } else {
                ToastHelper.show("微信登录失败");
            }
        }
    }

    public static class QqLogin {
        public IUiListener getIUiListener() {
            return new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    // The response is cast to JSONObject; optString gives an empty string when
                    // openid is missing, and that empty value is still sent.
                    HttpController.getInstance().thirdLogin("qq", ((JSONObject) response).optString("openid"), loginCall(null));
                }

                @Override
                public void onCancel() {
                    ToastHelper.show("QQ登录已取消");
                }
            };
        }
    }
}
