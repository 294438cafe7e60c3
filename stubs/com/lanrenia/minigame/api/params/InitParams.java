package com.lanrenia.minigame.api.params;

/** Stand-in for the host's params, cached as "SMG_PARAMS". */
public class InitParams {
    public String gid;
    public String cpsKey;
    public String weChatAppId;
    public boolean isShowSMLog;
}
