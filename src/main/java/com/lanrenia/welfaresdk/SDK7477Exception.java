/*
 * Checked exception that carries a string code next to its message; LoginNotifier.onFailed
 * receives it.
 */
package com.lanrenia.welfaresdk;

public class SDK7477Exception extends Exception {
    private final String code;

    public SDK7477Exception(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
