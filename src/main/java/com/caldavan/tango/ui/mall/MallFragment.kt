/*
 * Shows the mall page: a list of image resources plus an optional video header played through an
 * AliPlayer. initViews inflates the header view and wires the list, top buttons, scroll handling
 * and player callbacks. initData starts the load, and each result fills the list and rebuilds the
 * header from the first VIDEO resource through addHeader. Player callbacks keep mIsPlaying,
 * mIsPrepared, mIsPlayError and mCurrentPosition current, and updateHeader redraws the controls
 * from them. The click listeners in this package change the player or these public fields and rely
 * on that redraw.
 */
package com.caldavan.tango.ui.mall

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.source.UrlSource
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.MallFirstPageAdapter
import com.caldavan.tango.databinding.FragmentMallBinding
import com.caldavan.tango.entity.mall.MallFileBean
import com.caldavan.tango.entity.mall.VideoBean
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.net.HttpConstant
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.cydefen.lib_mvvm.base.BaseFragment
import java.io.File
import java.lang.ref.SoftReference
import java.util.HashMap
import kotlin.jvm.internal.Ref
import org.koin.android.viewmodel.ext.android.viewModel
import com.opensource.svgaplayer.SVGADrawable

class MallFragment : BaseFragment<FragmentMallBinding, MallViewModel>() {
    private var mLinLayViewMore: LinearLayout? = null
    private var mTvTitle: TextView? = null
    private var mTvSlogan: TextView? = null
    private var mTvOrderNow: TextView? = null
    private var mIvPlayPause: ImageView? = null
    private var mVoideoSurface: SurfaceView? = null
    private var mIvVolume: ImageView? = null
    private var mIvFullScreen: ImageView? = null
    private var mLinLayRetry: LinearLayout? = null
    private var mSvgaLoading: SVGAImageView? = null
    /**
     * Inflated once in initViews and reused on every reload; addHeader looks up its children and
     * hands it to the adapter.
     */
    private var mVideoHeader: View? = null

    // SVGA解析器
    private val parser: SVGAParser = SVGAParser.shareParser()

    val mMallAdapter by lazy {
        MallFirstPageAdapter()
    }

    /**
     * Decoded loading animations keyed by asset name. Soft references let the drawables be
     * reclaimed under memory pressure, in which case showSvgaAnim decodes the file again.
     */
    private val mSvgaCache: HashMap<String, SoftReference<SVGADrawable>> = HashMap()
    /**
     * Whether the controls stay shown while the video plays. The delayed task in updateHeader
     * clears it, and ShowButtonsClickListener sets it back.
     */
    var mIsBtnVisible = true

    //视频地址
    var mVideoUrl: String? = null

    //视频播放时长
    var mCurrentPosition = 0L

    //是否播放
    var mIsPlaying = false

    // 播放器是否准备完成
    var mIsPrepared = false

    //播放是否出错
    private var mIsPlayError = false

    // Set when scrolling the header out of view paused the video.
    private var mPausedByScroll = false

    /**
     * Main-thread handler holding only the auto-hide task; any removeCallbacksAndMessages(null) on
     * it cancels that task.
     */
    var mHandler = Handler(Looper.getMainLooper())

