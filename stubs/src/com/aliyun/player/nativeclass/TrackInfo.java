/*
 * Stand-in for Aliyun Player's TrackInfo (com.aliyun.player.nativeclass), which no registry
 * serves: one downloadable rendition of a video.
 */
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public int index;
    public String vodPlayUrl;
    public String vodFormat;
    public int vodFileSize;
}
