/*
 * Member record from login responses; it is also saved as JSON for auto-login.
 */
package com.lanrenia.welfaresdk.data.bean;

public class LoginBean {
    public String uid;
    public String username;
    public String auth;
}
