/*
 * Stand-in for the DouYin OpenSDK's Share (com.bytedance.sdk.open.aweme.share), which no registry
 * serves: a share request, its media and the activity that gets the result.
 */
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.MediaContent;

public class Share {
    public static class Request {
        public MediaContent mMediaContent;
        public String callerLocalEntry;
    }
}
