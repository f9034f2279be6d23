/*
 * Stand-in for Aliyun Player's CacheConfig (com.aliyun.player.nativeclass), which no registry
 * serves: where and how much the player may cache.
 */
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public long mMaxDurationS;
    public String mDir;
    public int mMaxSizeMB;
}
