/*
 * Shows a user's profile and ride summary on one screen and lets the user save or share that
 * screen as an image. initParam reads the "UserInfo" and "RideInfo" parcelables from the
 * arguments. initData then copies profile fields into the PersonalViewModel, fills the grid
 * adapter from the ride bean, and asks the view model for calendar data built from the ride's
 * days. The toolbar's right button renders binding.shareContent to a bitmap and passes it to the
 * option picked in ShareDialog.
 */
package com.caldavan.tango.ui.user

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.TimeUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.RideDataAdapter
import com.caldavan.tango.databinding.FragmentSportDataShareBinding
import com.caldavan.tango.dialog.ShareDialog
import com.caldavan.tango.entity.LocalDataBean
import com.caldavan.tango.entity.user.RideOverViewBean
import com.caldavan.tango.entity.user.UserInfoBean
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import com.cydefen.lib_mvvm.utils.ToastManager
import org.koin.android.viewmodel.ext.android.getViewModel
import unnamed.ShareHelper

@StabilityInferred(parameters = 0)
class SportDataShareFragment :
    BaseToolbarFragment<FragmentSportDataShareBinding, PersonalViewModel>() {

    val mRideDataAdapter: RideDataAdapter by lazy { RideDataAdapter() }
    /**
     * Stays null when there are no arguments or the key is absent, and initData then skips the
     * matching block.
     */
    var rideInfo: RideOverViewBean? = null
    var userInfo: UserInfoBean? = null

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_sport_data_share
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initParam() {
        super.initParam()
        arguments?.let {
            userInfo = it.getParcelable("UserInfo")
            rideInfo = it.getParcelable("RideInfo")
        }
    }

    override fun initData() {
        super.initData()
        userInfo?.let {
            viewModel.sex.set(it.getStringSex())
            viewModel.avatar.set(it.avatar)
            viewModel.nickName.set(it.nickname)
            viewModel.city.set(it.city)
            viewModel.followNum.set(it.follow_num)
            viewModel.fansNum.set(it.fans_num)
        }

        rideInfo?.let {
            setRideData(it)
            // Each "yyyyMMdd" string is parsed to epoch milliseconds, then divided by 1000, so
            // getDays receives seconds. A null daysList passes null.
            viewModel.getDays(it.daysList?.map { day -> TimeUtils.string2Millis(day, "yyyyMMdd") / 1000 })
        }

        // The observer is bound to this fragment's lifecycle, and the calendar is redrawn on every
        // emission together with viewModel.daysLines. The year and month arguments are the
        // constants 2021 and 8, not values from the ride data.
        viewModel.daysData.observe(this) {
            binding.calendarView.setData(it, 2021, 8, true, viewModel.daysLines)
        }
    }

    override fun initViewModel(): PersonalViewModel {
        return getViewModel()
    }

    override fun initViews() {
        BarUtils.setStatusBarColor(requireActivity(), Color.BLACK)
        BarUtils.setStatusBarLightMode(requireActivity(), false)

        BarUtils.addMarginTopEqualStatusBarHeight(binding.topBar.root)
        // Three columns, so the six ride values from setRideData fill two rows.
        binding.rideDataList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rideDataList.adapter = mRideDataAdapter

        //取消日历的中间的背景
        binding.calendarView.background = null
    }

    override fun onRightButtonClick() {

        // 0: save to album, 1: WeChat friend, 2: WeChat moments
        ShareDialog.newInstance({ shareType ->
            val bitmap = ConvertUtils.view2Bitmap(binding.shareContent)
            when (shareType) {
                0 -> {
                    // save2Album returns null when saving fails, and that null selects the failure
                    // toast.
                    if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, true) != null) {
                        ToastManager.instant.showShort("保存成功")
                    } else {
                        ToastManager.instant.showShort("保存失败")
                    }
                }
                1 -> {
                    // The boolean picks the target: false for a WeChat friend and true for
                    // moments, matching the mapping above.
                    ShareHelper.onWeChatImgShare(bitmap, false)
                }
                2 -> {
                    ShareHelper.onWeChatImgShare(bitmap, true)
                }
            }
        }).show(childFragmentManager, "ShareDialog")
    }

    override fun getToolbarTitleText(): String {
        return "运动数据分享"
    }

    override fun getToolbarTitleTextColor(): Int {
        return Color.WHITE
    }

    override fun getToolbarRightIcon(): Int {
        return R.mipmap.ic_share_white
    }

    override fun getToolbarBackgroundColor(): Int {
        return Color.BLACK
    }

    override fun getToolbarNavIcon(): Int {
        return R.mipmap.ic_nav_btn_back_white
    }

    private fun setRideData(bean: RideOverViewBean) {
        val rideDataKeys2 = resources.getStringArray(R.array.RideDataKey)
        val list: ArrayList<LocalDataBean> = arrayListOf()
        // Each position in the RideDataKey array is paired with one bean field. Entries past index
        // 5 are ignored, and a shorter array leaves the later fields out. Null counts are shown as
        // "0", for example a null calorie gives "0".
        rideDataKeys2.forEachIndexed { index, s ->
            when (index) {
                0 -> list.add(LocalDataBean(s, "${bean.lessonCount ?: 0}"))
                // totalTime, distance and powerAvg are passed through unformatted.
                1 -> list.add(LocalDataBean(s, bean.totalTime))
                2 -> list.add(LocalDataBean(s, bean.distance))
                3 -> list.add(LocalDataBean(s, bean.powerAvg))
                4 -> list.add(LocalDataBean(s, "${bean.calorie ?: 0}"))
                5 -> list.add(LocalDataBean(s, "${bean.kj ?: 0}"))
            }
        }
        mRideDataAdapter?.setList(list)
    }
}
