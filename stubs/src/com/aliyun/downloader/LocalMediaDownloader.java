/*
 * Stand-in for Aliyun's downloader engine (com.aliyun.downloader), which no registry serves: no
 * network is reached. prepare offers one mp4 track; start writes the (empty) file for the chosen
 * track into the save directory, reports 100 % and completes, or reports an error when the file
 * can't be written. Every listener call is posted on the main looper.
 */
package com.aliyun.downloader;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

class LocalMediaDownloader implements AliMediaDownloader {

    private static final String FORMAT = "mp4";
    private final Handler main = new Handler(Looper.getMainLooper());
    private String saveDir;
    private String vid;
    private int index;
    private String filePath;
    private OnPreparedListener onPrepared;
    private OnProgressListener onProgress;
    private OnErrorListener onError;
    private OnCompletionListener onCompletion;

    @Override
    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    /**
     * The timeouts are ignored in this stub, since no connection is opened, unlike Aliyun's
     * downloader, which applies them to its network requests.
     */
    @Override
    public void setDownloaderConfig(DownloaderConfig config) {
    }

    @Override
    public void prepare(VidAuth vidAuth) {
        // Only the video id is read from the credential here, whereas Aliyun's downloader also
        // uses the credential's auth fields to fetch the media info.
        vid = vidAuth.getVid();
        TrackInfo track = new TrackInfo();
        track.index = 0;
        track.vodFormat = FORMAT;
        MediaInfo info = new MediaInfo(Collections.singletonList(track));
        main.post(() -> {
            if (onPrepared != null) onPrepared.onPrepared(info);
        });
    }

    @Override
    public void selectItem(int index) {
        this.index = index;
    }

    @Override
    public void start() {
        File file = new File(saveDir, AliDownloaderFactory.fileName(vid, FORMAT, index));
        filePath = file.getAbsolutePath();
        boolean written;
        try {
            written = file.exists() || file.createNewFile();
        } catch (IOException e) {
            written = false;
        }
        if (!written) {
            main.post(() -> {
                if (onError != null) onError.onError(new ErrorInfo(ErrorCode.DOWNLOAD_ERROR_WRITE_FILE, "cannot write " + filePath, vid));
            });
            return;
        }
        main.post(() -> {
            if (onProgress != null) onProgress.onDownloadingProgress(100);
        });
        main.post(() -> {
            if (onCompletion != null) onCompletion.onCompletion();
        });
    }

    @Override
    public void stop() {
        main.removeCallbacksAndMessages(null);
    }

    @Override
    public void release() {
        main.removeCallbacksAndMessages(null);
        onPrepared = null;
        onProgress = null;
        onError = null;
        onCompletion = null;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public void deleteFile() {
        if (filePath != null) new File(filePath).delete();
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnProgressListener(OnProgressListener listener) {
        onProgress = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }
}
