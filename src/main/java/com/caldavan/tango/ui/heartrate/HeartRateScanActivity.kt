/*
 * Drives a screen that scans for Bluetooth heart-rate bands, lists them, and hands off to
 * HeartRateConnectResultActivity when a connection is reported. onResume checks location and
 * Bluetooth permissions, then startScanHeartRateDevices starts the view model's scan and a
 * five-second countdown. Each batch from the advertisements flow is collected on IO, turned into
 * ScanHeartRate entries, and merged on the main thread into mHearRateList by address;
 * mHearRateList backs the adapter. Tapping a row asks HrsManager to connect and marks that row,
 * and the two registerHeartConnect callbacks use heartConnected so each acts only on a change of
 * state. showUiPage switches layout groups by page key.
 */
package com.caldavan.tango.ui.heartrate

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.ActivityHeartRateBinding
import com.cydefen.lib_mvvm.base.BaseActivity
import com.cydefen.lib_mvvm.base.BaseApplication
import com.cydefen.lib_mvvm.widget.increaseTouchRange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import unnamed.ConfirmDialog
import unnamed.DeviceInfoUtil
import kotlinx.coroutines.GlobalScope
import unnamed.LiveEventBusHelper
import unnamed.NavigationStateListener
import pub.devrel.easypermissions.AfterPermissionGranted
import unnamed.ScanHeartRate
import unnamed.SystemBarUtils

