/*
 * Stand-in for the DouYin OpenSDK's DouYinOpenConfig (com.bytedance.sdk.open.douyin), which no
 * registry serves: the app's client key.
 */
package com.bytedance.sdk.open.douyin;

public class DouYinOpenConfig {
    final String clientKey;

    public DouYinOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
