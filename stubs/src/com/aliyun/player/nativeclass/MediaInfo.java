/*
 * Stand-in for Aliyun Player's MediaInfo (com.aliyun.player.nativeclass), which no registry
 * serves: the renditions a prepared video offers.
 */
package com.aliyun.player.nativeclass;

import java.util.List;

public class MediaInfo {
    private final List<TrackInfo> trackInfos;

    public MediaInfo(List<TrackInfo> trackInfos) {
        this.trackInfos = trackInfos;
    }

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }
}
