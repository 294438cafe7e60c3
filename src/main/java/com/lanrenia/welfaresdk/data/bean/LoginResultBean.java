/*
 * Login response data: the session token and the logged-in member record.
 */
package com.lanrenia.welfaresdk.data.bean;

public class LoginResultBean {
    public String token;
    public LoginBean member;
}
