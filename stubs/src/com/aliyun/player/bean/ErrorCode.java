/*
 * Stand-in for Aliyun Player's ErrorCode (com.aliyun.player.bean), which no registry serves: the
 * errors the app tells apart, and the one the stand-in downloader reports when it can't write.
 */
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_SERVER_POP_UNKNOWN(1),
    ERROR_SERVER_POP_TOKEN_EXPIRED(2),
    DOWNLOAD_ERROR_AUTH_SOURCE_WRONG(3),
    DOWNLOAD_ERROR_WRITE_FILE(4);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
