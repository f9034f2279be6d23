/*
 * Stand-in for Umeng U-Share's UMImage (com.umeng.socialize.media), which no registry serves: an
 * image to share.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
