/*
 * Searches for nearby Bluetooth devices and shows either a sorted device list or a not-found page.
 * onResume checks the runtime permissions and, once they are held, startScanBluetooth calls
 * viewModel.start() and runs a five-second countdown. Meanwhile initData collects
 * viewModel.advertisements on the IO dispatcher, drops addresses already saved through MmkvUtil,
 * sorts names without "TANGO" last, and on the main thread replaces bleDownctrList and the adapter
 * contents. When the countdown ends, it picks the page from bleDownctrList and stops the
 * animation. Tapping a row opens TangoFlyWheelDetailActivity and closes this screen.
 */
package com.caldavan.tango.ui.flywheel

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.common.adapter.BluetoothListAdapter
import com.caldavan.tango.databinding.ActivitySearchTangoBinding
import com.caldavan.tango.entity.ble.BleDownCtrInfo
import com.caldavan.tango.ui.bluetooth.ScanViewModel
import com.caldavan.tango.utils.MmkvUtil
import com.juul.kable.AndroidAdvertisement
import com.cydefen.lib_mvvm.base.BaseApplication
import com.cydefen.lib_mvvm.base.BaseToolbarActivity
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsLast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.viewmodel.ext.android.getViewModel
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import unnamed.DeviceInfoUtil
import unnamed.ConfirmDialog

