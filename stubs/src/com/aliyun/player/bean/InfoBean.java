/*
 * Stand-in for Aliyun Player's InfoBean (com.aliyun.player.bean), which no registry serves: an
 * info event with its value (for CurrentPosition, milliseconds).
 */
package com.aliyun.player.bean;

public class InfoBean {
    private final InfoCode code;
    private final long extraValue;

    public InfoBean(InfoCode code, long extraValue) {
        this.code = code;
        this.extraValue = extraValue;
    }

    public InfoCode getCode() {
        return code;
    }

    public long getExtraValue() {
        return extraValue;
    }
}
