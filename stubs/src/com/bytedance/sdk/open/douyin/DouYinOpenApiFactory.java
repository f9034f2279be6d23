/*
 * Stand-in for the DouYin OpenSDK's DouYinOpenApiFactory (com.bytedance.sdk.open.douyin), which no
 * registry serves: keeps the client key; the api it makes finds the DouYin app through the package
 * manager and hands it the images to share (with the key and the entry that gets the result).
 */
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {

    private static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";
    private static DouYinOpenConfig config;

    public static void init(DouYinOpenConfig openConfig) {
        config = openConfig;
    }

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi() {
            @Override
            public boolean isAppInstalled() {
                try {
                    activity.getPackageManager().getPackageInfo(DOUYIN_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean isAppSupportShare() {
                return isAppInstalled();
            }

            @Override
            public boolean share(Share.Request request) {
                if (config == null || !isAppInstalled() || request.mMediaContent == null
                        || request.mMediaContent.mMediaObject == null) {
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setPackage(DOUYIN_PACKAGE).setType("image/*")
                        .putStringArrayListExtra("image_paths", request.mMediaContent.mMediaObject.mImagePaths)
                        .putExtra("client_key", config.clientKey)
                        .putExtra("caller_local_entry", request.callerLocalEntry);
                activity.startActivity(intent);
                return true;
            }
        };
    }
}
