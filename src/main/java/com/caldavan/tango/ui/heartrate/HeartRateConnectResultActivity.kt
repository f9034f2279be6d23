/*
 * Shows the outcome of a heart rate band connection: a success view with the band's name, or a
 * failure view with a retry button. initData wires the toolbar and buttons, keeps the system bars
 * hidden, and subscribes to connection changes from HrsManager. showUiPage is the single place
 * that switches between the two views. heartConnected makes sure each change of state redraws only
 * once. The device to retry with comes from the "heart_rate_device" intent extra, and Bluetooth
 * permission checks go through EasyPermissions.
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

import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.ActivityHeartRateConnectResultBinding
import com.cydefen.lib_mvvm.base.BaseActivity
import com.cydefen.lib_mvvm.base.BaseApplication
import com.cydefen.lib_mvvm.widget.increaseTouchRange
import com.cydefen.lib_mvvm.widget.lastClickTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import org.koin.android.viewmodel.ext.android.viewModel

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

import com.juul.kable.State
import unnamed.LiveEventBusHelper
import unnamed.NavigationStateListener
import unnamed.SystemBarUtils.hideNavKey
import unnamed.SystemBarUtils.hideSupportActionBar
import unnamed.SystemBarUtils.onNavigationBarChanged

class HeartRateConnectResultActivity :
    BaseActivity<ActivityHeartRateConnectResultBinding, HrsScanViewModel>(),
    EasyPermissions.PermissionCallbacks {
    /**
     * Starts as null so that the first connect or disconnect callback, whichever it is, always
     * updates the page.
     */
    var heartConnected: Boolean? = null

    /**
     * Lazy because the intent is only readable once the activity exists; it stays null when the
     * extra is absent.
     */
    val mHeartRateDeviceInfo: HeartRateDeviceInfo? by lazy {
        intent?.getParcelableExtra<HeartRateDeviceInfo>("heart_rate_device")
    }

    private val TAG = "HeartRateConnectResultActivity"

    private val SHOW_BLUETOOTH_NOT_AUTH_PAGE = "show_bluetooth_not_auth_page"
    private val SHOW_DEFAULT_PAGE = "show_default_page"
    private val SHOW_HEART_RATE_BAND_CONNECT_SUCCESSED =
        "show_heart_rate_band_connect_successed"
    private val SHOW_HEART_RATE_BAND_CONNECT_FAILED = "show_heart_rate_band_connect_failed"

    private var title = ""

    /**
     * Kept in a field so the same instance can be removed from the decor view before reposting and
     * again in onDestroy.
     */
    var runnable: Runnable = Runnable { hideSystemUI() }
    private fun hideSystemUI() {
        hideSupportActionBar(this, true, true)
        hideNavKey(this)
    }

    var mCountDownJob: Job? = null

    override fun initViewModel(): HrsScanViewModel {
        val hrsScanViewModel: HrsScanViewModel by viewModel()
        return hrsScanViewModel
    }

    // data binding 变量 id
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViews() {
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_heart_rate_connect_result
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    /**
     * Only permissions marked "don't ask again" lead anywhere: the dialog sends the user to the
     * app's system settings. A plain denial does nothing.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setTitle("权限已经被您拒绝")
                .setRationale(resources.getString(R.string.no_bluetooth_perm_can_not_find_heartRate_band))
                .build()
                .show()
        }
    }

    /**
     * The result must be forwarded so that EasyPermissions can call the callbacks above and rerun
     * the method annotated with request code 100.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Focus returns after dialogs or the notification shade, which can bring the bars back, so
     * they are hidden again here.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemUI()
        }
    }
    /**
     * Both version branches replace ACTION_REQUEST_ENABLE with the Bluetooth settings action, so
     * this always opens the system Bluetooth settings screen.
     */
    fun promptEnableBluetooth(context: Context) {
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        if(Build.VERSION.SDK_INT >= 30){
            enableBtIntent.action = Settings.ACTION_BLUETOOTH_SETTINGS
        }else{
            enableBtIntent.action = Settings.ACTION_BLUETOOTH_SETTINGS
        }

        context.startActivity(enableBtIntent)
    }
    //蓝牙设备权限授权
    val bluetoothPermissions = getBluePermissions()
    /**
     * Above API 30, that is Android 12 and later, the BLUETOOTH_SCAN and BLUETOOTH_CONNECT runtime
     * permissions exist and are requested; older versions only need fine location for scanning.
     */
    fun getBluePermissions(): Array<String> {
            //版本大于android 11
            return if (Build.VERSION.SDK_INT > 30) {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,  //蓝牙定位权限
                    Manifest.permission.BLUETOOTH_SCAN,  //蓝牙扫描权限
                    Manifest.permission.BLUETOOTH_CONNECT
                )    //蓝牙连接权限
            } else {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION  //蓝牙定位权限
                )
            }

    }
    /**
     * When every permission is granted through request code 100, EasyPermissions calls this method
     * again and it then takes the first branch.
     */
    @AfterPermissionGranted(100)
    fun requiresPermissionLocationAndBluetooth() {
        if (EasyPermissions.hasPermissions(BaseApplication.getInstance(), *bluetoothPermissions)) {
            // Already have permission
            Log.d(TAG, "requiresPermissionLocation() called")
        } else {
            // Do not have permissions, request them now
            PermissionRequest.Builder(this, 2004, *bluetoothPermissions)
                .build().helper.directRequestPermissions(100, *bluetoothPermissions)
        }
    }
    /**
     * Posted to the UI thread so callers on any thread can use it. Page keys other than success
     * and failure are ignored.
     */
    fun showUiPage(page: String) {
        runOnUiThread {
            if (page == SHOW_HEART_RATE_BAND_CONNECT_SUCCESSED) {
                binding.tvTitleRight.setVisibility(View.GONE)
                binding.tvTitleMiddle.setText(getString(R.string.connect_success))
                binding.clHeartRateConnectSuccessView.setVisibility(View.VISIBLE)
                // Falls back to "--" when no band object or peripheral name is available.
                binding.tvHeartBleName.setText(HrsManager.hrsBle?.peripheral?.name ?: "--")
                binding.clHeartRateConnectFailView.setVisibility(View.GONE)

            } else if (page == SHOW_HEART_RATE_BAND_CONNECT_FAILED) {
                binding.tvTitleRight.setVisibility(View.GONE)
                binding.tvTitleMiddle.setText("连接失败")
                binding.clHeartRateConnectSuccessView.setVisibility(View.GONE)
                binding.clHeartRateConnectFailView.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun initData() {
        super.initData()
        hideSystemUI()
        // 监听底部导航栏显示/隐藏状态更改，500ms 后隐藏
        onNavigationBarChanged(this, object : NavigationStateListener {
            override fun onNavigationState(isShown: Boolean, height: Int) {
                if (isShown) {
                    val decorView = window.decorView
                    decorView.removeCallbacks(runnable)
                    decorView.postDelayed(runnable, 500)
                }
            }
        })

        binding?.toolBarLeft?.let {
            it.increaseTouchRange(50)
            it.setOnClickListener { _ ->
                val currentTimeMillis = System.currentTimeMillis()
                val interval = currentTimeMillis - it.lastClickTime
                // A negative interval means the clock went backwards, so the tap is let through
                // instead of being blocked.
                if (interval > 500 || interval < 0) {
                    it.lastClickTime = currentTimeMillis
                    // When connected, the screen simply closes. Otherwise the scan screen is
                    // opened on top and this one is left in the stack.
                    if (HrsManager.hrsBle?.state?.value == State.Connected) {
                       finish()
                    } else {
                        val intent =
                            Intent(this@HeartRateConnectResultActivity, HeartRateScanActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }

        binding?.tvDisconnectHeartRateBand?.let {
            // Unlike the toolbar, a dropped tap also moves lastClick forward, so steady tapping
            // stays blocked. Taps at T, T+300 and T+700 fire only once, and the next fire needs a
            // 500 ms gap, as at T+1300.
            var lastClick = 0L
            it.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClick < 500) {
                    lastClick = currentTimeMillis
                    return@setOnClickListener
                }
                lastClick = currentTimeMillis
                // The connection is stopped before finishing, so the band is released even though
                // the page closes.
                HrsManager.stopConnect()
                finish()
            }
        }
        binding?.tvTryAgain?.let {
            var lastClick = 0L
            it.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClick < 500) {
                    lastClick = currentTimeMillis
                    return@setOnClickListener
                }
                lastClick = currentTimeMillis
                // The outcome of the retry comes back through the callbacks registered below, not
                // from this call. If the extra or its address is missing, only the log line runs.
                val heartRateDeviceInfo = mHeartRateDeviceInfo

                LogUtils.e("connect HeartRate band again ：address = ${heartRateDeviceInfo?.address }")
                heartRateDeviceInfo?.address?.let { address ->
                    HrsManager.startConnect(address)
                }
            }
        }
        binding?.tvReturnParty1?.let {
            var lastClick = 0L
            it.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClick < 500) {
                    lastClick = currentTimeMillis
                    return@setOnClickListener
                }
                lastClick = currentTimeMillis
                closeHeartActivity()
            }
        }
        binding?.tvReturnParty2?.let {
            var lastClick = 0L
            it.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClick < 500) {
                    lastClick = currentTimeMillis
                    return@setOnClickListener
                }
                lastClick = currentTimeMillis
                closeHeartActivity()
            }
        }
        // 监听手环连接状态
        registerHeartConnect({
            if (heartConnected != true) {
                heartConnected = true
                showUiPage(SHOW_HEART_RATE_BAND_CONNECT_SUCCESSED)
            }
        }, {
            if (heartConnected != false) {
                heartConnected = false
                //先停顿200毫秒在回到主线程
                withContext(Dispatchers.IO) {
                    delay(200)
                    withContext(Dispatchers.Main) {
                        showUiPage(SHOW_HEART_RATE_BAND_CONNECT_FAILED)
                    }
                }
            }
        })
        // Draws the current state straight away, since a callback may not come until the state
        // next changes. heartConnected is left unset here, so the first callback still redraws.
        if (HrsManager.hrsBle?.state?.value == State.Connected) {
            showUiPage(SHOW_HEART_RATE_BAND_CONNECT_SUCCESSED)
        } else {
            showUiPage(SHOW_HEART_RATE_BAND_CONNECT_FAILED)
        }
    }

    /**
     * Any observer subscribed to this event key gets true before this screen finishes.
     */
    fun closeHeartActivity() {
        LiveEventBusHelper.get("CLOSE_HEART_RATE_ACTIVITY").post(true)
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending delayed hide from running against a destroyed window.
        window.decorView.removeCallbacks(runnable)
    }
}
