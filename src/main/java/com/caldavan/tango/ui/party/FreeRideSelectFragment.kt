/*
 * Lets the user start a free ride, either open-ended or with one of four fixed durations shown in
 * a two-column grid. The main button and the grid items both lead to checkConnectBlueTooth. That
 * method either asks the user to connect the device or asks PartyViewModel to start a lesson. The
 * view model's free-lesson LiveData then returns the created lesson and its mode, and the fragment
 * opens the ride screen or shows a failure toast. Both click listeners throttle taps with a 500 ms
 * interval.
 */
package com.caldavan.tango.ui.party

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.FreeRideAdapter
import com.caldavan.tango.databinding.FragmentFreeRideSelectBinding
import com.caldavan.tango.entity.party.FreeRideTimeInfo
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.ui.bluetooth.FTMPManager
import com.caldavan.tango.ui.user.ThirdDeviceAndServiceFragment
import com.caldavan.tango.widget.GridSpacingItemDecoration
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import com.cydefen.lib_mvvm.bean.FREE_MODEL
import com.cydefen.lib_mvvm.widget.lastClickTime
import org.koin.android.viewmodel.ext.android.viewModel
import com.juul.kable.State
import unnamed.ConfirmDialog

@StabilityInferred(parameters = 0)
class FreeRideSelectFragment : BaseToolbarFragment<FragmentFreeRideSelectBinding, PartyViewModel>() {
    /**
     * One adapter instance per fragment; initRV attaches it to the grid and fills it.
     */
    val mAdapter = FreeRideAdapter()

    override fun getToolbarTitleText(): String {
        return getString(R.string.free_ride_tab)
    }

    override fun getToolbarTitleTextColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.white)
    }

    override fun getToolbarNavIcon(): Int {
        return R.drawable.ic_nav_btn_back_white
    }

    override fun getToolbarBackgroundColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.black)
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_free_ride_select
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): PartyViewModel {
        val partyViewModel: PartyViewModel by viewModel()
        return partyViewModel
    }

    override fun initViews() {
        BarUtils.transparentStatusBar(requireActivity())
        // Light mode is turned off so the status bar icons stay light over the black toolbar.
        BarUtils.setStatusBarLightMode(requireActivity(), false)
        // The status bar is transparent, so the spacer is sized to the status bar height to keep
        // the toolbar below the system bar.
        val spaceParams = binding.mSpace.layoutParams as LinearLayout.LayoutParams
        spaceParams.height = BarUtils.getStatusBarHeight()
        binding.mSpace.layoutParams = spaceParams
        initRV()
        initObserverViewModel()
    }

    private fun initObserverViewModel() {
        // Tied to the fragment's lifecycle; each emission is a pair of lesson info and the free
        // mode it was started with.
        viewModel.getFreeLessonData().observe(this, Observer { pair->
            val info = pair.first
            val freeModelType = pair.second
            // A lessonId of 0 counts as a failed creation and only shows a short toast; any other
            // id opens the ride activity with the same mode.
            if(info.lessonId == 0L){
                ToastUtils.showShort("课程创建失败，请重试～")
            }else{
                UIManager.startFreeRideActivity(requireContext(), info,freeModelType)
            }

        })


    }

    private  fun initRV(){
        val timeList = arrayListOf<FreeRideTimeInfo>()

        // The first value of each entry (15, 30, 45, 60) is passed as lessonDuration when that
        // item is tapped.
        timeList.add(FreeRideTimeInfo(15,Utils.getApp().getString(R.string.body_wake_up)))
        timeList.add(FreeRideTimeInfo(30,Utils.getApp().getString(R.string.health_roaming)))
        timeList.add(FreeRideTimeInfo(45,Utils.getApp().getString(R.string.strength_training)))
        timeList.add(FreeRideTimeInfo(60,Utils.getApp().getString(R.string.endurance_boost)))

        // Two columns with 12 dp spacing, converted to pixels, between items.
        binding.mRvTImeModel.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.mRvTImeModel.adapter = mAdapter
        binding.mRvTImeModel.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                SizeUtils.dp2px(12f),
                false
            )
        )
        mAdapter.setList(timeList)
        binding.mFreeRide.setOnClickListener(FreeRideButtonClickListener(binding.mFreeRide, 500,this))
        mAdapter.setOnItemClickListener(FreeRideItemClickListener(500,this))
    }

    fun checkConnectBlueTooth(lessonType: Int,lessonDuration:Int ?= null) {

        // If ftmpBle is null, the safe calls yield null, which is not Connected, so the connect
        // dialog is shown.
        val value = FTMPManager.ftmpBle?.state?.value
        val isConnect =  value== State.Connected
        if (!isConnect ) {
            // Not connected: offer to open the device connection page
            ConfirmDialog(
                requireContext(),
                "",
                getString(R.string.connect_tango_tips),
                getString(R.string.cancel_riding),
                getString(R.string.connect_device),
                onClick = { action ->
                    if (action == 1) {
                        // Only action 1, the connect-device button, opens the device page; any
                        // other action just closes the dialog.
                        UIManager.startFragment(
                            requireContext(),
                            ThirdDeviceAndServiceFragment::class.java.canonicalName!!
                        )
                    }

                }
            ).setCancelDialog(true).show()
        } else {
            // A connected device starts the lesson directly. The open-ended ride passes a null
            // duration.
            viewModel.startLesson(0, 0, null, lessonType, lessonDuration = lessonDuration)
        }
    }

    class FreeRideButtonClickListener(
        private val button: View,
        private val interval: Long,
        private val fragment:FreeRideSelectFragment,
    ) :
        View.OnClickListener {

        override fun onClick(v: View) {
            val nowTime = System.currentTimeMillis()
            // A tap is accepted when more than interval ms have passed since the last accepted tap
            // on this view, or when the difference is negative because the clock moved backwards.
            if ((nowTime - button.lastClickTime) > interval || (nowTime - button.lastClickTime < 0)) {
                button.lastClickTime = nowTime
                // No duration is given, so the ride has no fixed length.
                fragment.checkConnectBlueTooth(FREE_MODEL.FREE.value)
            }
        }
    }

    class FreeRideItemClickListener(
        private val interval: Long,
        private val fragment:FreeRideSelectFragment,
    ) :
        OnItemClickListener {
        /**
         * One timestamp is shared by all items, so a quick tap on any item also blocks taps on the
         * others.
         */
        private var lastTime: Long = 0
        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val nowTime = System.currentTimeMillis()
            // A blocked tap still updates lastTime. With taps at 0, 300 and 600 ms, the first is
            // accepted and the others are ignored, since each gap is under 500 ms.
            if (nowTime - lastTime < interval) {
                lastTime = nowTime
                return
            }
            lastTime = nowTime
            // The tapped item's time becomes the lesson duration for the timed free mode.
            val s = adapter.getItem(position) as FreeRideTimeInfo
            fragment.checkConnectBlueTooth(FREE_MODEL.FREE_TIME.value,s.time)
        }

    }
}
