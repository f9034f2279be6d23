/*
 * Stand-in for the DouYin OpenSDK's ImageObject (com.bytedance.sdk.open.aweme.base), which no
 * registry serves: local images to share.
 */
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class ImageObject {
    public ArrayList<String> mImagePaths;
}
