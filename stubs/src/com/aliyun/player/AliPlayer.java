/*
 * Stand-in for Aliyun Player's AliPlayer (com.aliyun.player), which no registry serves: a player
 * that plays a URL source.
 */
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;

public interface AliPlayer extends IPlayer {
    void setDataSource(UrlSource urlSource);
}
