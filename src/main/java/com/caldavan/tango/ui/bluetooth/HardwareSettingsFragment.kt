/*
 * Shows and changes three device settings: the buzzer switch, the wireless charging switch and the
 * screen shutdown time, all through FTMPManager.instance. Current values arrive through the
 * buzzerWirelessChargingData flow, which is collected on an IO coroutine and applied to the views
 * on the main thread. Each user change sends a set command and then asks for a fresh read, so the
 * views end up showing whatever the flow emits next. The shutdown time is chosen in a lazily built
 * options picker; its custom finish button calls returnData, which fires onOptionsSelect and sends
 * the chosen minutes.
 */
package com.caldavan.tango.ui.bluetooth

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentHarewareSettingsBinding
import com.caldavan.tango.entity.CitySelectResponseBean
import com.caldavan.tango.ui.EmptyViewModel
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.CustomBuzzerSetData
import unnamed.CustomScreenShutdownTimeSetData
import unnamed.CustomWirelessChargingSetData

class HardwareSettingsFragment : BaseToolbarFragment<FragmentHarewareSettingsBinding, EmptyViewModel>(), CustomListener {


    /**
     * Holds the picker's last choice as text, for example "5min"; it is written only by the select
     * listener.
     */
    var screenOffTimeStr: String = ""
    /**
     * The picker is built lazily, so requireContext() runs only on first use, after the fragment
     * is attached; customLayout runs during build but touches this property only inside a later
     * click.
     */
    val screenOffTimePickerBuilder: OptionsPickerView<CitySelectResponseBean> by lazy {


        val pickerBuilder = OptionsPickerBuilder(
            requireContext(), object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {

                    // Maps the wheel index to minutes, for example 1 gives "5min"; any other index
                    // falls back to "15min", the same default used when opening the picker.
                    screenOffTimeStr = when (options1) {
                        0 -> "1min"
                        1 -> "5min"
                        2 -> "15min"
                        3 -> "30min"
                        else -> "15min"
                    }

                    // For example "5min" is sent as 5 by toSendScreenOffTime.
                    toSendScreenOffTime(screenOffTimeStr)

                }
            }).setLayoutRes(R.layout.pickerview_custom_options, this)
            .isDialog(false)
            .setOutSideCancelable(true)
            .setTextColorCenter(ContextCompat.getColor(requireContext(), R.color.black))
            .setContentTextSize(16)
            .setLineSpacingMultiplier(2.5f)
            .build<CitySelectResponseBean>()

