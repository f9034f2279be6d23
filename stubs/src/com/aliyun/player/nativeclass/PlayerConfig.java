/*
 * Stand-in for Aliyun Player's PlayerConfig (com.aliyun.player.nativeclass), which no registry
 * serves: the network, buffer and render settings the app sets.
 */
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public boolean mEnableVideoTunnelRender;
    public int mNetworkTimeout = 15000;
    public int mNetworkRetryCount = 2;
    public int mStartBufferDuration = 500;
    public int mMaxBufferDuration = 50000;
    public boolean mEnableLocalCache = true;
    public boolean mEnableSEI;
}
