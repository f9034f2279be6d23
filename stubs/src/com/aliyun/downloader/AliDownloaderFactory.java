/*
 * Stand-in for Aliyun's AliDownloaderFactory (com.aliyun.downloader), which no registry serves:
 * makes the stand-in downloader and deletes a downloaded file by the parts of its name.
 */
package com.aliyun.downloader;

import android.content.Context;

import java.io.File;

public class AliDownloaderFactory {

    public static AliMediaDownloader create(Context context) {
        return new LocalMediaDownloader();
    }

    public static void deleteFile(String saveDir, String vid, String format, int index) {
        new File(saveDir, fileName(vid, format, index)).delete();
    }

    static String fileName(String vid, String format, int index) {
        return vid + "_" + index + "." + format;
    }
}
