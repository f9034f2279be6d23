/*
 * Scans for Bluetooth devices and lists them: each onResume clears the view model's list, then
 * onInitFastData checks runtime permissions (a larger set above SDK 30, fine location only at 30
 * and below) and, once they are held, checkBluetoothAvailability watches the adapter state. When
 * Bluetooth becomes available the view model's scan starts. A second coroutine copies every
 * advertisements emission into bleDownctrList, which backs the list adapter. Tapping a device
 * stores its address in AppConstants.instant.BLE_DOWNCTR_MAC and opens BluetoothDetailFragment.
 * That stored address is also shown as a shortcut on later visits.
 */
package com.caldavan.tango.ui.bluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.common.adapter.BluetoothListAdapter
import com.caldavan.tango.databinding.DialogBluetoothScanBinding
import com.caldavan.tango.entity.mall.VisaBean
import com.caldavan.tango.utils.AppConstants
import com.juul.kable.AndroidAdvertisement
import com.juul.kable.Reason
import com.cydefen.lib_mvvm.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BluetoothAvailability
import unnamed.BluetoothAvailability.AvailabilityState
import com.cydefen.lib_mvvm.utils.PermissionUtils

class ScanBluetoothFragment : BaseFragment<DialogBluetoothScanBinding, ScanViewModel>() {
    private var mDescribePupWindow: PopupWindow? = null
    private var mTvErrorMsg: TextView? = null//describe information
    /**
     * Holds the running availability collector so the next call can cancel it; without this each
     * call would add another collector to lifecycleScope.
     */
    private var availabilityJob: Job? = null
    /**
     * Same role for the advertisements collector, which onInitFastData cancels and replaces on
     * every run.
     */
    private var advertisementsJob: Job? = null
    var mGoodsId: String = ""
    var mGoodsSkuId: String = ""
    var mVisa: String = ""
    var visaBean: VisaBean = VisaBean()
    val NO_PAY_VISA = 10002
    private val ARG_MAC_ADDRESS = "mac_address"
    var mBluetoothListAdapter = BluetoothListAdapter()
    private val coarseLocalPermission = Manifest.permission.ACCESS_COARSE_LOCATION
    private val finalLocalPermission = Manifest.permission.ACCESS_FINE_LOCATION
    private val bluetoothScanPermission = Manifest.permission.BLUETOOTH_SCAN
    private val bluetoothConnectPermission = Manifest.permission.BLUETOOTH_CONNECT
    private val bluetoothAdvertisePermission = Manifest.permission.BLUETOOTH_ADVERTISE

