/*
 * Builds the SDK's server requests. Each public method names an endpoint and its extra fields, and
 * the private post adds the common fields before handing off to HttpUtil, which calls back on the
 * main thread. SDKConfig.init and CacheHelper's context must both be set before any request,
 * because post reads them.
 */
package com.lanrenia.welfaresdk.net;

import android.provider.Settings;

import com.lanrenia.welfaresdk.*;
import com.lanrenia.welfaresdk.api.bean.*;
import com.lanrenia.welfaresdk.data.bean.*;
import com.lanrenia.welfaresdk.helper.CacheHelper;

import java.util.*;

public class HttpController {
    private static final HttpController instance = new HttpController();

    public static HttpController getInstance() {
        return instance;
    }

    /**
     * pairs is a flat list of key, value, key, value; an odd count throws when the last key has no
     * value.
     */
    private void post(String path, HttpUtil.HttpCall<?> call, String... pairs) {
        Map<String, String> params = new HashMap<>();
        params.put("gid", SDKConfig.getInternal().initParams.getGid());
        params.put("type", SDKConfig.getInternal().initParams.getType());
        // The device field is the ANDROID_ID secure setting.
        params.put("device", Settings.Secure.getString(CacheHelper.getHelper().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        // The token is empty before the first login and is still sent.
        params.put("token", SPUtil.get("TOKEN"));
        // Extra pairs are added after the common fields, so an extra key named gid, type, device
        // or token overwrites it. For example, login adds account and password, giving six fields.
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        HttpUtil.post(path, params, call);
    }

    public void sdkInit(HttpUtil.HttpCall<SwitchInfoBean> call) {
        post("sdk/init", call);
    }

    public void install(HttpUtil.HttpCall<PublicBean> call) {
        post("sdk/install", call);
    }

    public void trailLogin(HttpUtil.HttpCall<LoginResultBean> call) {
        post("user/trail", call);
    }

    public void login(String account, String password, HttpUtil.HttpCall<LoginResultBean> call) {
        post("user/login", call, "account", account, "password", password);
    }

    public void thirdLogin(String platform, String openId, HttpUtil.HttpCall<LoginResultBean> call) {
        post("user/third", call, "platform", platform, "open_id", openId);
    }

    public void createRole(HttpUtil.HttpCall<BaseSuccessBean> call) {
        GameServiceBean service = SDKConfig.getInternal().gameServiceBean;
        // Sends whatever SDKConfig.gameServiceBean holds; with the none bean all four values are
        // null, and HttpUtil sends them as the text null.
        post("role/create", call, "server_name", service.server_name, "sid", service.sid, "role_name", service.role_name, "role_id", service.role_id);
    }

    public void withdrawal(String amount, String cash, HttpUtil.HttpCall<BaseSuccessBean> call) {
        post("user/withdrawal", call, "amount", amount, "cash", cash);
    }

    public void pay(OrderInfo orderInfo, GameRoleInfo gameRoleInfo, HttpUtil.HttpCall<BaseSuccessBean> call) {
        post("pay/order", call, "cp_order_id", orderInfo.getCpOrderId(), "amount", orderInfo.getAmount(), "role_id", gameRoleInfo.getRoleId());
    }
}