        pickerBuilder
    }


    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_hareware_settings
    }

    override fun initData() {
        super.initData()


        // 状态观察
        lifecycleScope.launch(Dispatchers.IO) {
            val buzzerWirelessChargingData = FTMPManager.instance.buzzerWirelessChargingData
            buzzerWirelessChargingData.collect {

                withContext(Dispatchers.Main) {

                    LogUtils.e("9527 蜂鸣器和无线充状态 :$it ")

                    // Null emissions are skipped, so the views keep their previous values.
                    it?.let {

                        // Only 1 means on; any other value turns the switch off.
                        binding.mSwBuzzer.isChecked = it.buzzer == 1
                        binding.mSwWirelessCharging.isChecked = it.wirelessCharging == 1

                        // For example 15 becomes "15min", the text format that
                        // onShowScreenOffTimeSelect matches to choose the initial wheel position.
                        binding.mTvRestScreenNum.text = it.screenShutdownTime.toString() + "min"
                    }
                }

            }
        }

    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initViews() {

        // Requests the current state so the collector in initData can fill in the views.
        refreshtBuzzerWirelessAndShutdownTimeInfo()



        // Inside the click listener isChecked already holds the new state; buzzerInt is only
        // logged here and only the charging value is sent.
        binding.mSwWirelessCharging.setOnClickListener {
            val buzzerInt = if (binding.mSwBuzzer.isChecked) 1 else 0
            val wirelessChargingInt = if (binding.mSwWirelessCharging.isChecked) 1 else 0
            LogUtils.d(
                "setCustomBuzzerWirelessChargingData:buzzerInt = $buzzerInt, wirelessChargingInt = $wirelessChargingInt from swWirelessCharging"
            )
            FTMPManager.instance.setWirelessChargingSwitch(CustomWirelessChargingSetData(wirelessChargingInt))
            // Re-reads after the set, so the switch follows the reported state rather than the
            // click alone.
            refreshtBuzzerWirelessAndShutdownTimeInfo()
        }


        binding.mSwBuzzer.setOnClickListener {
            val buzzerInt = if (binding.mSwBuzzer.isChecked) 1 else 0
            val wirelessChargingInt = if (binding.mSwWirelessCharging.isChecked) 1 else 0
            LogUtils.d(
                "setCustomBuzzerWirelessChargingData:buzzerInt = $buzzerInt, wirelessChargingInt = $wirelessChargingInt from swBuzzer"
            )
            FTMPManager.instance.setBuzzerSwitch(CustomBuzzerSetData(buzzerInt))
            refreshtBuzzerWirelessAndShutdownTimeInfo()
        }


        binding.mClScreenOffSelect.setOnClickListener {

            val restScreenShutdownStr = binding.mTvRestScreenNum.text.toString()
            // The text stays empty until the first state arrives, so the picker cannot open before
            // then.
            if (TextUtils.isEmpty(restScreenShutdownStr)) return@setOnClickListener

            onShowScreenOffTimeSelect(restScreenShutdownStr)


        }

    }

    /**
     * 显示选择屏幕关闭时间的底部选择框
     *
     */
    private fun onShowScreenOffTimeSelect(restScreenShutdownStr: String?) {

        screenOffTimePickerBuilder.apply {

            // Items are set again on every open; their order must match the index mapping in
            // onOptionsSelect.
            setPicker(
                arrayListOf(
                    CitySelectResponseBean(1, "1min"),
                    CitySelectResponseBean(2, "5min"),
                    CitySelectResponseBean(3, "15min"),
                    CitySelectResponseBean(4, "30min")
                )
            )


            // A value outside the list, such as "12min", opens the picker at index 2 ("15min").
            val defaultPostion = when (restScreenShutdownStr) {
                "1min" -> 0
                "5min" -> 1
                "15min" -> 2
                "30min" -> 3
                else -> 2
            }

            this.setSelectOptions(defaultPostion)


            this.show()
        }

    }

    override fun initViewModel(): EmptyViewModel {
        val viewModel: EmptyViewModel by viewModel()
        return viewModel
    }

    override fun getToolbarTitleText(): String {
        return getString(R.string.hardware_set)
    }


    override fun customLayout(v: View?) {

        val tvFinish = v?.findViewById<TextView>(R.id.tv_finish)
        tvFinish?.setOnClickListener {

            // returnData delivers the current wheel position to onOptionsSelect, which sends the
            // time; nothing happens if the picker is not showing.
            if (screenOffTimePickerBuilder.isShowing) {
                screenOffTimePickerBuilder.returnData()
                screenOffTimePickerBuilder.dismiss()
            }

        }
    }


    override fun onDestroy() {
        super.onDestroy()

        LogUtils.d("HardwareSettingsFragment onDestroy()")
    }


    fun refreshtBuzzerWirelessAndShutdownTimeInfo() {

        lifecycleScope.launch(Dispatchers.IO) {


            // The 300 ms wait puts the read request after any set command that was just issued.
            delay(300)

            FTMPManager.instance.getBuzzerWirelessAndShutdownTimeInfo()
        }

    }


    fun toSendScreenOffTime(timeStr: String) {
        try {

            // "30min" becomes "30" and then 30; text that does not parse is caught and logged, and
            // nothing is sent.
            val replace = timeStr.replace("min", "").trim()

            val screenOffTimeInt = Integer.parseInt(replace)

            FTMPManager.instance.setScreenShutdownTime(CustomScreenShutdownTimeSetData(screenOffTimeInt))

            refreshtBuzzerWirelessAndShutdownTimeInfo()

        } catch (e: Exception) {
            LogUtils.e("9527 toSendScreenOffTime error:$e")
        }
    }

}
