/*
 * Stand-in for Umeng U-Share's ShareAction (com.umeng.socialize), which no registry serves: a
 * share to Sina Weibo. The Weibo app is not on this device and there is no Weibo service to
 * reach, so share() logs that nothing was shared.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.media.UMImage;

public class ShareAction {

    private UMImage media;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public void share() {
        Log.i("ShareAction", "Sina Weibo (key " + PlatformConfig.sinaAppKey + ") is not available; "
                + (media == null ? "no image" : "the image") + " was not shared");
    }
}