class SearchTangoActivity : BaseToolbarActivity<ActivitySearchTangoBinding, ScanViewModel>(),
    EasyPermissions.PermissionCallbacks {
    private val TAG = "SearchTangoActivity"

    //显示蓝牙没有授权提示页
    private val SHOW_BLUETOOTH_NOT_AUTH_PAGE = "show_bluetooth_not_auth_page"

    //显示Tango设备列表页
    val SHOW_TANGO_DEVICE_LIST_PAGE = "show_tango_device_list_page"

    //显示未查找到设备页
    val SHOW_NOT_FIND_PAGE = "show_not_find_page"

    override fun initViewModel(): ScanViewModel = getViewModel()

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_search_tango

    /**
     * Holds the running countdown; the collector reads isActive to decide whether the search
     * animation may stop.
     */
    var mCountDownJob: Job? = null

    private var title: String = ""
    override fun getToolbarTitleText(): String {
        return title
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun initViews() {}

    var mBluetoothListAdapter: BluetoothListAdapter = BluetoothListAdapter()
    /**
     * Shared by the scan collector and the countdown, and written only inside main-thread blocks;
     * each emission replaces its whole contents rather than appending.
     */
    val bleDownctrList: MutableList<AndroidAdvertisement> = mutableListOf()
    override fun initData() {
        super.initData()
        // Opened before scanning and closed by dismissDialog when the first advertisement list is
        // collected.
        showDialog("", true)
        binding?.btnTryAgain?.setOnClickListener {
            //再次查找的时候当然重新展示搜索中
            showUiPage(SHOW_TANGO_DEVICE_LIST_PAGE)
            startScanBluetooth()
        }
        binding.mRVTangoList.layoutManager = LinearLayoutManager(this)

        binding.mRVTangoList.adapter = mBluetoothListAdapter

        mBluetoothListAdapter.setOnItemClickListener { adapter, view, position ->
            val bleDownctrInfo = adapter.data[position] as AndroidAdvertisement
            val intent = Intent(this, TangoFlyWheelDetailActivity::class.java)
            LogUtils.e("9527 macAddress putString = ${bleDownctrInfo.address}")
            intent.putExtra(
                "ble_downctr_device",
                BleDownCtrInfo(bleDownctrInfo.name, bleDownctrInfo.address)
            )
            startActivity(intent)
            // Finishing means Back from the detail screen does not return to this search.
            finish()
        }

        LogUtils.e("9527 scan mBluetoothListAdapter.data.clear()")
        bleDownctrList.clear()
        mBluetoothListAdapter.setList(bleDownctrList)
        // Collection is tied to lifecycleScope, so it stops when the activity is destroyed; the
        // filtering and sorting below run off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.advertisements.collect { bleDownCtrDevice ->
                LogUtils.e("9527 scan Flow receiver:size=${bleDownCtrDevice.size} *** ")
                if (bleDownCtrDevice.isNotEmpty()) {
                    val first = bleDownCtrDevice[0]
                    LogUtils.e("9527 scan Flow receiver: 第0位 name =${first?.name} *** address =${first?.address} *** rssi =${first?.rssi} *** peripheralName =${first?.peripheralName} *** bondState =${first?.bondState} *** manufacturerData =${first?.manufacturerData} *** txPower =${first?.txPower}")
                }
                //---------------do filter bleDownCtrDevice---------------------------------------
                //过滤后的数据
                val filteredAdvertisements = bleDownCtrDevice.toMutableList()
                LogUtils.d("9527 scan all bleDownCtrDevice:${filteredAdvertisements.size}")
                //自己绑定的飞轮
                val tangoDevices = MmkvUtil.newInstance().loadBleDownCtrDevices()
                //过滤掉自己绑定的飞轮
                val macSet = tangoDevices.map { it.address }.toSet()
                // Example: saved addresses {AA} and emission [AA, BB] leave [BB], so devices
                // already stored are not offered again.
                filteredAdvertisements.removeAll { macSet.contains(it.address) }
                LogUtils.d("9527 scan do filter bleDownCtrDevice:${filteredAdvertisements.size}")
                //name不包含TANGO的飞轮排在后面
                filteredAdvertisements.sortWith(
                    TangoLastComparator(
                        nullsLast(naturalOrder())
                    )
                )
                LogUtils.d("9527 scan do filter bleDownCtrDevice from name:${filteredAdvertisements.size}")
                val formattedString = filteredAdvertisements.joinToString { it.name.toString() }
                println(formattedString)
                // Views and the adapter must be touched on the main thread.
                withContext(Dispatchers.Main) {
                    dismissDialog()
                    if (filteredAdvertisements.isEmpty()) {
                        // An empty result shows the not-found page at once, even while the
                        // countdown is still running; the countdown decides the page again when it
                        // ends.
                        showUiPage(SHOW_NOT_FIND_PAGE)
                    } else {
                        showUiPage(SHOW_TANGO_DEVICE_LIST_PAGE)
                        // showUiPage(SHOW_TANGO_DEVICE_LIST_PAGE) restarts the animation, so it is
                        // stopped again here once the countdown has finished or been cleared.
                        if (mCountDownJob?.isActive != true) {
                            binding?.mActionAnimal?.stop()
                        }
                        //进入扫描完成搜本次扫描到的列表列表
                        bleDownctrList.clear()
                        bleDownctrList.addAll(filteredAdvertisements)
                        mBluetoothListAdapter.setList(bleDownctrList)

                    }
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    //-------------------权限检查开始 看看有没有授权开启、扫描蓝牙开始-------------------
    val bluetoothPermissions = getBluePermissions()

    fun getBluePermissions(): Array<String> {
        // Above R means API 31 and later, where BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime
        // permissions alongside fine location.
        val permissions = if (Build.VERSION.SDK_INT > VERSION_CODES.R) {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
        return permissions
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Only a permanent denial leads to the settings dialog; an ordinary denial does nothing
        // here, and the next onResume asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setTitle("权限已经被您拒绝")
                .setRationale(resources.getString(R.string.no_bluetooth_perm_can_not_find_tango_device))
                .build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        startScanBluetooth()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing the result on lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied and rerun the method annotated with code 100.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this@SearchTangoActivity
        )
    }


    override fun onResume() {
        super.onResume()
        //检查权限
        val application = BaseApplication.getInstance()
        // onResume runs every time the screen returns to the foreground, for example after the
        // settings page, so each return starts a fresh scan and countdown.
        val hasPermission = EasyPermissions.hasPermissions(application, *bluetoothPermissions)
        if (hasPermission) {
            //开启蓝牙扫描
            startScanBluetooth()
        } else {

            ConfirmDialog(
                this, "", getString(R.string.bluetooth_perm_tips), getString(R.string.cancel),
                getString(R.string.confirm)
            ) {
                //点击确认后申请权限
                if (it == 1) {
                    requiresPermissionLocationAndBluetooth()
                }
            }.show()
        }
    }

    fun promptEnableBluetooth(context: Context) {
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)

        // Either branch sets the action to the Bluetooth settings screen, so the intent opens
        // settings rather than the enable request it was built with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent.action = Settings.ACTION_BLUETOOTH_SETTINGS
        } else {
            intent.action = Settings.ACTION_BLUETOOTH_SETTINGS
        }

        context.startActivity(intent)
    }

    /**
     * The code 100 matches the directRequestPermissions call below, so after a grant
     * EasyPermissions reruns this method, which then finds the permissions and starts scanning.
     */
    @AfterPermissionGranted(100)
    fun requiresPermissionLocationAndBluetooth() {
        val application = BaseApplication.getInstance()
        val hasPermission = EasyPermissions.hasPermissions(application, *bluetoothPermissions)
        if (hasPermission) {
            Log.d(TAG, "requiresPermissionLocation() called")
            startScanBluetooth()
        } else {
            val build =
                PermissionRequest.Builder(this, 2004, *bluetoothPermissions)
                    .build()
            val helper = build.getHelper()
            helper.directRequestPermissions(
                100,
                *bluetoothPermissions
            )
        }
    }

    //-------------------整个类最重要的事情，根据情况显示相应的UI
    fun showUiPage(page: String) {

        when (page) {
            // This branch changes no views.
            SHOW_BLUETOOTH_NOT_AUTH_PAGE -> {
                //当前界面应该显示用户拒绝授权提示页
            }

            SHOW_TANGO_DEVICE_LIST_PAGE -> {
                //当前界面应该显示搜索Tango设备列表页
                binding.llTangoListView.visibility = View.VISIBLE
                binding.llNotFindView.visibility = View.GONE
                // The animation starts every time the list page is shown; the collector and the
                // countdown are the places that stop it.
                binding?.mActionAnimal?.start()
            }

            SHOW_NOT_FIND_PAGE -> {
                //显示未查找到设备页
                binding.llTangoListView.visibility = View.GONE
                binding.llNotFindView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * time is a count of seconds. Example: 5 gives five 1000 ms delays, roughly five seconds,
     * before the page is chosen from bleDownctrList.
     */
    fun startCountDownTouch(time: Int) {
        // Cancelling first keeps a single countdown, because repeated resumes or retries each call
        // this.
        stopCountDownTouch()
        // This job is tied to the activity lifecycle; it is also cancelled by stopCountDownTouch.
        mCountDownJob = lifecycleScope.launch {
            for (i in 0 until time) {
                LogUtils.e("9527 计数开始：${i}")
                delay(1000)
            }
            // lifecycleScope already launches on the main dispatcher, so this switch changes
            // nothing, and the job is cancelled with the activity.
            withContext(Dispatchers.Main) {
                if (bleDownctrList.isEmpty()) {
                    showUiPage(SHOW_NOT_FIND_PAGE)
                } else {
                    showUiPage(SHOW_TANGO_DEVICE_LIST_PAGE)
                }
                binding?.mActionAnimal?.stop()
            }
        }
    }

    fun startScanBluetooth() {
        //检测蓝牙是否打开
        if (DeviceInfoUtil.isBluetoothOpen()) {
            viewModel.start()
            startCountDownTouch(5)
        } else {
            ConfirmDialog(
                this,
                "",
                getResources().getString(R.string.check_bluetooth_not_open),
                getString(R.string.cancel),
                getString(R.string.go_to_open)
            ) {
                //点击确认后跳转蓝牙设置页面
                if (it == 1) {
                    promptEnableBluetooth(this)
                }
            }.show()
        }
    }

    fun stopCountDownTouch() {
        mCountDownJob?.cancel()
        // Clearing the reference makes mCountDownJob?.isActive evaluate to null, which the
        // collector treats as not running.
        mCountDownJob = null
    }

}
