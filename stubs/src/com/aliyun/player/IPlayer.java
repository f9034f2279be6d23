/*
 * Stand-in for Aliyun Player's IPlayer (com.aliyun.player), which no registry serves: the
 * player's controls, settings, states and listeners as the app uses them.
 */
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;

/**
 * Declares the controls, settings, state codes 0 to 7 and listener interfaces of the player that
 * LocalAliPlayer implements; each callback has its own one-method interface, except loading
 * status, which reports begin, progress and end.
 */
public interface IPlayer {

    int idle = 0;
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;
    int error = 7;

    enum ScaleMode { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL }

    enum SeekMode { Accurate, Inaccurate }

    enum Option { DownloadBitrate, VideoBitrate, AudioBitrate }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnSeiDataListener {
        void onSeiData(int type, byte[] data);
    }

    void prepare();

    void start();

    void pause();

    void stop();

    void reload();

    void release();

    void seekTo(long position);

    void seekTo(long position, SeekMode seekMode);

    void setSurface(Surface surface);

    void surfaceChanged();

    boolean isLoop();

    void setLoop(boolean loop);

    boolean isAutoPlay();

    void setAutoPlay(boolean autoPlay);

    boolean isMute();

    void setMute(boolean mute);

    float getVolume();

    void setVolume(float volume);

    long getDuration();

    ScaleMode getScaleMode();

    void setScaleMode(ScaleMode scaleMode);

    void setDefaultBandWidth(int bandWidth);

    void enableHardwareDecoder(boolean enable);

    PlayerConfig getConfig();

    void setConfig(PlayerConfig config);

    void setCacheConfig(CacheConfig cacheConfig);

    void setTraceId(String traceId);

    Object getOption(Option option);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnStateChangedListener(OnStateChangedListener listener);

    void setOnLoadingStatusListener(OnLoadingStatusListener listener);

    void setOnRenderingStartListener(OnRenderingStartListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnSeiDataListener(OnSeiDataListener listener);
}