    /**
     * Used only when SDK_INT is 30 or lower; newer versions use bluetoothPermissions instead.
     */
    private val locationPermissions =
        arrayOf(
            finalLocalPermission
        )
    /**
     * Checks which permissions are actually held rather than reading the result map. If location
     * is still missing and the system reports no rationale, which after a denial means it will not
     * ask again, the settings dialog is shown instead.
     */
    private val locationRequestPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (PermissionUtils.hasPermissions(
                    requireContext(),
                    *locationPermissions
                )
            ) {
                checkBluetoothAvailability()
            } else {
                if (!shouldShowRequestPermissionRationale(finalLocalPermission)) {
                    PermissionUtils.showPermissionDialog(permissionDialog, childFragmentManager)
                }
            }
        }

    /**
     * Used only when SDK_INT is above 30, the range where the BLUETOOTH_SCAN, CONNECT and
     * ADVERTISE permissions exist.
     */
    private val bluetoothPermissions =
        arrayOf(
            finalLocalPermission, bluetoothScanPermission, bluetoothConnectPermission, bluetoothAdvertisePermission
        )
    /**
     * Checks the held permissions again on return, and continues to the availability check only if
     * every one of the four is granted.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (PermissionUtils.hasPermissions(
                    requireContext(),
                    *bluetoothPermissions
                )
            ) {
                checkBluetoothAvailability()
            } else {
                // True as soon as any one of the requested permissions is still denied and
                // reports no rationale.
                val shouldShowRationale = bluetoothPermissions.any {
                    !PermissionUtils.hasPermissions(requireContext(), it) &&
                            !shouldShowRequestPermissionRationale(it)
                }
                if (shouldShowRationale) {
                    PermissionUtils.showPermissionDialog(permissionDialog, childFragmentManager)
                }
            }
        }
    /**
     * Created on first use and shared by both permission callbacks, so both show the same dialog
     * instance.
     */
    private val permissionDialog by lazy {
        PermissionUtils.createPermissionDialog(
            "需要位置权限以及连接附近的设备权限,才能连接蓝牙下控"
        )
    }
    /**
     * The same list object is handed to the adapter and returned by getBleDownctrList. Callers
     * therefore see its live contents, which the collector clears and refills on the Main thread.
     */
    private val bleDownctrList: MutableList<AndroidAdvertisement> = ArrayList()

    companion object {
        fun newInstance(
            goodsId: String,
            goodsSkuId: String,
            listener: ((value: VisaBean) -> Unit)? = null
        ): ScanBluetoothFragment {
            return ScanBluetoothFragment().apply {
            }
        }
    }

    var listener: ((value: VisaBean) -> Unit)? = null

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.dialog_bluetooth_scan
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViews() {
    }

    /**
     * Built lazily by showError. Focusable plus outside-touchable lets a tap outside the popup
     * dismiss it.
     */
    private fun initPopupWindow() {
        val view = View.inflate(context, R.layout.view_visa_error_describe, null)
        mTvErrorMsg = view.findViewById(com.cydefen.lib_mvvm.R.id.tv_content)
        mDescribePupWindow =
            PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mDescribePupWindow?.isFocusable = true
        mDescribePupWindow?.isTouchable = true
        mDescribePupWindow?.isOutsideTouchable = true
    }


    /**
     * When scaled is false the scale argument is ignored and both axes reset to 1. For example,
     * (true, 1.2f, v) sets scaleX and scaleY to 1.2.
     */
    private fun scaleView(scaled: Boolean, scale: Float, view: View) {
        if (scaled) {
            view.scaleX = scale
            view.scaleY = scale
        } else {
            view.scaleX = 1F
            view.scaleY = 1F
        }
    }

    /**
     * Needs the fragment's view to exist, because requireView throws otherwise. The popup is
     * anchored below the mEtVisaCode field, shifted by the given pixel offsets.
     */
    private fun showError(message: String) {
        if (mDescribePupWindow == null) {
            initPopupWindow()
        }
        mTvErrorMsg?.text = message
        mDescribePupWindow?.showAsDropDown(requireView().findViewById<EditText>(R.id.mEtVisaCode), -40, -10)
    }

    fun getBleDownctrList(): List<AndroidAdvertisement>{
        return bleDownctrList
    }

    /**
     * The collection runs on IO, so view changes switch to Main. Every call replaces the
     * previous collector with a new one that lives as long as lifecycleScope.
     */
    fun checkBluetoothAvailability() {
        availabilityJob?.cancel()
        availabilityJob = lifecycleScope.launch(Dispatchers.IO) {
            BluetoothAvailability.availability.collect { availability ->
                when (availability) {
                    // Runs on every Available emission, so switching Bluetooth back on starts the
                    // scan again. viewModel.start() is called from the IO dispatcher after the
                    // views are updated on Main.
                    AvailabilityState.Available -> {
                        withContext(Dispatchers.Main) {
                            binding?.deviceList?.visibility = View.VISIBLE
                            binding?.bluetoothDisabledLayout?.visibility = View.GONE
                        }
                        LogUtils.e("9527 scan viewModel.start()")
                        viewModel.start()   //这里调用蓝牙扫描
                    }
                    is AvailabilityState.Unavailable -> {
                        when (availability.reason) {
                            // Opens the system location settings straight from the IO coroutine,
                            // with no switch to Main.
                            Reason.LocationServicesDisabled -> {
                                //定位未开启
                                val mIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                startActivity(mIntent)
                            }
                            // Hides the device list and shows the enable layout. Its button asks
                            // the system to turn Bluetooth on; the next Available emission then
                            // restores the list.
                            Reason.Off, Reason.TurningOff -> {
                                withContext(Dispatchers.Main) {
                                    binding?.deviceList?.visibility = View.GONE
                                    binding?.bluetoothDisabledLayout?.visibility = View.VISIBLE //显示蓝牙打开监听
                                    binding?.btnEnable?.setOnClickListener {   //显示蓝牙打开监听
                                        startActivityForResult(
                                            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                                            55001
                                        )
                                    }
                                }
                            }
                            // Leaves the views as they are; the next emission decides what to
                            // show.
                            Reason.TurningOn, null -> {
                                // do nothing
                            }
                        }
                    }
                }
            }
        }
    }

    fun onInitFastData() {
        // Checks the larger permission set only from API 31 up. If permissions are missing, the
        // request is launched and its callback continues to checkBluetoothAvailability.
        if (Build.VERSION.SDK_INT > 30) {
            if (PermissionUtils.hasPermissions(requireContext(), *bluetoothPermissions)) {
                checkBluetoothAvailability() //没有权限就不走了,连接蓝牙
            } else {
                requestPermission.launch(bluetoothPermissions)
            }
        } else {
            if (PermissionUtils.hasPermissions(
                    requireContext(),
                    *locationPermissions
                )
            ) {
                checkBluetoothAvailability() //没有权限就不走了,连接蓝牙
            } else {
                locationRequestPermission.launch(locationPermissions)
            }
        }
        // Everything from here runs whether or not permissions are held. The loading dialog stays
        // up until the first advertisements emission dismisses it.
        showDialog("")
        binding.icon.setOnClickListener {
            // A refresh reruns the whole setup, so listeners are set again and the
            // advertisements collector is replaced.
            onInitFastData() //点击刷新
            startLoadingAnim()
        }
        binding.deviceList.layoutManager = LinearLayoutManager(context)
        binding.deviceList.adapter = mBluetoothListAdapter
        // Stores the tapped address in AppConstants before opening the detail screen. The
        // connectedBleText shortcut then shows it when onResume reruns this method.
        mBluetoothListAdapter.setOnItemClickListener { adapter, _, position ->
            val dataBean = adapter.data[position] as AndroidAdvertisement
            val macAddress = dataBean.address
            val mBundle = Bundle()
            mBundle.putString(ARG_MAC_ADDRESS, macAddress)
            AppConstants.instant.BLE_DOWNCTR_MAC = macAddress
            LogUtils.e("9527 macAddress putString = ${macAddress}")
            val className = BluetoothDetailFragment::class.java.canonicalName!!
            startContainerActivity(className, mBundle)
        }
        LogUtils.e("9527 scan mBluetoothListAdapter.data.clear()")
        // Empties the list before the new collector starts, so entries from an earlier visit are
        // not shown while waiting.
        bleDownctrList.clear()
        mBluetoothListAdapter.setList(bleDownctrList)

        // Each emission is treated as the full device list, so the contents are replaced rather
        // than appended. The spinner and the loading dialog are also stopped here, on Main.
        advertisementsJob?.cancel()
        advertisementsJob = lifecycleScope.launch(Dispatchers.IO) {
            viewModel.advertisements
                .collect {
                    LogUtils.e("9527 scan Flow receiver:size=${it.size} *** ")
                    withContext(Dispatchers.Main) {
                        stopLoadingAnim()
                        dismissDialog()
                        bleDownctrList.clear()
                        bleDownctrList.addAll(it)
                        mBluetoothListAdapter.setList(bleDownctrList)
                    }
                }
        }

        //填好之后如果已经有mac了,那么就显示connected的设备,如果没有mac,就不显示
        val macAddrress = AppConstants.instant.BLE_DOWNCTR_MAC
        // A null or empty stored address hides the shortcut; otherwise the shortcut shows the
        // address with a hint.
        if (macAddrress.isNullOrEmpty()) {
            binding.connectedBleText.visibility = View.GONE
        } else {
            binding.connectedBleText.visibility = View.VISIBLE
            binding.connectedBleText.text = AppConstants.instant.BLE_DOWNCTR_MAC + "(点击进入蓝牙详情)"
        }
        // Opens the detail screen for the stored address without a new scan or selection.
        binding.connectedBleText.setOnClickListener {
            val mBundle = Bundle()
            mBundle.putString(ARG_MAC_ADDRESS, AppConstants.instant.BLE_DOWNCTR_MAC)
            LogUtils.e("9527 macAddress putString = ${AppConstants.instant.BLE_DOWNCTR_MAC} ### choose again")
            val className = BluetoothDetailFragment::class.java.canonicalName!!
            startContainerActivity(className, mBundle)
        }

    }

    /**
     * cleanBleList runs before onInitFastData, so each return to the screen checks permissions
     * again and subscribes a fresh collector.
     */
    override fun onResume() {
        super.onResume()
        viewModel.cleanBleList()
        onInitFastData()
    }

    /**
     * Spins the refresh icon around its centre, one turn every 800 ms, repeating until
     * stopLoadingAnim cancels it. Only the refresh click starts it.
     */
    fun startLoadingAnim() {
        val animation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        );//设置从0旋转到360度
        animation.duration = 800;//设置单次旋转的时间, 800毫秒转一圈
        animation.fillAfter = true; //动画结束后，保持动画的最后状态
        animation.repeatMode = Animation.RESTART; //动画重复的模式
        animation.interpolator = LinearInterpolator(); //设置插值器，匀速效果
        animation.repeatCount = Animation.INFINITE; //无限循环执行动画
        binding?.icon?.startAnimation(animation)
    }

    /**
     * Cancels whatever animation is attached to the icon; nothing happens if there is none.
     */
    fun stopLoadingAnim() {
        binding?.icon?.animation?.cancel()
    }
}
