/*
 * Plays one video URL full screen with the Aliyun player, muted and looping by default, and hands
 * the last position and mute state back to the caller when back is pressed. onCreate reads the
 * start position and mute flag from the launching intent, binds the player to the SurfaceView,
 * prepares the source and registers listeners. The prepared callback starts and seeks, the state
 * listener drives isPlaying, and the info listener keeps currentPosition current. Listeners, click
 * handlers and a main-thread Handler share the flags isPlaying, hasError and controlsVisible to
 * decide what showBtn displays and when delayHide hides it.
 */
package com.caldavan.tango.ui.mall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.source.UrlSource
import com.caldavan.tango.R
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.io.File
import java.lang.ref.SoftReference

import kotlinx.android.synthetic.main.activity_full_screen.*

import com.opensource.svgaplayer.SVGADrawable
import unnamed.SystemBarUtils

class VideoFullScreenActivity : AppCompatActivity() {
    /**
     * Built on first access, which happens in onCreate, so the base context is attached by then.
     * Playback is cached on disk in a cachePath folder under the app cache directory, capped at
     * 200 MB and 100000 seconds.
     */
    private val aliPlayer: AliPlayer by lazy {
        val player = AliPlayerFactory.createAliPlayer(
            baseContext
        )
        player.setTraceId("DisableAnalytics")
        player.setLoop(true)
        player.setMute(true)
        val cf = CacheConfig()
        cf.mEnable = true
        cf.mMaxDurationS = 100000
        // On the right side cacheDir is still the activity's cache directory, because the local
        // val is not in scope until this line ends.
        val cacheDir = File(cacheDir, "cachePath")
        //检查目录是否存在，不存在则创建
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        cf.mDir = cacheDir.path
        cf.mMaxSizeMB = 200
        player.setCacheConfig(cf)
        player
    }
    private val svgaParser = SVGAParser.shareParser()
    /**
     * Loading animations keyed by asset name; once the garbage collector clears a soft reference,
     * showSvgaAnim decodes that asset again.
     */
    private val svgaCache = HashMap<String, SoftReference<SVGADrawable>>()
    private var isPlaying = false
    /**
     * Starts at the intent's position and is then refreshed by the info listener; it is both the
     * seek target after every prepare and the position returned to the caller.
     */
    private var currentPosition = 0L
    private var hasError = false
    /**
     * True only between a prepared callback and an error or onDestroy; start and pause calls from
     * the play button and lifecycle methods are gated on it.
     */
    private var playbackReady = false
    /**
     * Set in onStop so onResume restarts playback only if the video was playing when the activity
     * left the screen.
     */
    private var playingWhenStopped = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The surface tap reopens the overlay only when this is false, and delayHide schedules a hide
     * only when it is true.
     */
    private var controlsVisible = true

    //延迟隐藏控制层
    private fun delayHide() {
        // Clearing every pending message restarts the 3000 ms countdown on each call, so repeated
        // interaction keeps the controls on screen.
        handler.removeCallbacksAndMessages(null)
        if (controlsVisible) {
            handler.postDelayed({
                // Checked when the timer fires, not when it was posted: if playback stopped in the
                // meantime the controls stay visible.
                if (isPlaying) {
                    showBtn(false)
                }
            }, 3000)
        }
    }

    //隐藏状态栏和导航栏
    private fun hideSystemUI() {
        SystemBarUtils.hideSupportActionBar(this, true, true)
        SystemBarUtils.hideNavKey(this)
    }

    //显示或隐藏控制层
    private fun showBtn(show: Boolean) {
        controlsVisible = show
        if (show) {
            // In the error state the retry row replaces the play and volume buttons, leaving retry
            // and back as the only actions.
            if (hasError) {
                //显示手动重试按钮
                mLinLayRetry.visibility = View.VISIBLE
                //隐藏播放/暂停按钮
                mIvPlayPause.visibility = View.GONE
                //隐藏音量按钮
                mIvVolume.visibility = View.GONE
            } else {
                //隐藏手动重试按钮
                mLinLayRetry.visibility = View.GONE
                //显示播放/暂停按钮
                mIvPlayPause.visibility = View.VISIBLE
                //显示音量按钮
                mIvVolume.visibility = View.VISIBLE
            }
            //隐藏SVGA加载动画
            mSvgaLoading?.stopAnimation()
            mSvgaLoading?.visibility = View.GONE
            //显示返回按钮
            mIvBack.visibility = View.VISIBLE
        } else {
            //隐藏音量按钮
            mIvVolume.visibility = View.GONE
            //隐藏播放/暂停按钮
            mIvPlayPause.visibility = View.GONE
            //隐藏返回按钮
            mIvBack.visibility = View.GONE

            //隐藏状态栏和导航栏
            hideSystemUI()
        }
    }

