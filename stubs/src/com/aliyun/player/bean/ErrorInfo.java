/*
 * Stand-in for Aliyun Player's ErrorInfo (com.aliyun.player.bean), which no registry serves: an
 * error's code, message and detail.
 */
package com.aliyun.player.bean;

public class ErrorInfo {
    private final ErrorCode code;
    private final String msg;
    private final String extra;

    public ErrorInfo(ErrorCode code, String msg, String extra) {
        this.code = code;
        this.msg = msg;
        this.extra = extra;
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getExtra() {
        return extra;
    }
}
