/*
 * Shows one paired BLE flywheel taken from the intent, drives its connection, and offers firmware
 * update, hardware settings and unbinding. Every onResume checks the Bluetooth permissions and
 * then whether Bluetooth is on, which leads to startBindBluetoothDevice and then
 * refreshDeviceStatus. refreshDeviceStatus registers the OTA package observer and the two IO
 * collectors once, then after 100 ms asks DetailViewModel to connect the device's address.
 * showUiPage switches among five string-keyed layouts on the UI thread, so the IO coroutines can
 * call it. Connection state lives in the FTMPManager singleton, and saved devices and watt values
 * live in MMKV and SPUtils, all outside this activity.
 */
package com.caldavan.tango.ui.flywheel

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.ActivityTangoFlyWheelDetailBinding
import com.caldavan.tango.dialog.CommonTipsDialog
import com.caldavan.tango.entity.ble.BleDownCtrInfo
import com.caldavan.tango.entity.ble.UpdatePackageBean
import com.caldavan.tango.ui.bluetooth.BleFwViewModel
import com.caldavan.tango.ui.bluetooth.DetailViewModel
import com.caldavan.tango.ui.bluetooth.DownCtrOtaActivity
import com.caldavan.tango.ui.bluetooth.FTMPManager
import com.caldavan.tango.ui.bluetooth.HardwareSettingsFragment
import com.caldavan.tango.utils.MmkvUtil
import com.cydefen.lib_mvvm.base.BaseApplication
import com.cydefen.lib_mvvm.base.BaseToolbarActivity
import com.cydefen.lib_mvvm.utils.ToastManager
import com.cydefen.lib_mvvm.widget.setSingleClick
import com.cydefen.lib_mvvm.widget.increaseTouchRange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import com.juul.kable.State
import unnamed.DeviceInfoUtil
import unnamed.ConfirmDialog

//飞轮设备详情页面：绑定、连接状态展示，固件升级入口，解除绑定
class TangoFlyWheelDetailActivity : BaseToolbarActivity<ActivityTangoFlyWheelDetailBinding, DetailViewModel>() ,EasyPermissions.PermissionCallbacks {

    /**
     * Read once from the "ble_downctr_device" extra and null when the extra is missing. The same
     * object is forwarded to the OTA page, and checkBleDownCtrDeviceName writes its name in place,
     * which showUiPage later reads.
     */
    internal val bleDownCtrDevice: BleDownCtrInfo? by lazy{
        intent?.getParcelableExtra<BleDownCtrInfo>("ble_downctr_device")
    }
    /**
     * Holds the running wait job so startCountDownTouch can cancel the previous one before
     * starting another.
     */
    private var mCountDownJob: Job? = null
    /**
     * Set on the first refreshDeviceStatus call so the observer and both collectors are registered
     * only once, although that method runs again on each resume with Bluetooth on.
     */
    private var mStatusCollectorsStarted = false

    internal val mBleFwViewModel: BleFwViewModel by viewModel()
    /**
     * Assigned only by the OTA package observer in refreshDeviceStatus; the firmware row checks
     * isInitialized before reading it.
     */
    lateinit var mUpdatePackageBean: UpdatePackageBean

    /**
     * Sent to the OTA page as "original_fw_version"; it starts empty and nothing in this class
     * assigns it.
     */
    var mOriginalFwVersion = ""
    var mCurrentFwVersion = ""

    private val fromNfc: Boolean? by lazy {
        intent?.getBooleanExtra("FROM_NFC",false)
    }
    /**
     * Names the page that opened this one. "FROM_NFC" keeps the intent's device name off the
     * status and name views, and "from_down_ctr_ota_page" skips the automatic connect.
     */
    private val mFromPage: String? by lazy {
        intent?.getStringExtra("to_fly_wheel_detail_page_from_where")
    }

    private val TAG = "TangoFlyWheelDetailActivity"

    /**
     * Keys accepted by showUiPage; any other string leaves the views unchanged.
     */
    internal val BINDING_PAGE = "binding_page"
    internal val BIND_FAILED_PAGE = "bind_failed_page"
    internal val CONNECTING_PAGE = "connecting_page"
    internal val CONNECT_FAILED_PAGE = "connect_failed_page"
    internal val BIND_SUCCESS_PAGE = "bind_success_page"