    //显示SVGA loading动画
    private fun showSvgaAnim(fileName: String) {
        //显示SVGA loading动画
        mSvgaLoading?.visibility = View.VISIBLE
        // Null when the name was never decoded or its soft reference was cleared, which sends
        // control to the asynchronous decode below.
        val cacheDrawable =
            svgaCache[fileName]?.get()//如果没有或者软引用被回收，则返回null，否则返回drawable对象
        if (cacheDrawable != null) {
            mSvgaLoading?.setImageDrawable(cacheDrawable)
            mSvgaLoading?.startAnimation()
        } else {
            // Decoding completes later in a callback; on success the drawable is cached before it
            // is shown, so the next buffering event reuses it.
            svgaParser.decodeFromAssets(
                fileName,
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val drawable = SVGADrawable(videoItem)
                        svgaCache[fileName] =
                            SoftReference(drawable)//把新的drawable对象放入缓存中
                        mSvgaLoading?.setImageDrawable(drawable)
                        mSvgaLoading?.loops = 0  //无限循环
                        mSvgaLoading?.startAnimation()
                    }

                    override fun onError() {
                        // 加载失败，可记录日志或提示用户
                    }
                })
        }
    }

    //更新音量图标
    private fun updateVolume(isMute: Boolean) {
        if (isMute) {
            mIvVolume.setImageResource(R.mipmap.ic_volume_mute)
        } else {
            mIvVolume.setImageResource(R.mipmap.ic_volume_unmute)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen)
        // The intent supplies videoUrl, the start position (default 0) and isMute (default true);
        // the mute flag overrides the muted default set when the player was built.
        val videoUrl = intent.getStringExtra("videoUrl")
        currentPosition = intent.getLongExtra("currentPosition", 0L)
        val isMute = intent.getBooleanExtra("isMute", true)
        aliPlayer.setMute(isMute)
        //设置SurfaceHolder回调,管理视频画面的展示
        mVoideoSurface.holder.addCallback(object : SurfaceHolder.Callback {
            //Surface创建时调用
            override fun surfaceCreated(holder: SurfaceHolder) {
                // 设置Surface
                aliPlayer?.setSurface(holder.surface)
            }

            //尺寸变化时调用
            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
                // 处理Surface变化
                aliPlayer?.surfaceChanged()
            }

            //Surface销毁时调用
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // 释放Surface
                aliPlayer?.setSurface(null)
            }
        })
        //设置视频源
        aliPlayer?.let {
            val urlSource = UrlSource()
            urlSource.setUri(videoUrl)
            it.setDataSource(urlSource)
        }
        //预加载视频
        aliPlayer?.prepare()
        //设置播放准备就绪监听器(视频资源已经加载完成，可以进行播放操作)
        aliPlayer?.setOnPreparedListener {
            // Playback starts and then seeks to the handed-over position, so a caller passing
            // 42000 resumes there instead of at 0; clearing hasError lets a successful retry
            // restore the normal controls.
            hasError = false
            playbackReady = true
            aliPlayer?.start()
            aliPlayer?.seekTo(currentPosition)
            delayHide()
        }
        //设置错误监听器(播放过程中出现错误)
        aliPlayer?.setOnErrorListener {
            // Clearing playbackReady stops the play button and onResume from calling start until a
            // retry prepares again; hasError is set before showBtn so the retry row appears.
            playbackReady = false
            // 停止播放
            aliPlayer?.stop()
            //更改播放状态为停止
            isPlaying = false
            // 显示错误提示
            hasError = true
            //显示控制层
            showBtn(true)
        }
        //设置缓冲监听器(播放过程中缓冲区不足)
        aliPlayer?.setOnLoadingStatusListener(object :
            IPlayer.OnLoadingStatusListener {
            // While buffering, the play and retry controls give way to the looping animation;
            // onLoadingEnd only removes the animation and leaves the buttons to the next showBtn
            // call.
            override fun onLoadingBegin() {
                // 开始缓冲
                // 显示加载提示
                mIvPlayPause?.visibility = View.GONE
                mLinLayRetry?.visibility = View.GONE
                //显示SVGA loading动画
                showSvgaAnim("tango_loading.svga")
            }

            override fun onLoadingProgress(p0: Int, p1: Float) {}
            override fun onLoadingEnd() {
                // 结束缓冲
                // 隐藏加载提示
                mSvgaLoading?.stopAnimation()
                mSvgaLoading?.visibility = View.GONE
            }

        })
        //设置播放状态监听器(播放状态发生变化)
        aliPlayer?.setOnStateChangedListener { state ->
            // 处理播放状态变化
            when (state) {
                //正在播放
                3 -> {
                    isPlaying = true
                }
                //暂停播放
                4 -> {
                    isPlaying = false
                }
                // Codes 4 and 5 both clear isPlaying, which makes the delayHide timer leave the
                // controls visible.
                5 -> {
                    isPlaying = false
                }
            }
            //显示控制层
            showBtn(true)
            // Every state change reopens the overlay and restarts the countdown, which hides it
            // again only if the new state left isPlaying true.
            delayHide()
        }
        //设置播放信息监听器(获取当前播放时间等信息)
        aliPlayer.setOnInfoListener { infoBean ->
            // 处理播放信息
            if (infoBean.code == InfoCode.CurrentPosition) {
                // 获取当前播放时间
                currentPosition = infoBean.extraValue
            }
        }

        //更新音量图标
        updateVolume(isMute)
        //音量按钮点击事件
        var volumeLastClick = 0L
        // The time is stamped even on ignored clicks, so taps each under 500 ms apart stay ignored
        // until the user waits 500 ms; every button below uses the same pattern.
        mIvVolume.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - volumeLastClick < 500) { // 500ms防抖
                volumeLastClick = now
                return@setOnClickListener
            }
            volumeLastClick = now
            // 切换静音状态
            if (aliPlayer.isMute) {
                aliPlayer.setMute(false)
            } else {
                aliPlayer.setMute(true)
            }
            // 更新图标
            updateVolume(aliPlayer.isMute)
            delayHide()
        }

        //返回按钮处理
        var backLastClick = 0L
        mIvBack.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - backLastClick < 500) { // 500ms防抖
                backLastClick = now
                return@setOnClickListener
            }
            backLastClick = now
            // 返回，并把当前进度和静音状态带回去
            val intent = Intent()
            // The caller reads these under the keys position and isMute; position is the last
            // value from the info listener, or the start position if none arrived.
            intent.putExtra("position", currentPosition)
            intent.putExtra("isMute", aliPlayer.isMute)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        //播放/暂停按钮处理
        var playPauseLastClick = 0L
        mIvPlayPause.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - playPauseLastClick < 500) { // 500ms防抖
                playPauseLastClick = now
                return@setOnClickListener
            }
            playPauseLastClick = now
            // isPlaying follows the player's state listener, not this click, so the icon changes
            // here while the flag changes when the player reports.
            if (isPlaying) {
                aliPlayer?.pause()
                mIvPlayPause.setImageResource(R.mipmap.ic_video_play)
            } else {
                if (playbackReady) {
                    aliPlayer?.start()
                }
                mIvPlayPause.setImageResource(R.mipmap.ic_video_pause)
            }
            delayHide()
        }
        //SurfaceView点击事件
        var surfaceLastClick = 0L
        mVoideoSurface.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - surfaceLastClick < 500) { // 500ms防抖
                surfaceLastClick = now
                return@setOnClickListener
            }
            surfaceLastClick = now
            // A tap only opens a hidden overlay; tapping while it is visible does not hide it.
            if (!controlsVisible) {
                showBtn(true)
                delayHide()
            }
        }
        //错误重试按钮
        var retryLastClick = 0L
        mTvErrorRetry?.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - retryLastClick < 500) { // 500ms防抖
                retryLastClick = now
                return@setOnClickListener
            }
            retryLastClick = now
            // Prepares the already set source again; the prepared callback then clears hasError,
            // starts and seeks to the last known position.
            aliPlayer?.prepare()
        }
    }

    override fun onDestroy() {
        //当退出界面时，强制停止SVG loading动画
        mSvgaLoading?.stopAnimation(true)
        // 释放缓存的 SVGADrawable
        svgaCache.values.forEach { it.get()?.clear() }
        // Removing pending messages keeps a delayed showBtn from running after the activity is
        // destroyed.
        playbackReady = false
        handler.removeCallbacksAndMessages(null)
        // 停止播放
        aliPlayer?.stop()
        // 释放资源
        aliPlayer?.release()
        super.onDestroy()
    }

    /**
     * On first launch playingWhenStopped is false, so initial playback comes from the prepared
     * callback, not from here.
     */
    override fun onResume() {
        super.onResume()
        // 恢复播放
        if (playbackReady && playingWhenStopped) {
            aliPlayer?.start()
        }
    }

    override fun onStop() {
        super.onStop()
        // 暂停播放
        playingWhenStopped = isPlaying
        if (playbackReady) {
            aliPlayer?.pause()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplies the hidden system bars each time the window regains focus.
        if (hasFocus) {
            hideSystemUI()
        }
    }
}
