/*
 * Toggles real-time heart-rate reading from the HiHealthKit data store with one button and shows
 * each incoming reading on screen. The click handler flips mCurrentOpenState and then calls
 * startReadingHeartRate or stopReadingHeartRate. The listener registered by startReadingHeartRate
 * parses each JSON sample and posts the heart rate to the UI thread. onDestroyView stops reading
 * and clears the state, so a recreated view starts closed. The binding's view model is resolved
 * through Koin.
 */
package com.caldavan.tango.ui.health

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentHeartRateTestBinding
import com.caldavan.tango.ui.party.PartyFilterViewModel
import com.huawei.hihealthkit.data.store.HiHealthDataStore
import com.huawei.hihealthkit.data.store.HiRealTimeListener
import com.cydefen.lib_mvvm.base.BaseFragment
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.viewmodel.ext.android.viewModel

class HeartRateTestFragment : BaseFragment<FragmentHeartRateTestBinding, PartyFilterViewModel>() {
    /**
     * Log tag shared by every callback in this fragment.
     */
    private val TAG = "HeartRateTestFragment"
    /**
     * True while reading is running; the click handler and onDestroyView both change it.
     */
    var mCurrentOpenState = false

    override fun initVariableId(): Int = BR.viewModel
    override fun initViewModel(): PartyFilterViewModel {
        val viewModel: PartyFilterViewModel by viewModel()
        return viewModel
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_heart_rate_test

    override fun initData() {
    }

    override fun initViews() {
        // Captured by the listener below, so it lives as long as the button's listener.
        var lastClickTime: Long = 0
        val intervalMillis: Long = 500
        binding.btnHeartRate.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                // The ignored click still moves lastClickTime, so a steady burst stays ignored.
                // With clicks at 0, 400 and 800 ms, only the first toggles, because each later gap
                // is 400 ms, under 500.
                if (currentTime - lastClickTime < intervalMillis) {
                    // 忽略快速连续点击
                    lastClickTime = currentTime
                    return
                }
                lastClickTime = currentTime
                // The state is flipped before the call, and the button label then names the next
                // action.
                mCurrentOpenState = !mCurrentOpenState
                if (mCurrentOpenState) {
                    startReadingHeartRate()
                    binding.btnHeartRate.text = "关闭"
                } else {
                    stopReadingHeartRate()
                    binding.btnHeartRate.text = "打开"
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops reading whether or not it was started, so the listener doesn't outlive the view.
        stopReadingHeartRate()
        mCurrentOpenState = false
    }

    fun startReadingHeartRate() {
        HiHealthDataStore.startReadingHeartRate(context, object : HiRealTimeListener {
            override fun onChange(resultCode: Int, value: String) {
                // value 为 JSON 字符串
                Log.i(TAG, "startReadingHeartRate onChange resultCode: $resultCode value: $value")
                // Only result code 0 is parsed; any other code is just logged above.
                if (resultCode == 0) {
                    try {
                        // getInt and getLong throw JSONException when a key is missing; the catch
                        // below logs it, and the displayed value is left unchanged.
                        val heartRateJsonObject = JSONObject(value)
                        Log.i(TAG, "hr_info : " + heartRateJsonObject.getInt("hr_info"))
                        Log.i(TAG, "time_info : " + heartRateJsonObject.getLong("time_info"))
                        Log.i(
                            TAG,
                            "heartRateCredibility : " + heartRateJsonObject.getInt("heartRateCredibility")
                        )
                        // Views are updated on the UI thread. If the fragment has no activity,
                        // activity is null and the update is skipped.
                        activity?.runOnUiThread {
                            binding.tvGetHeartRate.text =
                                "实时心率为:" + heartRateJsonObject.getInt("hr_info")
                        }
                    } catch (e: JSONException) {
                        Log.e(TAG, "JSONException e" + e.message)
                    }
                }
            }

            override fun onResult(resultCode: Int) {
                Log.i(TAG, "ReadingHeartRate onResult state:$resultCode")
            }
        })
    }

    /**
     * 取消监听数据状态
     */
    fun stopReadingHeartRate() {
        // The stop call gets its own listener, which only logs the result code.
        HiHealthDataStore.stopReadingHeartRate(context, object : HiRealTimeListener {
            override fun onResult(resultCode: Int) {
                Log.i(TAG, "stopReadingHeartRate onResult state:$resultCode")
            }

            override fun onChange(resultCode: Int, value: String) {
            }
        })
    }

}