    /**
     * Returns the private title field below, which starts empty and is not set in this class, so
     * the toolbar title is empty.
     */
    override fun getToolbarTitleText(): String {
        return title
    }
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_tango_fly_wheel_detail
    }

    override fun initViewModel(): DetailViewModel {
        val detailViewModel: DetailViewModel by viewModel()
        return detailViewModel
    }
    private var title = ""

    private val ARG_MAC_ADDRESS = "mac_address"

    /**
     * Only wires the click handlers; connecting starts from the onResume path, not here.
     */
    override fun initData() {
        super.initData()


        LogUtils.e("9527 macAddress initData: address = ${getBleDownCtrDevice()?.address} ### name = ${getBleDownCtrDevice()?.name}")

        binding?.hardwareSetLayout?.run{
            setOnClickListener {
                startContainerActivity(HardwareSettingsFragment::class.java.canonicalName!!)
            }
        }

        binding?.fwVersionLayout?.run{
            setOnClickListener {
                // Goes on when the red dot is visible, and also when binding or the dot view is
                // null, since null != false. The dot only turns on after a package with a
                // non-empty version arrives.
                if (binding?.redDotLayout?.isVisible != false){
                    // The lateinit is set only once the OTA package LiveData has emitted, so
                    // before that the tap ends in the network toast instead of an
                    // UninitializedPropertyAccessException.
                    if (::mUpdatePackageBean.isInitialized){
                        var intent = Intent(this@TangoFlyWheelDetailActivity, DownCtrOtaActivity::class.java)
                        intent.putExtra("ota_info", mUpdatePackageBean)
                        intent.putExtra("original_fw_version", mOriginalFwVersion)
                        intent.putExtra("ble_downctr_device", bleDownCtrDevice)
                        startActivity(intent)
                        // This page finishes once the OTA page is started, so it does not stay in
                        // the back stack.
                        finish()
                    }else{
                        ToastManager.instant.showShort("网络异常,刷新后重试")
                    }
                }
            }
        }



        binding?.tryAgainButton?.run{
            setOnClickListener {
                // Drops any link to a different device before reconnecting this page's address.
                checkNeedBleDisconnect()

                bleDownCtrDevice?.address?.let { viewModel.startConnect(it, false) }
                // A deviceSn of "" shows the binding page; a null deviceSn, or a null device,
                // gives false here and shows the connecting page.
                if (bleDownCtrDevice?.deviceSn?.isEmpty() == true){
                    showUiPage(BINDING_PAGE)
                }else {
                    showUiPage(CONNECTING_PAGE)
                }
            }
        }
        binding?.clickAgainText?.run{
            increaseTouchRange(15)
            setSingleClick{
               // Re-runs the Bluetooth check from the connect-failed page, which with Bluetooth on
               // goes through startBindBluetoothDevice again.
               checkBluetoothOpenOrNot()
            }
        }

        binding?.unbindButton?.run{
            setOnClickListener{
                // Only the value 1 from the dialog runs the unbind; any other value leaves the
                // device bound and the page open.
                CommonTipsDialog.newInstance(
                    getString(R.string.confirm_unbind),
                    getString(R.string.unbind_tips),
                    getString(R.string.cancel),
                    getString(R.string.confirm),{ i: Int ->
                        if (i == 1) {
                            LogUtils.e("解除绑定 doConfirmAction")
                            //立刻解除绑定，然后将本地文件缓存清除 -> ble断连 -> 退出页面
                            if (bleDownCtrDevice?.address?.isNotEmpty() == true){
                                // The device keeps no binding of its own, so unbinding drops the
                                // link to it.
                                FTMPManager.instance.stopConnect()
                            }
                            // The stored record is deleted by the MAC of the last connected device.
                            if (FTMPManager.instance.ftmpBle?.macAddress != null){
                                MmkvUtil.newInstance().deleteBleDownCtrDeviceByMac(FTMPManager.instance.ftmpBle?.macAddress)
                            }
                            // Clears the two saved watt values from SPUtils before the page
                            // closes.
                            SPUtils.getInstance().remove(LyncSteerConstant.MAX_WATT)
                            SPUtils.getInstance().remove(LyncSteerConstant.WATT)
                            finish()
                        }
                        }) .show(supportFragmentManager,"CommonTipsDialog")
            }
        }

    }


    /**
     * Posts to the UI thread, so the IO coroutines in refreshDeviceStatus can call it. Each branch
     * sets the binding, bind-failed and bind-success layouts so that exactly one of them is
     * visible.
     */
    fun showUiPage(page:String) = runOnUiThread{
        if(page == BINDING_PAGE){
            binding?.headerTitleText?.text = getString(R.string.add_device)
            binding?.bindingLayout?.isVisible = true
            binding?.bindFailedLayout?.isVisible = false
            binding?.bindSuccessLayout?.isVisible = false
            binding?.clickAgainText?.isVisible = false
            binding?.hardwareSetLayout?.isVisible = false
            binding?.unbindViewLayout?.isVisible = false

        }else if (page == BIND_FAILED_PAGE){
            binding?.headerTitleText?.text = getString(R.string.add_device)
            binding?.bindingLayout?.isVisible = false
            binding?.bindFailedLayout?.isVisible = true
            binding?.bindSuccessLayout?.isVisible = false
            binding?.clickAgainText?.isVisible = false
            binding?.hardwareSetLayout?.isVisible = false
            binding?.unbindViewLayout?.isVisible = false
        }else if (page == CONNECTING_PAGE){
            binding?.headerTitleText?.text = getString(R.string.my_device)
            binding?.bindingLayout?.isVisible = false
            binding?.bindFailedLayout?.isVisible = false
            binding?.bindSuccessLayout?.isVisible = true

            // The connecting and connect-failed pages reuse the bind-success layout, writing their
            // status into bleNameOrStatusText in place of the device name.
            binding?.bleNameOrStatusText?.text = "连接中..."
            binding?.bleNameOrStatusText?.setTextColor(Color.parseColor("#64BC1C"))
            binding?.clickAgainText?.isVisible = false
            binding?.hardwareSetLayout?.isVisible = false
            binding?.unbindViewLayout?.isVisible = false
        }else if (page == CONNECT_FAILED_PAGE){
            binding?.headerTitleText?.text = getString(R.string.my_device)
            binding?.bindingLayout?.isVisible = false
            binding?.bindFailedLayout?.isVisible = false

            binding?.bindSuccessLayout?.isVisible = true
            binding?.bleNameOrStatusText?.text = "连接失败，"
            binding?.bleNameOrStatusText?.setTextColor(Color.parseColor("#999999"))
            // Only the connect-failed page shows the click-again link, and only the bind-success
            // page shows the unbind row.
            binding?.clickAgainText?.isVisible = true
            binding?.hardwareSetLayout?.isVisible = false
            binding?.unbindViewLayout?.isVisible = false
        }else if (page == BIND_SUCCESS_PAGE){
            binding?.headerTitleText?.text = getString(R.string.my_device)
            binding?.bindingLayout?.isVisible = false
            binding?.bindFailedLayout?.isVisible = false

            binding?.bindSuccessLayout?.isVisible = true
            binding?.bleNameOrStatusText?.text = getString(R.string.connected_text)
            binding?.bleNameOrStatusText?.setTextColor(Color.parseColor("#999999"))

            binding?.clickAgainText?.isVisible = false
            binding?.unbindViewLayout?.isVisible = true
            // Three names are checked: the connected peripheral's advertised name, the
            // manufacturer name from FTMPManager's device data, and the intent device's name. Each
            // falls back to "" when missing.
            val peripheralName = FTMPManager.instance.ftmpBle?.peripheral?.name?:""
            val mDeviceBean = FTMPManager.instance.ftmpBle?.deviceData?.value
            val mDeviceName = mDeviceBean?.manufacturerName?:""
            val peripheralName_1 = bleDownCtrDevice?.name?:""
            //名称里都不含TANGO时按第三方设备显示
            if (!peripheralName_1.contains("TANGO") && !peripheralName.contains("TANGO") && !mDeviceName.contains("TANGO")){
                binding?.fwVersionLayout?.isVisible = false
                binding?.bleMacLayout?.isVisible = false
                binding?.hardwareSetLayout?.isVisible = false
                binding?.deviceIconImage?.setImageResource(R.mipmap.ic_third_device)
                binding?.flyWheelNameText?.text = getString(R.string.third_device)
            }else{
                binding?.fwVersionLayout?.isVisible = true
                binding?.bleMacLayout?.isVisible = true
                binding?.hardwareSetLayout?.isVisible = true
                binding?.deviceIconImage?.setImageResource(R.mipmap.ic_tango_wheel)
                binding?.flyWheelNameText?.text = getString(R.string.tango_music_fly_wheel)
            }

        }

    }
    override fun initViews() {

    }

    fun checkBluetoothOpenOrNot(){
       // With Bluetooth on, the bind flow starts at once. Otherwise a dialog offers the Bluetooth
       // settings, and the check runs again on the next resume.
       if (DeviceInfoUtil.isBluetoothOpen()){
           startBindBluetoothDevice()
       }else{
           ConfirmDialog(this, "", this.resources.getString(R.string.check_bluetooth_not_open),
               getString(R.string.cancel),getString(R.string.go_to_open)) { data: Int ->
                       //提示打开蓝牙
                       if (data == 1) {
                           promptEnableBluetooth(this@TangoFlyWheelDetailActivity)
                       }
               }.show()
       }
    }

    fun checkNeedBleDisconnect(){
        val manager = FTMPManager.instance
        // For example, if FTMPManager is linked to device A while this page shows device B, that
        // link is stopped. Equal addresses, or both null, keep the link.
        if (manager.ftmpBle?.macAddress != bleDownCtrDevice?.address) {
            manager.stopConnect()
        }
    }
    fun startBindBluetoothDevice(){
        // The MAC row is filled on every call; the names are written only when the page was not
        // opened from NFC.
        binding?.bleMacText?.text = bleDownCtrDevice?.address
        if (mFromPage != "FROM_NFC"){
            binding?.bleNameOrStatusText?.text = bleDownCtrDevice?.name
            binding.deviceNameText.text = bleDownCtrDevice?.name
        }

        // This runs before refreshDeviceStatus schedules the connect attempt for this page's
        // device.
        checkNeedBleDisconnect()

        Log.d(TAG, "requiresPermissionLocation() called ### startBindBluetoothDevice()")
        refreshDeviceStatus()

        // With no device extra, deviceSn?.isEmpty() is null, so the connecting page is shown, and
        // refreshDeviceStatus then returns without connecting.
        if (bleDownCtrDevice?.deviceSn?.isEmpty() == true){
            showUiPage(BINDING_PAGE)
        }else {
            binding?.productModelText?.text  = bleDownCtrDevice?.productModel
            binding?.deviceSnText?.text  = bleDownCtrDevice?.deviceSn
            showUiPage(CONNECTING_PAGE)
        }
        Log.e(TAG, "9527 macAddress initData= ${bleDownCtrDevice?.address}")
    }

    fun promptEnableBluetooth(context: Context) {
        // Both branches replace the enable-request action with ACTION_BLUETOOTH_SETTINGS, so the
        // system Bluetooth settings screen opens on every SDK level.
        var intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            intent.action = android.provider.Settings.ACTION_BLUETOOTH_SETTINGS
        }else{
            intent.action = android.provider.Settings.ACTION_BLUETOOTH_SETTINGS
        }
        context.startActivity(intent)
    }

    fun getBluePermissions(): Array<String> {
        if (Build.VERSION.SDK_INT>30) { //android12及以上 需要定位权限和蓝牙扫描、连接权限
            return arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
            )
        }else{ //安卓11及以下 只需要定位权限
            return arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
            )

        }
    }
    /**
     * Computed once when the activity object is built; that works this early because
     * getBluePermissions only reads Build.VERSION.
     */
    private val bluetoothPermissions = getBluePermissions()

    /**
     * 获取定位权限和蓝牙权限
     */
    @AfterPermissionGranted(100)
    fun requiresPermissionLocationAndBluetooth() {


        // Once all permissions are held, EasyPermissions calls this method again through
        // @AfterPermissionGranted(100), and this branch then goes on to the Bluetooth check.
        if (EasyPermissions.hasPermissions(BaseApplication.getInstance(), *bluetoothPermissions)) {
            Log.d(TAG, "requiresPermissionLocation() called")
            checkBluetoothOpenOrNot()
            return
        } else {
            val p = PermissionRequest.Builder(
                this,
                2004,*bluetoothPermissions
            ).build()
            // The request goes out with code 100, the code the annotation waits for; the 2004
            // given to the builder is not the code sent here.
            p.helper.directRequestPermissions(100,*bluetoothPermissions )
        }

    }
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only a permanent denial gets the app-settings dialog. A plain denial does nothing here,
        // and the next onResume asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //权限被彻底拒绝了，弹窗提醒用户到系统应用设置中手动开启
            AppSettingsDialog.Builder(this).setTitle("权限已经被您拒绝")
                .setRationale(this.resources.getString(
                    R.string.no_bluetooth_perm_can_not_find_tango_device))
                .build().show()

        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Log.d(TAG, "requiresPermissionLocation() called ### second")
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and, when all are granted, reruns the method annotated with code
        // 100.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from Bluetooth or app settings, so the
        // permission check, Bluetooth check and bind flow start again each time.
        Log.d(TAG, "requiresPermissionLocation() called ### onResume()")

        //有权限就可以扫描啦
        if (EasyPermissions.hasPermissions(BaseApplication.getInstance(), *bluetoothPermissions)) {
            checkBluetoothOpenOrNot()
        } else {
            // Without the permissions, a dialog asks first; only confirming with 1 starts the
            // system request.
            ConfirmDialog(this, "", getString(R.string.bluetooth_perm_tips),
                getString(R.string.cancel),getString(R.string.confirm)) { data: Int ->
                        //申请权限
                        if (data == 1) {
                            requiresPermissionLocationAndBluetooth()
                        }
                }.show()
        }
    }
    fun refreshDeviceStatus(){
        // The red dot is only turned on here, when the package has a non-empty version; nothing in
        // this method hides it. Observed first, on the main thread, so that the view model (a lazy
        // that is not thread-safe) is made here before the device info collector uses it on IO.
        if (!mStatusCollectorsStarted) {
        mStatusCollectorsStarted = true
        mBleFwViewModel.mOtaPackageBean.observe(this@TangoFlyWheelDetailActivity){
            mUpdatePackageBean = it
            // A package with a null or empty version is still stored, but leaves the red dot as it
            // was.
            if (it.version?.isNotEmpty() == true){
                binding?.redDotLayout?.isVisible = true
            }

        }
        // The device info and connection state go to their collectors; lifecycleScope cancels
        // them when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.deviceInfo.collect(DeviceInfoCollector(this@TangoFlyWheelDetailActivity))

        }

        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.viewState.collect(ConnectionStateCollector(this@TangoFlyWheelDetailActivity))
        }
        }

        // Unlike the block above, this runs on every call. After 100 ms on IO, it starts a connect
        // attempt for the intent device and picks the page by the device's serial.
        lifecycleScope.launch(Dispatchers.IO){
            delay(100)
            LogUtils.e("9527 设备连接信息 FTMPManager.ftmpBle?.state?.value:${FTMPManager.instance.ftmpBle?.state?.value} ")
            // The check was written against an idle state, which Kable's State does not have and no
            // handle is left in (FTMPManager connects each handle as it makes it), so every state
            // passes: a disconnected device (retry, another bike's page) is connected again.
            if (true){
                if (bleDownCtrDevice == null){
                    return@launch
                }
                if (mFromPage != "from_down_ctr_ota_page"){
                    bleDownCtrDevice?.address?.let { viewModel.startConnect(it, false) }
                    LogUtils.e("9527 开始连接 viewModel.startConnect(${bleDownCtrDevice?.address})} ")

                    if (bleDownCtrDevice?.deviceSn?.isEmpty() == true){
                        showUiPage(BINDING_PAGE)
                    }else {
                        showUiPage(CONNECTING_PAGE)
                    }
                }else{
                    // Coming from the OTA page, no connect is started and the connect-failed page
                    // is shown, whose retry link runs checkBluetoothOpenOrNot.
                    showUiPage(CONNECT_FAILED_PAGE)
                }
            }
        }

    }

    /**
     * Orders the saved MMKV list by the FTMPManager connection. For example, with the list [A, B,
     * C] and B connected, pos is 1 and the page's device is moved to the front; with A connected,
     * pos is 0 and only a log is written.
     */
    fun checkBleDeviceLocalSave(){
        val lastDevices = MmkvUtil.newInstance().loadBleDownCtrDevices()

        // Nothing is saved or moved while FTMPManager has no MAC.
        if (FTMPManager.instance.ftmpBle?.macAddress == null){
            LogUtils.e("checkBleDeviceLocalSave() ### FTMPManager.ftmpBle?.macAddress == null")
            return
        }

        val isExistLocalList = lastDevices.any { it.address == FTMPManager.instance.ftmpBle?.macAddress }
        if (isExistLocalList){
            //获取在存储列表的位置
            val pos = lastDevices.indexOfFirst { it.address == FTMPManager.instance.ftmpBle?.macAddress }
            if (pos != -1){
                if (pos != 0){
                    LogUtils.e("已连接蓝牙设备,在本地存储mmkv列表 第${pos}位")
                    getBleDownCtrDevice()?.let {
                        // The page's own device object is what gets moved, not the entry found by
                        // the connected MAC.
                        MmkvUtil.newInstance().moveBleDeviceToLocalListFirst(it)
                    }
                }else{
                    LogUtils.e("已连接蓝牙设备,在本地存储mmkv列表 第0位")
                }
            }else{
                LogUtils.e("已连接蓝牙设备,在本地存储mmkv列表中找不到")
            }
        }else{
            LogUtils.e("checkBleDeviceLocalSave() ### isExistLocalList == $isExistLocalList")
            // An unsaved device is added only when the page's device is the connected one;
            // otherwise the list is left alone.
            getBleDownCtrDevice()?.let {
                if (FTMPManager.instance.ftmpBle?.macAddress == it.address){
                    LogUtils.e("checkBleDeviceLocalSave() ### MmkvUtils.instance.addBleDownCtrDevice == ${it.address}")
                    MmkvUtil.newInstance().addBleDownCtrDevice(it)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 设备名为空时，用外设广播名或MAC地址后缀补全
     */
    fun checkBleDownCtrDeviceName(){
        if (bleDownCtrDevice?.name.isNullOrEmpty()){
            if (FTMPManager.instance.ftmpBle?.peripheral?.name.isNullOrEmpty()){
                // Addresses that are empty, null or five characters or fewer fall back to the bare
                // prefix.
                if (bleDownCtrDevice?.address?.isNotEmpty() == true && bleDownCtrDevice!!.address!!.length>5){
                    // For "11:22:33:44:55:66", takeLast(5) gives "55:66", and removing ":" yields
                    // "TANGO-TG03-5566".
                    val modifyName = "TANGO-TG03-"+bleDownCtrDevice?.address?.takeLast(5)?.replace(":","")
                    LogUtils.e("9527 modifyName = $modifyName")
                    // The name is written into the shared device object, so showUiPage's TANGO
                    // check and the intent forwarded to the OTA page see the new name.
                    bleDownCtrDevice?.name = modifyName
                }else{
                    bleDownCtrDevice?.name = "TANGO-TG03-"
                }
            }else{
                bleDownCtrDevice?.name = FTMPManager.instance.ftmpBle?.peripheral?.name
            }
        }

        // Posted to the UI thread so this method can be called from IO code.
        runOnUiThread {
            binding?.bleNameOrStatusText?.setText(bleDownCtrDevice?.name)
            binding.deviceNameText.setText(bleDownCtrDevice?.name)
        }
    }

    /**
     * Strips 'V', '.', 'a' and 'b', so "V1.2.3a" becomes "123". The match is case-sensitive, so
     * "v1.0" becomes "v10".
     */
    fun convertVersion(originalVersion: String): String {
        return originalVersion.replace("V", "")
            .replace(".", "")
            .replace("a","")
            .replace("b","")
    }

    /**
     * Accessors that expose the device, permissions, firmware view model and wait job to code
     * outside the class.
     */
    fun getBleDownCtrDevice() = bleDownCtrDevice

    fun getBluetoothPermissions(): Array<String> = bluetoothPermissions

    fun getMBleFwViewModel(): BleFwViewModel = mBleFwViewModel

    fun getMCountDownJob(): Job? = mCountDownJob

    fun setMCountDownJob(mCountDownJob: Job?) {
        this.mCountDownJob = mCountDownJob
    }

    /**
     * Cancels any earlier job, then waits waitOtaSec seconds in GlobalScope. That scope is not
     * cancelled when the activity is destroyed, so only stopCountDownTouch ends the job early; 0
     * or less ends it at once.
     */
    fun startCountDownTouch(waitOtaSec:Int){
        stopCountDownTouch()
        mCountDownJob = GlobalScope.launch {
            repeat(waitOtaSec) {
                delay(1000L)
            }
        }
    }
    fun stopCountDownTouch(){
        mCountDownJob?.cancel()
        mCountDownJob = null
    }
}

/**
 * 计时开始
 */
suspend fun TangoFlyWheelDetailActivity.startCountDownTouch(time: Int){
    // Logs each index from 0 to time - 1, one second apart, so time 3 waits about three seconds; 0
    // or less goes straight to stopping the animation.
    for (i in 0 until time) {
        LogUtils.e("9527 计数开始："+i)
        delay(1000)
    }
    // The animation view is stopped on the main thread, since this may be called from a background
    // dispatcher.
    withContext(Dispatchers.Main){
        binding?.actionAnimalView?.stop()
    }
}
