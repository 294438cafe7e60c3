/*
 * Dialog shown when a previous session is saved. It displays the stored user name and either
 * resumes that session from preferences or opens the password login board.
 */
package com.lanrenia.welfaresdk.modules.account.login;

import android.app.*;
import android.content.DialogInterface;

import com.google.gson.Gson;
import com.lanrenia.welfaresdk.SPUtil;
import com.lanrenia.welfaresdk.base.*;
import com.lanrenia.welfaresdk.data.bean.*;
import com.lanrenia.welfaresdk.helper.LoginHelper;

public class AutoLoginDisplay extends AlertDialog {
    public AutoLoginDisplay(Activity activity, DisplayBoardParameter parameter) {
        super(activity);
        setMessage(SPUtil.get("USER_NAME"));
        setButton(BUTTON_POSITIVE, "进入游戏", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Rebuilds a login response from what loginSuccess stored, with no network
                // request, so the token is not checked against the server here.
                LoginResultBean session = new LoginResultBean();
                session.token = SPUtil.get("TOKEN");
                // Parses the member JSON saved at the last login; an empty string makes Gson
                // return null, and loginSuccess needs a member.
                session.member = new Gson().fromJson(SPUtil.get("login_content"), LoginBean.class);
                LoginHelper.loginSuccess(session, AutoLoginDisplay.this);
            }
        });
        setButton(BUTTON_NEGATIVE, "切换账号", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens LoginDisplay under its class-name tag; the AlertDialog button dismisses
                // this dialog as well.
                DisplayBoardManager.getInstance().openDisplayBoard(activity, LoginDisplay.class);
            }
        });
    }
}
