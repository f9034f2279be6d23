/*
 * Lists the video cache rows from the app database's videoCacheDao, lets the user delete them or
 * restart status-5 rows, starts a download for this screen's subjectId (or the next queued row) on
 * open, and shows disk use once a second. The observed DAO list feeds the adapter, whose async
 * diffs run on the three-thread workerThread pool. Click handlers update the DAO and call
 * VideoDownloadManager, and cellular starts are gated by its checkNetType flag. A
 * HandlerThread-backed mHandler loops a size calculation from onResume to onPause and posts the
 * text back to the UI thread; onDestroy stops both the thread and the pool.
 */
package com.caldavan.tango.ui.party

import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.StatFs
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.aliyun.downloader.AliDownloaderFactory
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.DownloadVideoAdapter
import com.caldavan.tango.adapter.VideoCacheItemCallback
import com.caldavan.tango.databinding.ActivityDownloadVideoBinding
import com.caldavan.tango.dialog.CommonTipsDialog
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.VideoDownloadManager
import com.caldavan.tango.ui.user.PersonalViewModel
import com.caldavan.tango.utils.CustomSpaceItemDecor
import com.caldavan.tango.widget.SwipeItemLayout
import com.cydefen.lib_mvvm.base.AppDataBase
import com.cydefen.lib_mvvm.base.BaseToolbarActivity
import com.cydefen.lib_mvvm.bean.VideoCacheInfo

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.koin.android.viewmodel.ext.android.viewModel

import unnamed.BaseDao
import com.chad.library.adapter.base.diff.BrvahAsyncDifferConfig
import unnamed.FileSizeUtils
import unnamed.ConfirmDialog

class DownloadVideoActivity : BaseToolbarActivity<ActivityDownloadVideoBinding, DownloadViewModel>() {

    val mAdapter: DownloadVideoAdapter = DownloadVideoAdapter()
    var differBuilder: BrvahAsyncDifferConfig<VideoCacheInfo>? = null
    /**
     * Read from the launching intent; if the extra is missing this is an empty string, and that is
     * the value checkVideoCache looks up and compares against tapped rows.
     */
    val subjectId: String by lazy {
        intent.getStringExtra("subjectId") ?: ""
    }
    val personalViewModel: PersonalViewModel by viewModel()
    /**
     * Passed to the differ config below, so list diffs are computed on these three threads;
     * onDestroy shuts it down.
     */
    var workerThread: ExecutorService? = Executors.newFixedThreadPool(3)
    var differConfig: BrvahAsyncDifferConfig.Builder<VideoCacheInfo>? =
        BrvahAsyncDifferConfig.Builder(VideoCacheItemCallback())
            .setBackgroundThreadExecutor(workerThread)
    /**
     * Started at construction so mHandler can take its looper; Kotlin runs property initializers
     * top to bottom, so this must stay declared above mHandler.
     */
    var ioThread: HandlerThread? = HandlerThread("calculateThread").apply { start() }
    /**
     * Lazy because cacheDir needs the activity's context, which is not attached yet while fields
     * are initialized.
     */
    val downloadDir: File by lazy {
        File(cacheDir.absolutePath, VideoDownloadManager.downloadPath)
    }

    override fun initViewModel(): DownloadViewModel {
        // Koin's viewModel() delegate resolves on first read, which is the return below.
        val viewModel: DownloadViewModel by viewModel()
        return viewModel
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_download_video
    }

    override fun getToolbarTitleText(): String = getString(R.string.my_video_download)

    override fun initViews() {
        // The recycler view comes first so the adapter already has its diff config when the
        // observer in initModel pushes data into it.
        initRecyclerView()
        initModel()
        showNetWorkDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // quitSafely lets messages already due run and then ends the looper; the references are
        // nulled afterwards so nothing reuses the stopped thread or pool.
        ioThread?.quitSafely()
        ioThread?.interrupt()
        ioThread = null
        // Drops any pending size refresh so the one-second loop is not re-armed.
        mHandler.removeCallbacksAndMessages(null)
        workerThread?.shutdownNow()
        (differBuilder?.backgroundThreadExecutor as? ExecutorService)?.shutdownNow()
        workerThread = null
        differBuilder = null
        differConfig?.setBackgroundThreadExecutor(null)
    }

