/*
 * Singleton registry for the host game's init, login and logout callbacks; the game sets them here
 * and SDK code fetches them to report results.
 */
package com.lanrenia.welfaresdk.api;

import com.lanrenia.welfaresdk.SDK7477Exception;
import com.lanrenia.welfaresdk.api.bean.LoginResult;

public class SDK7477Notifier {
    private static final SDK7477Notifier instance = new SDK7477Notifier();
    private InitNotifier initNotifier;
    private LoginNotifier loginNotifier;
    private LogoutNotifier logoutNotifier;

    public static SDK7477Notifier getInstance() {
        return instance;
    }

    public InitNotifier getInitNotifier() {
        return initNotifier;
    }

    public void setInitNotifier(InitNotifier initNotifier) {
        this.initNotifier = initNotifier;
    }

    /**
     * Returns null until setLoginNotifier runs; LoginHelper.loginSuccess calls onSuccess on the
     * result without a null check, so the game must register it before any login completes.
     */
    public LoginNotifier getLoginNotifier() {
        return loginNotifier;
    }

    public void setLoginNotifier(LoginNotifier loginNotifier) {
        this.loginNotifier = loginNotifier;
    }

    public LogoutNotifier getLogoutNotifier() {
        return logoutNotifier;
    }

    public void setLogoutNotifier(LogoutNotifier logoutNotifier) {
        this.logoutNotifier = logoutNotifier;
    }

    public interface InitNotifier {
        void onSuccess();
    }

    /**
     * Login outcome callbacks; success receives uid, auth and username copied from the server's
     * member record.
     */
    public interface LoginNotifier {
        void onSuccess(LoginResult loginResult);

        void onFailed(SDK7477Exception exception);
    }

    public interface LogoutNotifier {
        void onSuccess();
    }
}
