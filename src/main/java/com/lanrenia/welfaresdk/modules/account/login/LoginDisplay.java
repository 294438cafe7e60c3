/*
 * Password login dialog built in code. It has account and password fields and a button that checks
 * the input and posts a login request. LoginHelper finishes the login and dismisses this dialog on
 * success.
 */
package com.lanrenia.welfaresdk.modules.account.login;

import android.app.*;
import android.text.*;
import android.view.View;
import android.widget.*;

import com.lanrenia.welfaresdk.base.DisplayBoardParameter;
import com.lanrenia.welfaresdk.helper.*;
import com.lanrenia.welfaresdk.net.HttpController;

public class LoginDisplay extends AlertDialog {
    public LoginDisplay(Activity activity, DisplayBoardParameter parameter) {
        super(activity);
        EditText account = new EditText(activity);
        account.setHint("账号");
        EditText password = new EditText(activity);
        password.setHint("密码");
        // Masks the typed password.
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Button login = new Button(activity);
        login.setText("登录");
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = account.getText().toString();
                String pwd = password.getText().toString();
                // Empty fields are rejected here with a toast, and no request is sent.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
                    ToastHelper.show("请输入账号和密码");
                    return;
                }
                // Passing this dialog lets loginSuccess dismiss it. On error it stays open with a
                // toast, and each tap sends another request.
                HttpController.getInstance().login(name, pwd, LoginHelper.loginCall(LoginDisplay.this));
            }
        });
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(account);
        layout.addView(password);
        layout.addView(login);
        setView(layout);
    }
}
