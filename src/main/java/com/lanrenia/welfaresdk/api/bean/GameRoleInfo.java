/*
 * Role data for payment; HttpController.pay sends its role id as role_id.
 */
package com.lanrenia.welfaresdk.api.bean;

public class GameRoleInfo {
    private final String roleId;

    public GameRoleInfo(String serverId, String roleId, String roleName) {
        this.roleId = roleId;
    }

    public String getRoleId() {
        return roleId;
    }
}
