/*
 * Lists the command values: remote key presses first, then heartbeat and connection-session
 * signals.
 */
package com.fenvinia.model;

public enum Command {
    //按键命令
    NON,
    LEFT_KEY,
    RIGHT_KEY,
    UP_KEY,
    DOWN_KEY,
    OK_KEY,
    MENU_KEY,
    ESC_KEY,

    HEARTBEAT,
    ERROR,
    CONNECT,
    CANCEL,
    CLOSE,
    STREAM_START,
    ACCEPT,
    REFUSE,
    BUSY,

}
