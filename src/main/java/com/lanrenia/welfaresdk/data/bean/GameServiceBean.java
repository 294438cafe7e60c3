/*
 * Server and role fields sent by role creation; the none bean is a fresh instance with every field
 * null.
 */
package com.lanrenia.welfaresdk.data.bean;

public class GameServiceBean {
    public String server_name;
    public String sid;
    public String role_name;
    public String role_id;

    public static GameServiceBean getNoneServiceBean() {
        return new GameServiceBean();
    }
}
