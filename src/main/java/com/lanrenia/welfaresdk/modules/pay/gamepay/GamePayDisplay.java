/*
 * Confirmation dialog for a payment. It reads the order and role from the board parameters, shows
 * the product name and amount, and on confirm passes both to PayWrapper.
 */
package com.lanrenia.welfaresdk.modules.pay.gamepay;

import android.app.*;
import android.content.DialogInterface;

import com.lanrenia.welfaresdk.api.bean.*;
import com.lanrenia.welfaresdk.base.DisplayBoardParameter;
import com.lanrenia.welfaresdk.pay.PayWrapper;

public class GamePayDisplay extends AlertDialog {
    public GamePayDisplay(Activity activity, DisplayBoardParameter parameter) {
        super(activity);
        // The opener must set both keys; a missing ORDERINFO gives null, and the message line
        // below then throws.
        OrderInfo orderInfo = (OrderInfo) parameter.getObjectParameter("ORDERINFO");
        GameRoleInfo gameRoleInfo = (GameRoleInfo) parameter.getObjectParameter("GAMEROLEINFO");
        // For example, product Gems with amount 6 shows "Gems  ￥6".
        setMessage(orderInfo.getProductName() + "  ￥" + orderInfo.getAmount());
        setButton(BUTTON_POSITIVE, "确认支付", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PayWrapper.getInstance().pay(orderInfo, gameRoleInfo);
            }
        });
    }
}
