/*
 * Runs a camera code scanner screen: it builds a scanning view, forwards each lifecycle event to
 * it, and asks for camera permission before starting the scan-line animation. A horizontal pager
 * picks the scan mode, stored in localSelectPosition. Each decoded code pauses scanning and goes
 * to the view model with that mode. The observed result either opens a result dialog, whose close
 * resumes scanning, or opens ScoreEnterFragment and then finishes the activity.
 */
package com.caldavan.tango.ui.user

import android.Manifest.permission.CAMERA
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.ScanSwitchAdapter
import com.caldavan.tango.databinding.FragmentScanBinding
import com.caldavan.tango.dialog.CommonTipsDialog
import com.caldavan.tango.dialog.ScanResultDialog
import com.caldavan.tango.entity.user.MatchSessionList
import com.caldavan.tango.entity.user.ScanInfo
import com.caldavan.tango.utils.lastClickTime
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.recycler.page.recycler.RecyclerViewScrollerDetection
import com.cydefen.lib_mvvm.base.BasePermissionDialog
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.recycler.page.recycler.CurrentListener
import unnamed.EventBusHelper
import com.cydefen.lib_mvvm.utils.PermissionUtils
import unnamed.SoundPlayer

class ScanFragment : BaseToolbarFragment<FragmentScanBinding, PersonalViewModel>(),
    CurrentListener {

    /**
     * Built in onCreate by getRemote. Each lifecycle override below forwards to it through a
     * null-safe call, so nothing happens if it was never built.
     */
    var remoteView: RemoteView? = null
    val vibrator by lazy {
        Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    val mAdapter = ScanSwitchAdapter()
    val recyclerViewScrollerDetection = RecyclerViewScrollerDetection()
    /**
     * Passed as a spread vararg to the permission checks and as the array for the
     * multiple-permissions launcher.
     */
    var cameraPermission = arrayOf(CAMERA)
    /**
     * Lazy, so the dialog is made only when first shown. Its action relaunches the same permission
     * request.
     */
    private val permissionDialog: BasePermissionDialog by lazy {
        PermissionUtils.createPermissionDialog(
            getString(R.string.no_camera_permission1)
        ) {
            requestPermission.launch(cameraPermission)
        }
    }
    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires. Granted starts the scan line. Denied with no
     * rationale shows the permission dialog. Denied with a rationale shows a toast and closes the
     * activity.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionMap ->
            if (PermissionUtils.hasPermissions(requireContext(), permissions = *cameraPermission)) {
                transformScanLine()
            } else if (!shouldShowRequestPermissionRationale(
                    CAMERA
                )
            ) {
                PermissionUtils.showPermissionDialog(permissionDialog, childFragmentManager)
            } else {
                ToastUtils.showLong(getString(R.string.request_camera_permission))
                requireActivity().finish()
            }
        }

    var selectSession: MatchSessionList? = null
    val scanMusic = "scan_music"
    var isFirst = true

    /**
     * Starts at 1, matching the list entry at index 1 that is built with select=true.
     */
    var localSelectPosition = 1

    /**
     * The toolbar is transparent, with a white icon and title, so it sits over the camera preview.
     */
    override fun getToolbarBackgroundColor(): Int {
        return resources.getColor(R.color.transparent)
    }

    override fun getToolbarNavIcon(): Int {
        return R.drawable.ic_nav_btn_back_white
    }

    override fun getToolbarTitleText(): String {
        return getString(R.string.scan_title)
    }

    override fun getToolbarTitleTextColor(): Int {
        return resources.getColor(R.color.white)
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_scan
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): PersonalViewModel {
        val personalViewModel: PersonalViewModel by viewModel()
        return personalViewModel
    }

    override fun initViews() {
        SoundPlayer.loadScan(scanMusic)
        // The hint is clickable only while permission is missing. hasCameraPermission keeps this
        // flag in step on each resume.
        binding.hintText.isEnabled = !PermissionUtils.hasPermissions(
            requireContext(), *cameraPermission
        )
        // Ignore clicks that follow the previous one within 500 ms
        var lastTime = 0L
        binding.hintText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime < 500) {
                // An ignored click still moves lastTime forward, so rapid clicking keeps being
                // ignored until a 500 ms gap occurs.
                lastTime = currentTimeMillis
                return@setOnClickListener
            }
            lastTime = currentTimeMillis
            PermissionUtils.showPermissionDialog(permissionDialog, childFragmentManager)
        }
        BarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(requireActivity(), false)
        // With a transparent status bar, this margin keeps the toolbar below it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar.root)

        // remoteView has to exist here already. It is set in onCreate.
        binding.frameContainer.addView(remoteView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        // Shown on every initViews call. Only a callback value of 1 (agree) launches the
        // permission request.
        showRequestDialog()

        // Triple: success flag, message, and a pair whose first value picks the flow and whose
        // second is the parcelable passed on. A flow value of 1 always shows the dialog, whatever
        // the success flag.
        viewModel.checkActiveCodeResult.observe(this) {
            val isSuccess = it.first
            val msg = it.second
            val activeData = it.third
            if (activeData.first == 1) {
                ScanResultDialog.newInstance(isSuccess, msg, {
                    remoteView?.resumeContinuouslyScan()
                }).show(
                    childFragmentManager, ScanResultDialog::class.java.simpleName)
            } else {
                if (isSuccess) {
                    val bundle = Bundle()
                    bundle.putParcelable("activeData", activeData.second)
                    if (selectSession != null) {
                        bundle.putParcelable("selectSession", selectSession)
                    }
                    startContainerActivity(ScoreEnterFragment::class.java.canonicalName, bundle)

                    // runCatching catches the CancellationException that delay throws if the scope
                    // is cancelled within 500 ms. In that case onSuccess does not run and the
                    // activity is not finished here.
                    lifecycleScope.launch(Dispatchers.IO) {
                        kotlin.runCatching {
                            delay(500)
                        }.onSuccess {
                            activity?.finish()
                        }
                    }

                } else {
                    ScanResultDialog.newInstance(isSuccess, msg, {
                        remoteView?.resumeContinuouslyScan()
                    }).show(
                        childFragmentManager, ScanResultDialog::class.java.simpleName)
                }
            }
        }

        // Keeps the latest session from the event, which is added to the bundle on a successful
        // check.
        EventBusHelper.getDefault().register(this, "REFRESH_SELECT_SESSION", MatchSessionList::class.java) {
            selectSession = it
        }

        onInitSwitchScan()
    }

    private fun onInitSwitchScan() {
        val mSnapHelper: SnapHelper = PagerSnapHelper()
        mSnapHelper.attachToRecyclerView(binding.recyclerView)
        recyclerViewScrollerDetection.addOnScrollListener(binding.recyclerView)
        recyclerViewScrollerDetection.attachToSnapHelper(mSnapHelper)
        recyclerViewScrollerDetection.currentListener = this
        val mLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = mAdapter
        // Indices 0 and 3 are viewType 1 entries with no label. Indices 1 and 2 are the two
        // selectable modes, and index 1 starts selected.
        val list: ArrayList<ScanInfo> = arrayListOf(
            ScanInfo(1),
            ScanInfo(2, 1, "到场核验", true),
            ScanInfo(2, 2, "成绩录入", false),
            ScanInfo(1)
        )
        mAdapter.setList(list)

        mAdapter.addChildClickViewIds(R.id.mFMText)
        mAdapter.setOnItemChildClickListener { adapter, v, position ->
            // Ignore clicks within 500 ms of the last accepted one
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is a top-level property from the utils package, not a field of this
            // fragment.
            if (currentTimeMillis - lastClickTime < 500) {
                return@setOnItemChildClickListener
            }
            lastClickTime = currentTimeMillis

            when (v.id) {
                R.id.mFMText -> {
                    val scanInfo = adapter.getItem(position) as ScanInfo
                    // Clicks on viewType 1 entries and on the already selected mode do nothing.
                    // Clicking index 2 scrolls to 3; clicking index 1 scrolls to 0.
                    if (scanInfo.viewType != 1) {
                        if (localSelectPosition != position) {
                            if (position == 2) {
                                binding.recyclerView.smoothScrollToPosition(3)
                            } else {
                                binding.recyclerView.smoothScrollToPosition(0)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showScanResult(scan: HmsScan) {
        playMusic()
        val s = scan.originalValue
        // scanType is the current mode position, 1 or 2.
        viewModel.checkActiveCode(s, 1, scanType = localSelectPosition)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before remoteView?.onCreate, or that call is skipped because remoteView is
        // still null.
        getRemote()
        remoteView?.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()

        // Re-checked on every resume, so the hint text and its click state match the current
        // grant.
        hasCameraPermission()
    }

    private fun hasCameraPermission() {
        if (PermissionUtils.hasPermissions(requireContext(), permissions = *cameraPermission)) {
            binding.hintText.isEnabled = false
            binding.hintText.text = getString(R.string.scan_code)
        } else {
            binding.hintText.isEnabled = true
            binding.hintText.text = getString(R.string.request_camera_permission)
        }
    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    private fun getRemote() {
        remoteView = RemoteView.Builder().setContext(requireActivity())
            .setFormat(8191).build()
        remoteView?.setOnResultCallback { result ->
            if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(result.first().originalValue)) {
                val scan: HmsScan = result.first()
                remoteView?.pauseContinuouslyScan()
                showScanResult(scan)
            }
        }
        // A scanner error pauses scanning for good: the dialog's action closes the activity rather
        // than resuming.
        remoteView?.setOnErrorCallback { error ->
            playMusic()
            remoteView?.pauseContinuouslyScan()
            ScanResultDialog.newInstance(false, getString(R.string.scan_fault), {
                activity?.finish()
            }).show(
                childFragmentManager,
                ScanResultDialog::class.java.simpleName
            )
        }

    }

    private fun playMusic() {
        SoundPlayer.play(scanMusic)
        vibrate()
    }

    private fun showRequestDialog() {
        val msg = resources.getString(R.string.change_avatar_tips)
        val refuse = resources.getString(R.string.refuse_text)
        val confirm = resources.getString(R.string.agree)
        CommonTipsDialog.newInstance("", msg, refuse, confirm, {
            if (it == 1) {
                requestPermission.launch(cameraPermission)
            }
        }).show(childFragmentManager, CommonTipsDialog::class.simpleName)
    }

    private fun transformScanLine() {
        binding.hintText.text = getString(R.string.scan_code)
        // X stays at 0. Y goes from 0.4 to 4.5 times the image's own height. For a 100 px tall
        // image, each 2000 ms linear cycle runs from 40 px to 450 px below its origin, then
        // restarts.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0.4f,
            Animation.RELATIVE_TO_SELF,
            4.5f
        )
        translateAnimation.duration = 2000
        translateAnimation.repeatMode = Animation.RESTART
        translateAnimation.repeatCount = Animation.INFINITE
        translateAnimation.interpolator = LinearInterpolator()
        binding.scanImage.startAnimation(translateAnimation)
    }

    private fun vibrate() {
        if (vibrator.hasVibrator()) {
            // A 50 ms pulse, used both on scan feedback and on a mode change from swiping.
            vibrator.vibrate(50)
        }
    }

    override fun setActive(prevV: View?, prevPos: Int, currentView: View?, currentPos: Int) {
        // The first callback comes from the initial layout, not from a user swipe
        if (isFirst) {
            isFirst = false
            return
        }

        val list = mAdapter.data
        // The check compares against the current localSelectPosition. The update only happens in
        // the posted block, so a callback that arrives before that block runs still sees the old
        // value.
        if (!list.isNullOrEmpty() && prevPos != -1 && prevPos < list.size && currentPos < list.size && prevPos != localSelectPosition) {
            binding.recyclerView.post {
                // For example, with localSelectPosition 1 and prevPos 2, item 2 becomes selected,
                // item 1 is cleared, and the next scan sends scanType 2.
                list[prevPos].select = true
                list[localSelectPosition].select = false
                mAdapter.notifyDataSetChanged()

                // This value goes to checkActiveCode as scanType. Only positions 1 and 2 can hold
                // select=true, so it stays 1 or 2.
                localSelectPosition = prevPos
            }

            vibrate()
        }
    }

    override fun disActive(inActiveV: View?, inActivePos: Int) {

    }
}
