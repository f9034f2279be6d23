/*
 * Stand-in for Aliyun's DownloaderConfig (com.aliyun.downloader), which no registry serves: the
 * downloader's timeouts.
 */
package com.aliyun.downloader;

public class DownloaderConfig {
    public int mConnectTimeoutS;
    public long mNetworkTimeoutMs;
}
