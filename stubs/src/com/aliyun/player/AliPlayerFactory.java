/*
 * Stand-in for Aliyun Player's AliPlayerFactory (com.aliyun.player), which no registry serves:
 * makes the stand-in player.
 */
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new LocalAliPlayer();
    }
}
