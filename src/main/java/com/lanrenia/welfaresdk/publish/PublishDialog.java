/*
 * Shows the server notice from the cached switch info in a simple dialog, then runs the caller's
 * close action. init must supply a context that can show dialogs.
 */
package com.lanrenia.welfaresdk.publish;

import android.app.AlertDialog;
import android.content.*;
import android.text.TextUtils;

import com.lanrenia.welfaresdk.data.bean.SwitchInfoBean;
import com.lanrenia.welfaresdk.helper.CacheHelper;

public class PublishDialog {
    private static Context context;

    public static void init(Context context) {
        PublishDialog.context = context;
    }

    public static void show(ActionCallBack callBack) {
        SwitchInfoBean switchInfo = CacheHelper.getHelper().getSwitchInfoBean();
        // With no context, no switch info or no notice text, the callback runs at once, so callers
        // carry on the same way whether or not a notice was shown.
        if (context == null || switchInfo == null || TextUtils.isEmpty(switchInfo.getNotice())) {
            callBack.closeAction();
            return;
        }
        new AlertDialog.Builder(context).setTitle("公告").setMessage(switchInfo.getNotice())
                .setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.closeAction();
                    }
                }).show();
    }

    /**
     * The default close action does nothing; callers override closeAction.
     */
    public static class ActionCallBack {
        public void closeAction() {
        }
    }
}
