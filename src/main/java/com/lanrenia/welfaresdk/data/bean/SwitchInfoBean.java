/*
 * Server feature switches and notice text. PublishDialog reads the notice and shows nothing when
 * it is null or empty.
 */
package com.lanrenia.welfaresdk.data.bean;

public class SwitchInfoBean {
    private boolean openMemberInfo;
    private boolean openPaySystem;
    private String notice;

    public boolean isOpenMemberInfo() {
        return openMemberInfo;
    }

    public boolean isOpenPaySystem() {
        return openPaySystem;
    }

    public String getNotice() {
        return notice;
    }
}
