/*
 * Test screen for a sport session run through HiHealthDataStore. initViews registers a sport-data
 * callback and wires the start and stop buttons, each guarded against rapid repeat taps, to
 * startSport and stopSport; onDestroyView unregisters. Reported data is only logged, except the
 * live heart rate, which is shown in heartRateText.
 */
package com.caldavan.tango.ui.health

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentDynamicBikeTestBinding
import com.caldavan.tango.ui.party.PartyFilterViewModel
import com.huawei.hihealth.listener.ResultCallback
import com.huawei.hihealthkit.data.store.HiHealthDataStore
import com.huawei.hihealthkit.data.store.HiSportDataCallback
import com.cydefen.lib_mvvm.base.BaseFragment
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 室内单车页面
 */
class DynamicBikeTestFragment : BaseFragment<FragmentDynamicBikeTestBinding, PartyFilterViewModel>() {


    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_dynamic_bike_test
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): PartyFilterViewModel {
        val viewModel by viewModel<PartyFilterViewModel>()
        return viewModel
    }

    override fun initData() {

    }

    var mCurrentOpenState: Boolean = false

    private val TAG: String = "DynamicBikeTestFragment"
    override fun initViews() {
        // 注册监听
        registerSportData()
        // 开始
        // Clicks within 500 ms of the previous one are ignored
        var lastStartClickTime = 0L
        binding.startBikeButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastStartClickTime < 500L) {
                // An ignored tap still moves the timestamp. Taps at 0, 300 and 600 ms let only the
                // first through, since each later gap is 300 ms; a tap gets through only after 500
                // ms with no taps.
                lastStartClickTime = currentTimeMillis
                return@setOnClickListener
            }
            lastStartClickTime = currentTimeMillis
            startDynamicBikeSport()
        }
        // 停止
        var lastStopClickTime = 0L
        // The stop button keeps its own timestamp, so a stop right after a start is not blocked.
        binding.stopBikeButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastStopClickTime < 500L) {
                lastStopClickTime = currentTimeMillis
                return@setOnClickListener
            }
            lastStopClickTime = currentTimeMillis
            stopDynamicBikeSport()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 解注册监听
        unRegisterSportData()
    }

    /**
     * 订阅运动医疗数据上报
     */
    fun registerSportData() {
        HiHealthDataStore.registerSportData(context, object : HiSportDataCallback {
            // 运动状态变化时触发
            override fun onDataChanged(state: Int, bundle: Bundle) {
                Log.i(TAG, "registerSportData onChange state: " + state)
                // Only state 2 reads the bundle; every other state is just logged.
                if (state == 2) {
                    /** 上报数据说明
                     totalSteps: 总步数/ totalCreep: 总爬坡 / totalDescent: 总下降
                     heartRate: 实时心率/ distance: 当前运动距离
                     */
                    Log.i(TAG, "sport heart rate : " + bundle.getInt("heartRate"))
                    // The callback's thread is not chosen here, so the text update is posted to
                    // the UI thread; it is skipped when the fragment has no activity.
                    activity?.runOnUiThread {
                        // Bundle.getInt returns 0 for a missing "heartRate" key, so the text then
                        // ends in 0.
                        binding.heartRateText.text = "实时心率为:"+bundle.getInt("heartRate")
                    }
                    Log.i(TAG, "distance : " + bundle.getInt("distance"))
                    Log.i(TAG, "duration : " + bundle.getInt("duration"))
                    Log.i(TAG, "calorie : " + bundle.getInt("calorie"))
                    Log.i(TAG, "totalSteps : " + bundle.getInt("totalSteps"))
                    Log.i(TAG, "totalCreep : " + bundle.getInt("totalCreep"))
                    Log.i(TAG, "totalDescent : " + bundle.getInt("totalDescent"))
                }
            }

            // The registration result code is only logged; nothing else reacts to it.
            override fun onResult(resultCode: Int) {
                Log.i(TAG, "registerSportData onResult resultCode:" + resultCode)
            }
        })
    }

    /**
     * 开始运动
     */
    fun startDynamicBikeSport() {
        LogUtils.e("sportType = HiHealthKitConstant.SPORT_TYPE_INDOOR_BIKE")
        // The sport type is passed as the literal 279; only result state 0 is logged as success,
        // and any other state is silent.
        HiHealthDataStore.startSport(
            context,
            279,
            object : ResultCallback {
                override fun onResult(state: Int, obj: Any?) {
                    if (state == 0) {
                        Log.i(TAG, "start sport success")
                    }
                }
            })
    }

    /**
     * 结束运动
     */
    fun stopDynamicBikeSport() {
        // Same result shape as start, given as a lambda; only state 0 is logged.
        HiHealthDataStore.stopSport(context) { state, obj ->
            if (state == 0) {
                Log.i(TAG, "stop sport success")
            }
        }
    }

    /**
     * 取消订阅运动数据
     */
    fun unRegisterSportData() {
        // Passes a new callback object whose onDataChanged ignores data; only its onResult logs
        // the result code.
        HiHealthDataStore.unregisterSportData(context, object : HiSportDataCallback {

            override fun onDataChanged(state: Int, bundle: Bundle?) {}

            override fun onResult(resultCode: Int) {
                Log.i(TAG, "unregisterSportData onResult resultCode:" + resultCode)
            }
        })
    }
}
