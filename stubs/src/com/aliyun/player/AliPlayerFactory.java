/*
 * Stand-in for Aliyun Player's AliPlayerFactory (com.aliyun.player), which no registry serves:
 * makes the stand-in player, and carries a stream's SEI data to it.
 */
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new LocalAliPlayer();
    }

    /**
     * What a stream at [url] carries in its SEI: the stand-in decodes no stream, so a run hands the
     * message here and each player of that stream passes it to its SEI listener.
     */
    public static void carrySei(String url, int type, byte[] data) {
        LocalAliPlayer.carrySei(url, type, data);
    }
}
