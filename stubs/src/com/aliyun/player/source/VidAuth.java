/*
 * Stand-in for Aliyun Player's VidAuth (com.aliyun.player.source), which no registry serves: a
 * video id with the play credential that grants it.
 */
package com.aliyun.player.source;

public class VidAuth extends VidSourceBase {
    private String playAuth;

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }
}
