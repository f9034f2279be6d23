/*
 * Stand-in for the DouYin OpenSDK's DouYinOpenApi (com.bytedance.sdk.open.douyin.api), which no
 * registry serves: sharing to the DouYin app.
 */
package com.bytedance.sdk.open.douyin.api;

import com.bytedance.sdk.open.aweme.share.Share;

public interface DouYinOpenApi {
    boolean isAppInstalled();

    boolean isAppSupportShare();

    boolean share(Share.Request request);
}
