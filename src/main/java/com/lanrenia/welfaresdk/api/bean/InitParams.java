/*
 * Immutable settings supplied by the game. HttpController.post adds gid and type to every request,
 * and SDKConfig.init saves gid and cpsKey to preferences.
 */
package com.lanrenia.welfaresdk.api.bean;

public class InitParams {
    private final String gid;
    private final String type;
    private final String cpsKey;
    private final String weChatAppId;

    public InitParams(String gid, String type, String cpsKey, String weChatAppId) {
        this.gid = gid;
        this.type = type;
        this.cpsKey = cpsKey;
        this.weChatAppId = weChatAppId;
    }

    public String getGid() {
        return gid;
    }

    public String getType() {
        return type;
    }

    public String getCpsKey() {
        return cpsKey;
    }

    public String getWeChatAppId() {
        return weChatAppId;
    }
}