    // 播放器实例
    val aliPlayer: AliPlayer by lazy {
        // Created on first access, which calls requireContext, so the first read must happen while
        // the fragment is attached.
        AliPlayerFactory.createAliPlayer(requireContext()).apply {

            //关闭埋点收集
            setTraceId("DisableAnalytics")

            // The video loops, starts muted and may begin on its own once prepared; the prepared
            // listener also calls start explicitly.
            isLoop = true
            isMute = true
            isAutoPlay = true

            val aliCacheConfig = CacheConfig()
            //开启缓存功能
            aliCacheConfig.mEnable = true
            //能够缓存的单个文件最大时长。超过此长度则不缓存
            aliCacheConfig.mMaxDurationS = 100000
            //缓存目录的位置
            val fileDir: File = File(activity?.cacheDir, "cachePath")
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }
            aliCacheConfig.mDir = fileDir.path
            //缓存目录的最大大小。超过此大小，将会删除最旧的缓存文件
            aliCacheConfig.mMaxSizeMB = 200
            setCacheConfig(aliCacheConfig)
        }
    }

    // 注册Activity Result回调
    val targetActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        // 在回调中接收返回的数据
        if (result.resultCode == Activity.RESULT_OK) {
            // Applied only on RESULT_OK: the player seeks to the returned position and takes back
            // the mute flag, which default to 0 and muted when the extras are absent. The controls
            // are then redrawn.
            val intent = result.data
            intent?.let {
                mCurrentPosition = it.getLongExtra("position", 0L)
                val isMute = it.getBooleanExtra("isMute", true)
                aliPlayer.seekTo(mCurrentPosition)
                aliPlayer.isMute = isMute
                updateHeader()
            }
        }
    }

    /**
     * Binds the header to one video resource. It wires a debounced listener to each control and
     * keeps the layout's own title and slogan when the resource's text is empty. It ties the
     * player's output to the surface and sets the URL. It prepares at once only while resumed;
     * otherwise onResume prepares when mIsPrepared is false. initData removes the previous header
     * first, so a reload replaces it rather than stacking a second one.
     */
    private fun addHeader(resource: VideoBean) {
        mVideoUrl = resource.resourceUrl
        mIvVolume = mVideoHeader?.findViewById(R.id.mIvVolume)
        mIvPlayPause = mVideoHeader?.findViewById(R.id.mIvPlayPause)
        mIvFullScreen = mVideoHeader?.findViewById(R.id.mIvFullScreen)
        mTvTitle = mVideoHeader?.findViewById(R.id.mTvTitle)
        mTvSlogan = mVideoHeader?.findViewById(R.id.mTvSlogan)
        mVoideoSurface = mVideoHeader?.findViewById(R.id.mVideo_surface)
        mLinLayViewMore = mVideoHeader?.findViewById(R.id.mLinLayViewMore)
        mTvOrderNow = mVideoHeader?.findViewById(R.id.mTvOrderNow)

        mLinLayRetry = mVideoHeader?.findViewById(R.id.mLinLayRetry)
        mSvgaLoading = mVideoHeader?.findViewById(R.id.mSvgaLoading)
        val mHeaderBg: ImageView? = mVideoHeader?.findViewById(R.id.mIvHeaderBg)
        val mIvRetry: ImageView? = mVideoHeader?.findViewById(R.id.mIvRetry)
        val mIVTradeIn: ImageView? = mVideoHeader?.findViewById(R.id.mIVTradeIn)

        // Each listener gets its own LongRef, so the 500 ms debounce applies per button rather
        // than across buttons.
        mIVTradeIn?.setOnClickListener(
            SurveyClickListener(
                Ref.LongRef(), 500L,
                this@MallFragment
            )
        )
        if (!TextUtils.isEmpty(resource.resourceTitle)) mTvTitle?.text = resource.resourceTitle
        if (!TextUtils.isEmpty(resource.resourceContent)) mTvSlogan?.text = resource.resourceContent
        mVoideoSurface?.setOnClickListener(
            ShowButtonsClickListener(
                Ref.LongRef(), 500L,
                this@MallFragment
            )
        )
        mIvVolume?.setOnClickListener(
            MuteToggleClickListener(
                Ref.LongRef(), 500L,
                this@MallFragment
            )
        )
        mIvFullScreen?.setOnClickListener(
            FullScreenClickListener(
                Ref.LongRef(), 500L,
                this@MallFragment
            )
        )
        mIvPlayPause?.setOnClickListener(
            PlayPauseClickListener(
                Ref.LongRef(), 500L,
                this@MallFragment
            )
        )
        mLinLayViewMore?.setOnClickListener(
            ProductClickListener(
                Ref.LongRef(), 500L,
                this@MallFragment
            )
        )
        mTvOrderNow?.setOnClickListener(
            MallClickListener(
                Ref.LongRef(), 500L,
                this@MallFragment
            )
        )
        mIvRetry?.setOnClickListener(
            RetryClickListener(
                Ref.LongRef(), 500L,
                this@MallFragment
            )
        )
        // 监听视频渲染
        mVoideoSurface?.holder?.addCallback(object : SurfaceHolder.Callback {
            // The player draws only while the surface exists: it is bound here, told about size
            // changes, and detached when the surface is destroyed.
            override fun surfaceCreated(holder: SurfaceHolder) {
                aliPlayer.setSurface(holder.surface)
            }

            override fun surfaceChanged(
                holder: SurfaceHolder, format: Int,
                width: Int, height: Int
            ) {
                aliPlayer.surfaceChanged()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // 当SurfaceView销毁的时候，将视频显示区域置空
                aliPlayer.setSurface(null)
            }
        })
        aliPlayer.setDataSource(UrlSource().apply {
            uri = resource.resourceUrl
        })
        if (isResumed) {
            aliPlayer.prepare()
        }
        Glide.with(requireContext())
            .asBitmap()
            .load(resource.resourceBg)
            .into(HeaderBgTarget(mHeaderBg))
        updateHeader()
        mVideoHeader?.let { mMallAdapter.addHeaderView(it) }
    }

    /**
     * After an error, the controls and surface are hidden and the retry row shows. Otherwise the
     * volume icon follows the mute flag. While playing, the pause icon shows and the buttons
     * appear only if mIsBtnVisible is set; while paused, the play icon and all buttons show. Each
     * normal redraw then replaces any pending hide task. For example, playback starts at t=0, and
     * the task at t=3000 clears the flag and redraws, hiding the buttons. That redraw schedules
     * another task, which finds the flag false and does nothing.
     */
    fun updateHeader() {
        if (mIsPlayError) {
            //播放错误，显示重试
            mSvgaLoading?.stopAnimation()
            mSvgaLoading?.visibility = View.GONE
            mIvVolume?.visibility = View.INVISIBLE
            mIvPlayPause?.visibility = View.INVISIBLE
            mIvFullScreen?.visibility = View.INVISIBLE
            mVoideoSurface?.visibility = View.INVISIBLE
            mLinLayRetry?.visibility = View.VISIBLE
        } else {
            //播放正常
            mSvgaLoading?.stopAnimation()
            mSvgaLoading?.visibility = View.GONE
            // Everything is made visible first; the branches below decide what stays shown.
            mIvVolume?.visibility = View.VISIBLE
            mIvPlayPause?.visibility = View.VISIBLE
            mIvFullScreen?.visibility = View.VISIBLE
            mVoideoSurface?.visibility = View.VISIBLE
            mLinLayRetry?.visibility = View.GONE
            if (aliPlayer.isMute) {
                mIvVolume?.setImageResource(R.mipmap.ic_volume_mute)
            } else {
                mIvVolume?.setImageResource(R.mipmap.ic_volume_unmute)
            }
            if (mIsPlaying) {
                //更改播放图标
                mIvPlayPause?.setImageResource(R.mipmap.ic_video_pause)
                if (mIsBtnVisible) {
                    mIvFullScreen?.visibility = View.VISIBLE
                    mIvPlayPause?.visibility = View.VISIBLE
                    mIvVolume?.visibility = View.VISIBLE
                } else {
                    mIvFullScreen?.visibility = View.GONE
                    mIvPlayPause?.visibility = View.GONE
                    mIvVolume?.visibility = View.GONE
                }
            } else {
                //更改播放图标
                mIvPlayPause?.setImageResource(R.mipmap.ic_video_play)
                mIvFullScreen?.visibility = View.VISIBLE
                mIvPlayPause?.visibility = View.VISIBLE
                mIvVolume?.visibility = View.VISIBLE
            }
            mHandler.removeCallbacksAndMessages(null)
            mHandler.postDelayed({
                if (mIsBtnVisible) {
                    mIsBtnVisible = false
                    updateHeader()
                }
            }, 3 * 1000L)
        }
    }

    /**
     * Each emission with a non-null resource list replaces the adapter list with the IMG entries.
     * If any VIDEO entry exists, the old header is dropped and only the first video becomes the
     * new header. A result with no video leaves the current header in place.
     */
    override fun initData() {
        super.initData()
        viewModel.getLoadFile()
        viewModel.loadFileData.observe(this, Observer<MallFileBean> {
            if (it.resource != null) {
                mMallAdapter.setList(it.resource.filter {
                    it.resourceType == "IMG"
                })
                val videoList = it.resource.filter {
                    it.resourceType == "VIDEO"
                }
                if (videoList.isNotEmpty()) {
                    mMallAdapter.removeAllHeaderView()
                    addHeader(videoList[0])
                }
            }
        })
    }

    /**
     * The parser is initialised before any decode. The header is inflated without a parent so that
     * addHeader can attach it to the adapter later.
     */
    override fun initViews() {
        parser.init(requireContext())
        mVideoHeader =
            LayoutInflater.from(requireContext()).inflate(R.layout.item_mall_video_page, null)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mMallAdapter

        // Both top buttons add the user's token and the current time in milliseconds, which
        // differs on each tap, to the page URL.
        binding.rightButton.setOnClickListener {
            UIManager.startWebActivity(
                requireContext(), HttpConstant.WebUrls.getMallUrl() +
                        "?token=${UserManager.instant.token}&version=${System.currentTimeMillis()}", ""
            )
        }
        binding.leftButton.setOnClickListener {
            val url =
                "${HttpConstant.WebUrls.getExperienceStore()}" + "?token=${UserManager.instant.token}&version=${System.currentTimeMillis()}"
            UIManager.startWebActivity(requireContext(), url, "")
        }

        // 添加滑动监听
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Works from the first visible item on every scroll step. If that item holds the video
            // surface, playback pauses once the surface has left the top, and only that
            // scroll-caused pause is undone on return. It then shows or hides the top container
            // depending on how far the list has scrolled.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 获取可见项布局管理器
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // 获取第一个可见项的位置
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                // 获取第一个可见项的视图
                val firstVisibleItemView =
                    layoutManager.findViewByPosition(firstVisiblePosition)
                val surfaceView = firstVisibleItemView?.findViewById<SurfaceView>(R.id.mVideo_surface)
                // 检查视图是否已加载
                if (firstVisibleItemView != null) {
                    val container = binding.container
                    if (surfaceView != null) {
                        // This sum is the surface's bottom edge relative to the list. For example,
                        // an item top of -600 with a surface top of 100 and a height of 400 gives
                        // -100, so the video pauses. Once another item is first visible, no
                        // surface is found and this check is skipped.
                        if ((surfaceView.top + surfaceView.height) + firstVisibleItemView.top < 0) {
                            //视频完全滑出RecyclerView顶部，暂停播放视频
                            if (mIsPlaying) {
                                aliPlayer.pause()
                                mPausedByScroll = true
                            }

                        } else {
                            //重新播放视频
                            if (mPausedByScroll && !mIsPlaying && mIsPrepared) {
                                // Resumes only when this listener made the pause and the player is
                                // prepared and idle; the flag is cleared on every visible step.
                                aliPlayer.start()
                            }
                            mPausedByScroll = false

                        }
                    }

                    // 视图已加载，可以安全地获取其位置
                    val itemHeight = firstVisibleItemView.height
                    // Estimates the scroll as if every item had the first visible item's height.
                    // Position 0 with top -300 and height 1000 gives 300, so alpha is 0.3 and the
                    // container is hidden. At 0.8 and above, the container shows.
                    val scrollY = firstVisiblePosition * itemHeight - firstVisibleItemView.top
                    val alpha = scrollY.toFloat() / itemHeight

                    if (alpha < 0.8f) {
                        // The visibility checks make each animation and status-bar mode change run
                        // once per transition rather than on every scroll step.
                        if (container.visibility == View.VISIBLE) {
                            // 动画效果
                            val outToUp = AnimationUtils.loadAnimation(
                                requireContext(),
                                R.anim.out_to_up
                            )
                            container.startAnimation(outToUp)
                            container.visibility = View.GONE
                            BarUtils.setStatusBarLightMode(requireActivity(), false)

                        }
                    } else {
                        if (container.visibility == View.GONE) {
                            // 动画效果
                            val inFromDown = AnimationUtils.loadAnimation(
                                requireContext(),
                                R.anim.in_from_down
                            )
                            container.startAnimation(inFromDown)
                            container.visibility = View.VISIBLE
                            BarUtils.setStatusBarLightMode(requireActivity(), true)
                        }
                    }
                }

            }
        })

        // 设置准备器监听
        aliPlayer.setOnPreparedListener {
            // Success clears any earlier error and marks the player ready, which onResume, the
            // play button and the scroll resume all check.
            mIsPlayError = false
            mIsPrepared = true
            aliPlayer.start()
            updateHeader()
        }
        // 设置错误监听
        aliPlayer.setOnErrorListener { errorInfo ->
            LogUtils.e("aliPlayer error code:${errorInfo.code}, msg:${errorInfo.msg}")
            // Marking the player unprepared makes onResume prepare again and stops the play button
            // from starting it; updateHeader shows the retry row.
            mIsPrepared = false
            aliPlayer.stop()
            mIsPlayError = true
            updateHeader()
        }

        // 设置缓冲加载状态监听
        aliPlayer.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            // Buffering hides the play button and the retry row behind the loading animation.
            // onLoadingEnd only stops the animation; the play button returns at the next
            // updateHeader.
            override fun onLoadingBegin() {
                mIvPlayPause?.visibility = View.GONE
                mLinLayRetry?.visibility = View.GONE
                showSvgaAnim("tango_loading.svga")
            }

            override fun onLoadingProgress(percent: Int, netSpeed: Float) {}
            override fun onLoadingEnd() {
                mSvgaLoading?.stopAnimation()
                mSvgaLoading?.visibility = View.GONE
            }
        })
        // 设置状态改变监听
        aliPlayer.setOnStateChangedListener {
            // Only started, paused and stopped change mIsPlaying; other states keep the last
            // value. Every change redraws the header, which also restarts the hide timer.
            when (it) {
                IPlayer.started -> mIsPlaying = true
                IPlayer.paused -> mIsPlaying = false
                IPlayer.stopped -> mIsPlaying = false
            }
            updateHeader()
        }

        // 设置Info信息监听
        aliPlayer.setOnInfoListener {
            // The kept position is what FullScreenClickListener hands to the full-screen activity.
            if (it.code == InfoCode.CurrentPosition) {
                mCurrentPosition = it.extraValue
            }
        }

    }

    /**
     * On a cache hit, the drawable is reused without setting loops again, so the view keeps the
     * value from the first decode. On a miss, the asset is decoded asynchronously, cached and
     * started when complete. A decode error leaves the view visible with no animation.
     */
    private fun showSvgaAnim(svgaFileName: String) {
        mSvgaLoading?.visibility = View.VISIBLE
        var cachedEntity = mSvgaCache[svgaFileName]?.get()
        if (cachedEntity != null) {
            // 使用缓存资源
            mSvgaLoading?.setImageDrawable(cachedEntity)
            mSvgaLoading?.startAnimation()
            return
        }
        parser.decodeFromAssets(svgaFileName, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                mSvgaCache[svgaFileName] = SoftReference(drawable)
                mSvgaLoading?.setImageDrawable(drawable)
                mSvgaLoading?.loops = 0
                mSvgaLoading?.startAnimation()
            }

            override fun onError() {}
        })
    }


    /**
     * aliPlayer is a lazy value, so any access after this returns the released instance.
     */
    override fun onDestroy() {
        // 停止动画并清理资源
        mSvgaLoading?.stopAnimation(true)
        mSvgaCache.values.forEach { it.get()?.clear() }
        mSvgaCache.clear()
        // 移除所有待处理的回调和消息
        mHandler.removeCallbacksAndMessages(null)
        mIsPrepared = false
        aliPlayer.stop()
        aliPlayer.release()
        super.onDestroy()
    }

    /**
     * Prepares a player that is not ready, for example after an error or when addHeader ran before
     * resume; the prepared listener then starts it.
     */
    override fun onResume() {
        super.onResume()
        if (mIsPrepared) {
            aliPlayer.start()
        } else {
            aliPlayer.prepare()
        }
    }

    /**
     * onResume starts a prepared player again, whether it was paused here or by the play button.
     */
    override fun onStop() {
        super.onStop()
        if (mIsPrepared) {
            aliPlayer.pause()
        }
    }

    /**
     * Resolved through Koin's viewModel delegate.
     */
    override fun initViewModel(): MallViewModel {
        val model: MallViewModel by viewModel()
        return model
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_mall
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

}
