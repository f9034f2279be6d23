/*
 * Stand-in for the DouYin OpenSDK's MediaContent (com.bytedance.sdk.open.aweme.base), which no
 * registry serves: the media of a share.
 */
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public ImageObject mMediaObject;
}
