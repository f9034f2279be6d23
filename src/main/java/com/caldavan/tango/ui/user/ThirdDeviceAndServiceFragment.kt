/*
 * Shows the Bluetooth controller devices saved in MMKV storage and keeps that list in step with
 * the current FTMPManager connection. Each onResume redraws the list and starts a
 * registerSportViewState job, and onPause cancels it. The job's first callback records the
 * connected device through checkBleDeviceLocalSave and then redraws. Its second callback only
 * redraws. Tapping a saved device disconnects any other connected controller and opens the detail
 * screen for the tapped one.
 */
package com.caldavan.tango.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.common.adapter.BleDeviceListAdapter
import com.caldavan.tango.databinding.FragmentThirdDeviceServiceBinding
import com.caldavan.tango.entity.ble.BleDownCtrInfo
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.ui.bluetooth.FTMPManager
import com.caldavan.tango.ui.bluetooth.registerSportViewState
import com.caldavan.tango.ui.flywheel.SearchTangoActivity
import com.caldavan.tango.ui.flywheel.TangoFlyWheelDetailActivity
import com.caldavan.tango.ui.health.HiHealthKitMainActivity
import com.caldavan.tango.utils.MmkvUtil
import com.caldavan.tango.viewmodel.user.CouponViewModel
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.viewmodel.ext.android.viewModel
import com.juul.kable.State

