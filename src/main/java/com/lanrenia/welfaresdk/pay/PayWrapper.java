/*
 * Singleton that sends payment orders to the server and reports the outcome only as a toast; its
 * lifecycle hooks do nothing.
 */
package com.lanrenia.welfaresdk.pay;

import android.app.Activity;

import com.lanrenia.welfaresdk.api.bean.*;
import com.lanrenia.welfaresdk.data.bean.BaseSuccessBean;
import com.lanrenia.welfaresdk.helper.ToastHelper;
import com.lanrenia.welfaresdk.net.*;

public class PayWrapper {
    private static final PayWrapper instance = new PayWrapper();

    public static PayWrapper getInstance() {
        return instance;
    }

    public void onCreate(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    /**
     * Nothing is returned to the game. Success shows a fixed toast, failure shows the server or
     * exception message, and there is no retry.
     */
    public void pay(OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
        HttpController.getInstance().pay(orderInfo, gameRoleInfo, new HttpUtil.HttpCall<BaseSuccessBean>() {
            @Override
            public void onSuccess(int code, BaseSuccessBean data) {
                ToastHelper.show("支付成功");
            }

            @Override
            public void onError(int code, String msg) {
                ToastHelper.show(msg);
            }
        });
    }
}