class HeartRateScanActivity :
    BaseActivity<ActivityHeartRateBinding, HrsScanViewModel>(),
    EasyPermissions.PermissionCallbacks {

    private val TAG: String = "HeartRateActivity"
    /**
     * Page keys for showUiPage, which compares them by string equality; the non-private ones are
     * read by the nested click listeners.
     */
    private val SHOW_BLUETOOTH_NOT_AUTH_PAGE = "show_bluetooth_not_auth_page"
    val SHOW_DEFAULT_PAGE = "show_default_page"
    val SHOW_HEART_RATE_LIST_PAGE = "show_heart_rate_list_page"
    private val SHOW_HEART_RATE_BAND_CONNECT_SUCCESSED = "show_heart_rate_band_connect_successed"
    private val SHOW_HEART_RATE_BAND_CONNECT_FAILED = "show_heart_rate_band_connect_failed"
    val SHOW_NOT_FIND_PAGE = "show_not_find_page"
    private var title = ""
    var mHeartRateListAdapter =
        HeartRateDeviceListAdapter()
    /**
     * Scan results gathered across batches, unique by address; this code only appends or mutates
     * entries, so devices seen earlier stay listed.
     */
    val mHearRateList = mutableListOf<ScanHeartRate>()
    /**
     * Filled once at construction; getBluePermissions depends only on the running SDK level.
     */
    val bluetoothPermissions = getBluePermissions()

    /**
     * Posted with a delay when the navigation bar appears, and removed in onDestroy.
     */
    var runnable = Runnable { hideSystemUI() }
    /**
     * Null until the first connection callback, so the first callback of either kind is acted on;
     * after that, repeats of the same state are ignored.
     */
    var heartConnected: Boolean? = null

    var mCountDownJob: Job? = null
    /**
     * Set only by a row tap; it gates the disconnect hand-off, so a disconnect without a
     * user-started connection keeps this screen open.
     */
    var mClickConnectHeartRate = false
    /**
     * Name and address of the last tapped row, sent as the "heart_rate_device" extra.
     */
    var mHeartRateDeviceInfo = HeartRateDeviceInfo()

    /**
     * Above API R (30), BLE scanning also needs the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT
     * permissions; older versions ask only for fine location.
     */
    fun getBluePermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun initViewModel(): HrsScanViewModel {
        val hrsScanViewModel: HrsScanViewModel by viewModel()
        return hrsScanViewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_heart_rate

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        super.initData()
        hideSystemUI()
        SystemBarUtils.onNavigationBarChanged(
            this,
            object : NavigationStateListener {
                override fun onNavigationState(
                    isActive: Boolean,
                    navigationBarHeight: Int
                ) {
                    // removeCallbacks first, so a burst of navigation-bar events leaves a single
                    // pending hide that runs 500 ms after the last event.
                    if (isActive) {
                        window.decorView.apply {
                            removeCallbacks(runnable)
                            postDelayed(runnable, 500)
                        }
                    }
                }
            }
        )
        // 默认UI
        showUiPage(SHOW_DEFAULT_PAGE)
        // 扫描蓝牙时，显示 dialog
        showDialog("", true)
        // 关闭 Activity
        binding?.iconImage?.apply {
            increaseTouchRange(50)
            // Each of the three header listeners rejects taps that come within 500 ms of the
            // previous tap.
            setOnClickListener(CloseActivityClickListener(this, 500, this@HeartRateScanActivity))
        }
        // 刷新扫描
        binding?.avgText?.apply {
            setOnClickListener(ScanRefreshClickListener(this@HeartRateScanActivity, 500))
        }
        // 终止连接
        binding?.unitText?.apply {
            setOnClickListener(StopConnectClickListener(this@HeartRateScanActivity, 500))
        }

        binding.heartRateList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.heartRateList.adapter = mHeartRateListAdapter
        // 列表点击，去连接蓝牙设备
        mHeartRateListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as ScanHeartRate
            LogUtils.e("9527 connect Heart rate macAddress  = ${item.address}")
            // A null address skips the connect call, but the name, address and
            // mClickConnectHeartRate flag are still recorded below.
            item.address?.let {
                HrsManager.instance.startConnect(it)
            }
            mHeartRateDeviceInfo.name = item.name
            mHeartRateDeviceInfo.address = item.address
            mClickConnectHeartRate = true
            // 只标记第一个地址相同的设备
            mHearRateList.firstOrNull { it.address.equals(item.address) }?.status = "连接中"
            // The entry was changed in place, so the whole list is redrawn to show the new status
            // text.
            mHeartRateListAdapter.notifyDataSetChanged()
        }


        // Collected on IO. showUiPage posts to the UI thread itself, and mHearRateList is only
        // touched inside withContext(Main), the same thread as row taps and the countdown.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.advertisements.collect {
                LogUtils.e("9527 scan Flow receiver:size=${it.size} *** ")
                if (it.isNotEmpty()) {
                    LogUtils.e("9527 scan Flow receiver: 第0位 name =${it[0]?.name} *** address =${it[0]?.address}")
                    showUiPage(SHOW_HEART_RATE_LIST_PAGE)
                }
                // Copies only name and address from each advertisement into a fresh ScanHeartRate,
                // with no status.
                var bleHeartRateBand = it.toMutableList()
                LogUtils.d("9527 scan all bleHeartRateBand:${bleHeartRateBand.size}")
                var scanHearRateList = mutableListOf<ScanHeartRate>()
                bleHeartRateBand.forEach {
                    scanHearRateList.add(ScanHeartRate(it.name, it.address))
                }
                withContext(Dispatchers.Main) {
                    dismissDialog()
                    // Decided on the current batch alone, so an empty batch takes the not-found
                    // branch even if mHearRateList already holds devices.
                    if (bleHeartRateBand.isEmpty()) {

                        // 设备全部为0 ，显示 未找到心率设备
                        showUiPage(SHOW_NOT_FIND_PAGE)
                    } else {
                        // 有结果
                        showUiPage(SHOW_HEART_RATE_LIST_PAGE)
                        if (scanHearRateList.isNotEmpty()) {
                            scanHearRateList.forEach {
                                // Example: mHearRateList holds A marked "连接中" and the batch is [A,
                                // B]; only B is appended, and A keeps its status.
                                val filter = mHearRateList.filter { eachBand -> eachBand.address == it.address }
                                if (filter.isEmpty()) {
                                    // 没有这个 设备，添加
                                    mHearRateList.add(it)
                                }
                            }
                        }
                        // The same list instance is handed back to the adapter after every merge.
                        mHeartRateListAdapter.setList(mHearRateList)
                    }
                }
            }
        }

        // The first lambda marks the state connected, opens the result screen with the tapped
        // device's info, and finishes this screen. The second lambda does the same on a
        // disconnect, but only if the user tapped a row. Example: heartConnected is null, no row
        // was tapped, and a disconnect arrives; it only sets heartConnected to false.
        registerHeartConnect({
            if (heartConnected == true) {

            } else {
                heartConnected = true
                startActivity(Intent(this, HeartRateConnectResultActivity::class.java).apply {
                    putExtra("heart_rate_device", mHeartRateDeviceInfo)
                })
                finish()
            }
        }, {
            if (heartConnected == false) {

            } else {
                heartConnected = false
                if (mClickConnectHeartRate) {
                    startActivity(Intent(this, HeartRateConnectResultActivity::class.java).apply {
                            putExtra("heart_rate_device", mHeartRateDeviceInfo)
                        })
                    finish()
                }
            }
        })
    }

    override fun initViews() {
        // Lets other screens close this one by posting on the "CLOSE_HEART_RATE_ACTIVITY" event
        // key.
        LiveEventBusHelper.get("CLOSE_HEART_RATE_ACTIVITY").observe(this, Observer {
            finish()
        })
    }


    /**
     * Runs on every return to the foreground, so coming back from the system Bluetooth settings or
     * app settings checks permissions again and restarts the scan.
     */
    override fun onResume() {
        super.onResume()
        val baseApplication = BaseApplication.getInstance()
        if (EasyPermissions.hasPermissions(
            baseApplication,
            *bluetoothPermissions
        )
        ) {
            startScanHeartRateDevices()
        } else {
            // which 为 1 表示点击了确定
            ConfirmDialog(this, "", getString(R.string.heart_rate_perm_tips), "取消", "确定", gravityCenter = false, onClick = { which ->
                if (which == 1) {
                    requiresPermissionLocationAndBluetooth()
                }
            }).show()
        }
    }


    /**
     * Only the permanently denied case is handled here; an ordinary denial does nothing now, and
     * the next onResume shows the permission dialog again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        /*
            EasyPermissions.somePermissionPermanentlyDenied()是用来检测是否有任何拒绝申请且不再询问
            如果有并且允许权限请求在设置中重新允许应用程序权限，请立即弹出确认对话框。
         */
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // AppSettingsDialog sends the user to this app's system settings page, where the
            // permissions can be granted by hand.
            AppSettingsDialog.Builder(this)
                .setTitle("权限已经被您拒绝")
                .setRationale(resources.getString(R.string.no_bluetooth_perm_can_not_find_heartRate_band))
                .build()
                .show()
        }
    }

    // 权限通过，开始扫描
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        startScanHeartRateDevices()
    }

    /**
     * 申请权限回调
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied, and the @AfterPermissionGranted(100) method once all permissions
        // are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


    /**
     * EasyPermissions calls this method again after every permission in request 100 is granted, so
     * the granted branch then starts the scan.
     */
    @AfterPermissionGranted(100)
    fun requiresPermissionLocationAndBluetooth() {
        val baseApplication = BaseApplication.getInstance()
        if (EasyPermissions.hasPermissions(
                baseApplication,
                *bluetoothPermissions
            )
        ) {
            // 已经授予权限
            Log.d(TAG, "requiresPermissionLocation() called")
            startScanHeartRateDevices()
        } else {
            // 没有权限，申请权限
            // 使用 Builder 请求
            PermissionRequest
                .Builder(
                    this,
                    2004,
                    *bluetoothPermissions
                )
                .build().helper.directRequestPermissions(100, *bluetoothPermissions)
        }
    }


    /**
     * Posts to the UI thread, so it can be called from the IO collector. Each page sets the same
     * group of views, and a key that matches no filled branch changes nothing.
     */
    fun showUiPage(page: String) {
        runOnUiThread {
            if (page == SHOW_DEFAULT_PAGE) {
                binding.cardLayout.visibility = View.VISIBLE
                binding.infoLayout.visibility = View.GONE
                binding.avgText.visibility = View.VISIBLE
                binding.maxText.text = getString(R.string.searching_for_heart_rate_band)
                binding.statsLayout.visibility = View.GONE
                binding.chartLayout.visibility = View.GONE
            } else if (page == SHOW_HEART_RATE_LIST_PAGE) {
                binding.cardLayout.visibility = View.GONE
                binding.infoLayout.visibility = View.VISIBLE
                binding.avgText.visibility = View.VISIBLE
                binding.maxText.text = getString(R.string.search_result)
                binding.statsLayout.visibility = View.GONE
                binding.chartLayout.visibility = View.GONE
            } else if (page == SHOW_HEART_RATE_BAND_CONNECT_SUCCESSED) {
                binding.cardLayout.visibility = View.GONE
                binding.infoLayout.visibility = View.GONE
                binding.avgText.visibility = View.GONE
                binding.maxText.text = getString(R.string.connect_success)
                binding.statsLayout.visibility = View.VISIBLE
                // Shows the name of HrsManager's current peripheral, or "--" when there is no
                // connection or no name.
                val currentHeartRateDeviceName =  HrsManager.instance.hrsBle?.peripheral?.name ?: "--"
                binding.minText.text = currentHeartRateDeviceName
                binding.chartLayout.visibility = View.GONE
            } else if (page == SHOW_HEART_RATE_BAND_CONNECT_FAILED) {
                binding.cardLayout.visibility = View.GONE
                binding.infoLayout.visibility = View.GONE
                binding.avgText.visibility = View.GONE
                binding.maxText.text = "连接失败"
                binding.statsLayout.visibility = View.GONE
                binding.chartLayout.visibility = View.VISIBLE
            } else if (page == SHOW_NOT_FIND_PAGE) {

            }
        }
    }

    private fun hideSystemUI() {
        SystemBarUtils.hideSupportActionBar(this, true, true)
        SystemBarUtils.hideNavKey(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending hide. stopCountDownTouch cancels the GlobalScope countdown, which is
        // not bound to this activity's lifecycle.
        window.decorView.removeCallbacks(runnable)
        stopCountDownTouch()

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the bars again whenever focus returns, for example after a dialog closes.
        if (hasFocus) {
            hideSystemUI()
        }
    }

    /**
     * The action is replaced by ACTION_BLUETOOTH_SETTINGS, so the system Bluetooth settings screen
     * opens.
     */
    fun promptEnableBluetooth(context: Context) {
        val enableBluetoothIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            enableBluetoothIntent.action = Settings.ACTION_BLUETOOTH_SETTINGS
        } else {
            enableBluetoothIntent.action = Settings.ACTION_BLUETOOTH_SETTINGS
        }
        context.startActivity(enableBluetoothIntent)
    }

    /**
     * Cancels any running countdown first, so only one exists. After time one-second ticks (5
     * gives about 5 s), it picks the not-found or list page depending on whether mHearRateList is
     * empty.
     */
    fun startCountDownTouch(time: Int) {
        stopCountDownTouch()
        mCountDownJob = GlobalScope.launch {
            for (i in 0 until time) {
                LogUtils.e("9527 计数开始：$i")
                delay(1000L)
            }
            withContext(Dispatchers.Main) {
                if (mHearRateList.isEmpty()) {
                    showUiPage(SHOW_NOT_FIND_PAGE)
                } else {
                    showUiPage(SHOW_HEART_RATE_LIST_PAGE)
                }

            }
        }
    }

    fun stopCountDownTouch() {
        // cancel stops the job at its next delay, so the page switch never runs after
        // cancellation.
        mCountDownJob?.cancel()
        mCountDownJob = null
    }

    /**
     * If Bluetooth is off, a dialog offers the settings screen; returning from it triggers
     * onResume, which calls this method again.
     */
    fun startScanHeartRateDevices() {
        // 判断手机蓝牙开关
        val bluetoothOpen = DeviceInfoUtil.isBluetoothOpen()
        if (bluetoothOpen) {
            viewModel.start()
            // 倒计时5秒，5秒内没有蓝牙设备显示 未发现
            startCountDownTouch(5)
        } else {
            // 弹出 蓝牙未打开dialog
            ConfirmDialog(
                this,
                "",
                resources.getString(R.string.check_bluetooth_not_open),
                getString(R.string.cancel),
                getString(R.string.go_to_open),
                gravityCenter = false,
                onClick = { which ->
                if (which == 1) {
                    promptEnableBluetooth(this)
                }
            }).show()
        }
    }

    // 刷新扫描
    class ScanRefreshClickListener(
        private val activity: HeartRateScanActivity,
        private val marginInterval: Int
    ) : View.OnClickListener {
        /**
         * Each listener keeps its own timestamp starting at 0, so the first tap is always
         * accepted.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            // Rejected taps also refresh lastClickTime. Example: with a 500 ms margin, taps every
            // 300 ms are all dropped after the first.
            if (now - lastClickTime < marginInterval) {
                lastClickTime = now
                return
            }
            lastClickTime = now
            activity.showUiPage(activity.SHOW_DEFAULT_PAGE)
            // Restarts the scan without a Bluetooth check or a new countdown; entries already in
            // mHearRateList remain.
            activity.viewModel.start()
        }
    }

    // 终止连接
    class StopConnectClickListener(
        private val activity: HeartRateScanActivity,
        private val marginInterval: Int
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            if (now - lastClickTime < marginInterval) {
                lastClickTime = now
                return
            }
            lastClickTime = now
            // Asks HrsManager to drop the current connection before the scan is restarted.
            HrsManager.instance.stopConnect()
            activity.showUiPage(activity.SHOW_DEFAULT_PAGE)
            activity.viewModel.start()
        }
    }

}