    override fun onPause() {
        super.onPause()
        // Posted onto mHandler's own thread, so the removal runs after any refresh being handled
        // there, which would otherwise re-send message 1000 after the removal.
        mHandler.post { mHandler.removeMessages(1000) }
    }

    override fun onResume() {
        super.onResume()
        // Posted like onPause's removal, so a quick pause and resume still leave one loop running.
        mHandler.post { mHandler.sendEmptyMessage(1000) }
    }

    private fun initModel() {
        val videoCacheDao = AppDataBase.getInstance().videoCacheDao
        // Each emission replaces the adapter data, diffing against the old list on workerThread; a
        // fresh empty view with custom text is inflated only when the list is null or empty.
        videoCacheDao.findVideoList().observe(this) {
            mAdapter.setDiffNewData(it?.toMutableList())
            if (it.isNullOrEmpty()) {
                val emptyView = getEmptyView()
                emptyView.findViewById<TextView>(R.id.mTVEmpty).text =
                    getString(R.string.my_video_download_empty)
                mAdapter.setEmptyView(emptyView)
            }
        }
    }

    private fun getEmptyView(): View {
        // With a null parent the layout's root layout params are not applied.
        return LayoutInflater.from(this).inflate(R.layout.view_commond_empty, null)
    }

    private fun initRecyclerView() {
        binding.downloadList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.downloadList.addItemDecoration(
            CustomSpaceItemDecor().apply {
                top = SizeUtils.dp2px(8f)
                top = SizeUtils.dp2px(8f)
            }
        )
        // differConfig is built once into differBuilder, which the adapter then uses for
        // setDiffNewData in initModel.
        differConfig?.let {
            differBuilder = it.build()
            mAdapter.setDiffConfig(differBuilder!!)
        }
        binding.downloadList.adapter = mAdapter
        mAdapter.addChildClickViewIds(
            R.id.tv_delete,
            R.id.mContentView
        )
        binding.downloadList.addOnItemTouchListener(
            SwipeItemLayout.OnSwipeItemTouchListener(
                this
            )
        )
        // Only the delete button and the row content are registered as child click views, so these
        // are the only two ids that reach this listener.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as VideoCacheInfo
            when (view.id) {
                R.id.tv_delete -> {
                    // The swipe row is closed for either dialog choice; only a listener value of 1
                    // deletes the row, its downloader and files, tells Flutter status 0 and lets
                    // VideoDownloadManager start the next queued video.
                    CommonTipsDialog.newInstance(
                        getString(R.string.delete_video_cache_title),
                        getString(R.string.delete_video_cache_content),
                        getString(R.string.cancel),
                        getString(R.string.confirm),
                        listener = {
                            (mAdapter.getViewByPosition(
                                position,
                                R.id.mSwipeLayout
                            ) as SwipeItemLayout).close()
                            if (it == 1) {
                                val videoCacheDao = AppDataBase.getInstance().videoCacheDao
                                videoCacheDao.delete(item)
                                // Any downloader held for this subjectId is taken out of the
                                // manager's map, then stopped, released and its file deleted;
                                // files under downloadDir are also removed by videoId, format and
                                // trackIndex.
                                val aliDownloader = VideoDownloadManager.downloadList.remove(
                                    item.subjectId
                                )
                                aliDownloader?.let {
                                    Log.i("yyyyyyy","停止下载")
                                    it.stop()
                                    it.release()
                                    it.deleteFile()
                                }
                                AliDownloaderFactory.deleteFile(
                                    downloadDir.path,
                                    item.videoId,
                                    item.format,
                                    item.trackIndex
                                )
                                UIManager.startFlutterDownloadVideoStatus(
                                    item.subjectId,
                                    0
                                )
                                VideoDownloadManager.startLoadNext(videoCacheDao)
                            }
                        }
                    ).show(supportFragmentManager, "CommonTipsDialog")
                }
                R.id.mContentView -> {
                    // Only statuses 4 and 5 react to a tap. Status 4 for this screen's own
                    // subjectId just closes the activity; for another subject a loading dialog
                    // stays up until getMobileSubjectInfo calls back.
                    when (item.downloadStatus) {
                        4 -> {
                            if (subjectId == item.subjectId) {
                                finish()
                            } else {
                                showDialog("", true)
                                personalViewModel.getMobileSubjectInfo(item.subjectId) {
                                    dismissDialog()
                                }
                            }
                        }
                        5 -> {
                            checkDownloadVideo(item, position)
                        }
                    }
                }
            }
        }
    }

    /**
     * 检查当前下载的视频是否能下载
     */
    private fun checkDownloadVideo(item: VideoCacheInfo, position: Int) {
        val videoCacheDao = AppDataBase.getInstance().videoCacheDao
        // No connection only shows a toast; Wi-Fi restarts at once; on another network the prompt
        // appears only while checkNetType is true.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showLong(Utils.getApp().getString(R.string.network_error))
        } else if (NetworkUtils.isWifiConnected()) {
            //wifi环境
            notifyItemChanged(videoCacheDao, item, position)
        } else {
            //不是wifi环境
            if (VideoDownloadManager.checkNetType) {
                //开关已开
                ConfirmDialog(
                    this,
                    "",
                    getString(R.string.not_wifi_video_download_tip),
                    getString(R.string.cancel),
                    getString(R.string.confirm),
                    onClick = {
                        if (it == 1) {
                            // Clearing the flag means later non-Wi-Fi starts here and in
                            // showNetWorkDialog skip this prompt.
                            VideoDownloadManager.checkNetType = false
                            notifyItemChanged(videoCacheDao, item, position)
                        }
                    }
                ).show()
            } else {
                notifyItemChanged(videoCacheDao, item, position)
            }
        }
    }

    private fun notifyItemChanged(
        tg: BaseDao,
        item: VideoCacheInfo,
        index: Int
    ) {
        // The row is set to status 0 and stored before the download starts, so the stored status
        // matches the started download.
        item.downloadStatus = 0
        tg.update(item)
        startDownloadVideo(item)
        val bundle = Bundle().apply {
            putInt(
                "UPDATE_DOWNLOAD_STATUS",
                item.downloadStatus
            )
        }
        // The new status travels as a payload under UPDATE_DOWNLOAD_STATUS, so RecyclerView passes
        // it to the partial-bind path for just this position.
        mAdapter.notifyItemChanged(index, bundle)
    }

    private fun autoDownloadVideo() {
        // The callback runs only when a row for subjectId exists: it turns status 5 into 0 and
        // stores the row, so that row passes checkVideoCache's filter and starts, while a row at 3
        // or 4 is stored unchanged and skipped.
        checkVideoCache { item, dao ->
            if (item.downloadStatus == 5) {
                item.downloadStatus = 0
            }
            dao.update(item)
        }?.let {
            it.first?.let { item ->
                startDownloadVideo(item)
            }
        }
    }

    /**
     * 提示是否使用流量下载视频
     */
    private fun showNetWorkDialog() {
        // With no connection nothing starts; Wi-Fi or a cleared checkNetType starts at once;
        // otherwise the confirm dialog decides.
        if (NetworkUtils.isConnected()) {
            if (NetworkUtils.isWifiConnected()) {
                autoDownloadVideo()
            } else {
                if (VideoDownloadManager.checkNetType) {
                    var current: VideoCacheInfo? = null
                    // Records the row and resets a paused status in memory only, without writing to
                    // the DAO, so nothing is stored until the user confirms the dialog.
                    checkVideoCache { item, _ ->
                        current = item
                        if (item.downloadStatus == 5) {
                            item.downloadStatus = 0
                        }
                    }?.let {
                        it.first?.let { item ->
                            ConfirmDialog(
                                this,
                                "",
                                getString(R.string.not_wifi_video_download_tip),
                                getString(R.string.cancel),
                                getString(R.string.confirm),
                                onClick = { type ->
                                    if (type == 1) {
                                        VideoDownloadManager.checkNetType = false
                                        // current is set only when the row came from subjectId, so
                                        // a row from getNextFile starts without a DAO write; a
                                        // reset status 0 is stored only on confirm, and cancelling
                                        // leaves the database unchanged.
                                        current?.let { c ->
                                            if (c.downloadStatus == 0) {
                                                it.second.update(c)
                                            }
                                        }
                                        startDownloadVideo(item)
                                    }
                                }
                            ).show()
                        }
                    }
                } else {
                    autoDownloadVideo()
                }
            }
        }
    }

    /**
     * 检测当前是否有需要下载的视频，有就返回对象等待开始下载
     */
    private fun checkVideoCache(bl: (VideoCacheInfo, BaseDao) -> Unit): Pair<VideoCacheInfo?, BaseDao>? {
        val videoCacheDao = AppDataBase.getInstance().videoCacheDao
        // Looks up this screen's subjectId first; only when no row exists does it fall back to the
        // next queued row, and then the callback is not invoked.
        var item = videoCacheDao.find("subjectId", subjectId)
        item = if (null == item) {
            //当前视频不在缓存列表中，取下一个待下载的视频
            VideoDownloadManager.getNextFile(videoCacheDao)
        } else {
            //有
            bl.invoke(item, videoCacheDao)
            item
        }
        // A null item does not match this list and instead returns null at the field check below.
        if (listOf(3, 4, 5).contains(item?.downloadStatus)) {
            //不需要下载
            return null
        }
        //中断相关参数不存在的情况下
        if (item?.subjectId.isNullOrEmpty() || item?.downloadUrl.isNullOrEmpty() || item?.videoId.isNullOrEmpty() || item?.playAuth.isNullOrEmpty()) {
            return null
        }
        return Pair(item, videoCacheDao)
    }

    /**
     * 开始下载当前给定的视频
     */
    private fun startDownloadVideo(item: VideoCacheInfo) {
        // Null downloadUrl and videoId become empty strings; rows reaching here through
        // checkVideoCache already have both non-empty.
        VideoDownloadManager.startDownload(
            item.downloadUrl ?: "",
            item.subjectId,
            item.videoId ?: "",
            item.playAuth
        )
    }

    private fun calculateSize() {
        // Runs on mHandler's thread, so the recursive directory walk and the StatFs call stay off
        // the UI thread.
        val curSize = FileSizeUtils
            .formatFileSize(getDirSize(downloadDir))
        val remainingSize = FileSizeUtils
            .formatFileSize(getAvailableSpace(Environment.getDataDirectory().path))
        val format = getString(
            R.string.download_video_already_used,
            curSize,
            remainingSize
        )
        // Views may only be touched on the main thread, so only the finished text is handed over.
        runOnUiThread {
            binding.totalSizeText.text = format
        }
    }

    /**
     * 获取文件夹大小
     */
    fun getDirSize(dir: File): Long {
        var size: Long = 0
        // listFiles gives null for a missing directory, which counts as 0; e.g. files of 100 and
        // 200 bytes plus a subfolder holding 50 give 350.
        dir.listFiles()?.forEach { file ->
            if (file.isFile) {
                size += file.length()
            } else if (file.isDirectory) {
                size += getDirSize(file)
            }
        }
        return size
    }

    /**
     * 获取剩余空间
     */
    fun getAvailableSpace(path: String): Long {
        val statFs = StatFs(path)
        // Counts only blocks available to apps; e.g. 1,000 free blocks of 4,096 bytes give
        // 4,096,000 bytes.
        return statFs.availableBlocksLong * statFs.blockSizeLong
    }

    /**
     * Uses ioThread's looper because ioThread is initialized earlier; the main looper is used only
     * if that thread is null.
     */
    val mHandler = object : Handler(ioThread?.looper ?: Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Every message, whatever its what, triggers a refresh, and each refresh schedules
            // message 1000 one second later, so the single send in onResume keeps the loop going
            // until onPause or onDestroy removes it.
            calculateSize()
            sendEmptyMessageDelayed(1000, 1000)
        }
    }
}