class ThirdDeviceAndServiceFragment : BaseToolbarFragment<FragmentThirdDeviceServiceBinding, CouponViewModel>() {

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_third_device_service
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): CouponViewModel {
        // The Koin delegate is lazy, so the view model is resolved when it is read on the return
        // line.
        val viewModel: CouponViewModel by viewModel()
        return viewModel
    }

    override fun getToolbarTitleText(): String {
        return getString(R.string.device_service)
    }

    override fun initData() {
        super.initData()
    }
    override fun initViews() {
        binding.huaweiDeviceLayout.setOnClickListener {
            // context is null once the fragment is detached, so a late tap starts nothing.
            context?.let {
                UIManager.startActivity(it, HiHealthKitMainActivity::class.java)
            }
        }

        binding.addDeviceButton.setOnClickListener {
            context?.let {
                UIManager.startActivity(it,SearchTangoActivity::class.java)
            }
        }
    }

    /**
     * Kept so onPause can cancel the listener that onResume started; it is reset to null so a
     * second pause does nothing.
     */
    var mListenerJob: Job? = null

    override fun onPause() {
        super.onPause()
        mListenerJob?.cancel()
        mListenerJob = null
    }

    override fun onResume() {
        super.onResume()
        // Redraws from storage right away, so the list is current before any callback fires.
        showBleDeviceUI()
        // 注册回调
        mListenerJob = registerSportViewState(
            300L,
            {
                // Falls back to empty strings when nothing is connected; checkBleDeviceLocalSave
                // then returns early because the live mac address is null.
                val macAddress = FTMPManager.ftmpBle?.macAddress ?: ""
                val bleName = FTMPManager.ftmpBle?.peripheral?.name ?: ""
                checkBleDeviceLocalSave(BleDownCtrInfo(bleName,macAddress))
                showBleDeviceUI()
            },
            {
                showBleDeviceUI()
            }
        )
    }

    /**
     * Keeps the connected device first in the saved list. If its address is already stored at
     * index 0, nothing changes. If it is stored at a later index, it moves to the front; for
     * example, with [A, B] and B connected, the index is 1, so B moves first. If the address is
     * not stored, the device is added only when its address matches the live connection.
     */
    fun checkBleDeviceLocalSave(bleDownCtrDevice: BleDownCtrInfo ){
        val localBleList: List<BleDownCtrInfo> = MmkvUtil.newInstance().loadBleDownCtrDevices()
        if(FTMPManager.ftmpBle?.macAddress == null){
            LogUtils.e("checkBleDeviceLocalSave() ### FTMPManager.ftmpBle?.macAddress == null")
            return
        }

        // The mac address is read again on each check instead of once, so a connection change
        // between reads can make any() and indexOfFirst disagree.
        val isExistLocalList = localBleList.any { it.address == FTMPManager.ftmpBle?.macAddress }
        if(isExistLocalList){
            val index = localBleList.indexOfFirst { bleDevice ->
                bleDevice.address == (FTMPManager.ftmpBle?.macAddress)
            }
            if(index != -1){
                if(index != 0){
                    LogUtils.e("已连接蓝牙设备,在本地存储mmkv列表 第${index}位")
                    MmkvUtil.newInstance().moveBleDeviceToLocalListFirst(bleDownCtrDevice)
                }else{
                    LogUtils.e("已连接蓝牙设备,在本地存储mmkv列表 第0位")
                }
            }else{
                LogUtils.e("已连接蓝牙设备,在本地存储mmkv列表中找不到")
            }
        }else{
            LogUtils.e("checkBleDeviceLocalSave() ### isExistLocalList == $isExistLocalList")
            if (FTMPManager.ftmpBle?.macAddress == bleDownCtrDevice.address){
                LogUtils.e("checkBleDeviceLocalSave() ### MmkvUtils.instance.addBleDownCtrDevice ### mac = ${bleDownCtrDevice.address} name = ${bleDownCtrDevice.name}")
                MmkvUtil.newInstance().addBleDownCtrDevice(bleDownCtrDevice)
            }
        }
    }

    /**
     * Created once and reused, so each redraw only replaces its data through setList.
     */
    val mBluetoothListAdapter: BleDeviceListAdapter = BleDeviceListAdapter()

    fun showBleDeviceUI(){
        // Storage is read on the IO dispatcher, and the views are touched only after switching to
        // Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val localBleList: List<BleDownCtrInfo> =
                MmkvUtil.newInstance().loadBleDownCtrDevices()
            localBleList.forEach {
                LogUtils.e("9527 localBle: address = ${it.address} ### name = ${it.name}")
            }
            withContext(Dispatchers.Main) {
                // An empty saved list shows the placeholder and hides the recycler.
                if (localBleList.isEmpty()) {
                    binding.noDeviceLayout.visibility = View.VISIBLE
                    binding.bluetoothDeviceList.visibility = View.GONE
                } else {
                    binding.noDeviceLayout.visibility = View.GONE
                    binding.bluetoothDeviceList.visibility = View.VISIBLE
                    // The layout manager, adapter and click listener are set again on every
                    // non-empty redraw.
                    binding.bluetoothDeviceList.layoutManager =
                        LinearLayoutManager(context)
                    binding.bluetoothDeviceList.adapter = mBluetoothListAdapter
                    // The listener reads the entry from the adapter's data at the tapped position,
                    // so it matches the list given to setList.
                    mBluetoothListAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                        val bleDownCtrInfo = baseQuickAdapter.data[i] as BleDownCtrInfo
                        //蓝牙连接着与addr不同的控车器
                        if (FTMPManager.ftmpBle?.state?.value == State.Connected && FTMPManager.ftmpBle?.macAddress != bleDownCtrInfo.address) {
                            //断开当前控车器
                            FTMPManager.stopConnect()//断开蓝牙连接
                        }
                        val intent =
                            Intent(getActivity(), TangoFlyWheelDetailActivity::class.java)
                        LogUtils.e("9527 macAddress putString = ${bleDownCtrInfo.address}")
                        // BleDownCtrInfo must be Parcelable or Serializable for this putExtra
                        // overload to compile.
                        intent.putExtra("ble_downctr_device", bleDownCtrInfo)
                        startActivity(intent)
                    }
                    LogUtils.e("9527 scan mBluetoothListAdapter.data.clear()")
                    // Replaces the adapter's whole data set with the list just loaded.
                    mBluetoothListAdapter.setList(localBleList)
                }
            }
        }
    }
}
