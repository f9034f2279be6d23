/*
 * Stand-in for Aliyun Player's player engine (com.aliyun.player), which no registry serves: it
 * decodes no media. It keeps the settings, and steps through the states as a short clip would:
 * prepare -> prepared (then started when auto-play is on), start -> started, rendering starts,
 * the position reaches the end -> completed (unless looping); pause, stop and seeks are answered
 * too. Every listener call is posted on the main looper. A stream carries SEI data only where a run
 * hands it (AliPlayerFactory.carrySei), as a live stream would carry it at that point.
 */
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

class LocalAliPlayer implements AliPlayer {

    /** The players holding a source, which a stream's SEI data reaches. */
    private static final List<LocalAliPlayer> playing = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private UrlSource source;
    private int state = idle;
    private boolean rendered;
    private long position;
    private boolean loop;
    private boolean autoPlay;
    private boolean mute;
    private float volume = 1f;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private PlayerConfig config = new PlayerConfig();
    private OnPreparedListener onPrepared;
    private OnInfoListener onInfo;
    private OnStateChangedListener onStateChanged;
    private OnLoadingStatusListener onLoadingStatus;
    private OnRenderingStartListener onRenderingStart;
    private OnSeekCompleteListener onSeekComplete;
    private OnCompletionListener onCompletion;
    private OnSeiDataListener onSeiData;

    /** Hands an SEI message of the stream at [url] to each player that plays it. */
    static void carrySei(String url, int type, byte[] data) {
        List<LocalAliPlayer> players;
        synchronized (playing) {
            players = new ArrayList<>(playing);
        }
        for (LocalAliPlayer player : players) {
            if (player.source == null || !url.equals(player.source.getUri()) || player.state == stopped) continue;
            player.main.post(() -> {
                if (player.onSeiData != null) player.onSeiData.onSeiData(type, data);
            });
        }
    }

    @Override
    public void setDataSource(UrlSource urlSource) {
        source = urlSource;
        synchronized (playing) {
            if (!playing.contains(this)) playing.add(this);
        }
        moveTo(initalized);
    }

    @Override
    public void prepare() {
        if (source == null) return;
        rendered = false;
        position = 0;
        moveTo(prepared);
        main.post(() -> {
            if (onPrepared != null) onPrepared.onPrepared();
        });
        if (autoPlay) start();
    }

    @Override
    public void start() {
        if (state != prepared && state != paused && state != completion && state != started) return;
        if (state == completion) position = 0;
        moveTo(started);
        if (!rendered) {
            rendered = true;
            main.post(() -> {
                if (onRenderingStart != null) onRenderingStart.onRenderingStart();
            });
        }
        position = getDuration();
        main.post(() -> {
            if (onInfo != null) onInfo.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
        });
        if (loop) return;
        moveTo(completion);
        main.post(() -> {
            if (onCompletion != null) onCompletion.onCompletion();
        });
    }

    @Override
    public void pause() {
        if (state == started) moveTo(paused);
    }

    @Override
    public void stop() {
        if (state != idle && state != stopped) moveTo(stopped);
    }

    /** Loads the source again; with no network between, it is there at once. */
    @Override
    public void reload() {
        main.post(() -> {
            if (onLoadingStatus == null) return;
            onLoadingStatus.onLoadingBegin();
            onLoadingStatus.onLoadingProgress(100, 0f);
            onLoadingStatus.onLoadingEnd();
        });
    }

    @Override
    public void release() {
        main.removeCallbacksAndMessages(null);
        synchronized (playing) {
            playing.remove(this);
        }
        state = idle;
        source = null;
        onPrepared = null;
        onInfo = null;
        onStateChanged = null;
        onLoadingStatus = null;
        onRenderingStart = null;
        onSeekComplete = null;
        onCompletion = null;
        onSeiData = null;
    }

    @Override
    public void seekTo(long position) {
        seekTo(position, SeekMode.Inaccurate);
    }

    @Override
    public void seekTo(long position, SeekMode seekMode) {
        this.position = Math.max(0, Math.min(position, getDuration()));
        main.post(() -> {
            if (onSeekComplete != null) onSeekComplete.onSeekComplete();
        });
    }

    private void moveTo(int newState) {
        state = newState;
        main.post(() -> {
            if (onStateChanged != null) onStateChanged.onStateChanged(newState);
        });
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void surfaceChanged() {
    }

    @Override
    public boolean isLoop() {
        return loop;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public boolean isAutoPlay() {
        return autoPlay;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }

    /** No media is decoded, so a clip has no length. */
    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    @Override
    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    @Override
    public void setDefaultBandWidth(int bandWidth) {
    }

    @Override
    public void enableHardwareDecoder(boolean enable) {
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    @Override
    public void setCacheConfig(CacheConfig cacheConfig) {
    }

    @Override
    public void setTraceId(String traceId) {
    }

    /** Nothing is downloaded or decoded, so every rate is zero. */
    @Override
    public Object getOption(Option option) {
        return 0f;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    /** Nothing here goes wrong the way a network or decoder does, so no error is reported. */
    @Override
    public void setOnErrorListener(OnErrorListener listener) {
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChanged = listener;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        onLoadingStatus = listener;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        onRenderingStart = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekComplete = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    @Override
    public void setOnSeiDataListener(OnSeiDataListener listener) {
        onSeiData = listener;
    }
}
