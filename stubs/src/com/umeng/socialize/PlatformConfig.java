/*
 * Stand-in for Umeng U-Share's PlatformConfig (com.umeng.socialize), which no registry serves:
 * keeps the Sina Weibo keys and the file provider that shared files go through.
 */
package com.umeng.socialize;

public class PlatformConfig {

    static String sinaAppKey;
    static String sinaFileProvider;

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        sinaAppKey = appKey;
    }

    public static void setSinaFileProvider(String authority) {
        sinaFileProvider = authority;
    }
}
