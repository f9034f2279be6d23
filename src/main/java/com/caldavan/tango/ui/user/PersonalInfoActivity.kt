/*
 * Shows the signed-in user's profile and lets each row be edited through a picture dialog, a
 * nickname screen, a city, sex or date picker, or a ruler dialog. Every editor stores its choice
 * in one of the pending update fields and then calls onSavaPersonalData, which turns all non-null
 * pending fields into a request map for the view model. When the view model posts updateResult,
 * reSetUpdate uses updateIndex to copy the accepted value into the displayed fields, then clears
 * the pending fields. Avatars that need uploading take a detour: the view model posts uploadFile,
 * and its observer sends the map with the uploaded value.
 */
package com.caldavan.tango.ui.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.ActivityPersonalInfoBinding
import com.caldavan.tango.dialog.RuleDialog
import com.caldavan.tango.dialog.SelectPictureDialog
import com.caldavan.tango.entity.CityInfo
import com.caldavan.tango.entity.CitySelectResponseBean
import com.caldavan.tango.viewmodel.user.PersonalInfoViewModel
import com.cydefen.lib_mvvm.base.BaseToolbarActivity
import com.cydefen.lib_mvvm.utils.ToastManager
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.AgeUtils
import com.bigkoo.pickerview.listener.CustomListener
import unnamed.Gender
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar

class PersonalInfoActivity : BaseToolbarActivity<ActivityPersonalInfoBinding, PersonalInfoViewModel>(),
    CustomListener {
    /**
     * Stays null until the view model posts cityListInfo; the city row uses null to decide whether
     * to fetch the list first or show the picker straight away.
     */
    var cityList: List<CityInfo>? = null
    var updateNickName: String? = null
    var updateProvinceId: Int? = null
    var updateCityId: Int? = null
    var updateSex: Int? = null
    var updateBirthday: String? = null
    /**
     * updateAvatar is the value sent to the server, taken from the picked item's pic; avatar is
     * taken from the item's avatar and is shown only after the save succeeds.
     */
    var updateAvatar: String? = null
    var avatar: String? = null
    var updateHeight: String? = null
    var updateWeight: String? = null
    var updateMaxHeart: Int? = null
    var updateHeartString: String? = null
    /**
     * Tells reSetUpdate which displayed field to refresh. getUpdateUserInfo sets it to the last
     * non-null field in its fixed order, and the avatar listener sets 8 directly.
     */
    var updateIndex = 0
    var updateCityName: String? = null
    var sexStr: String? = null

    override fun initViewModel(): PersonalInfoViewModel {
        val personalInfoViewModel: PersonalInfoViewModel by viewModel()
        return personalInfoViewModel
    }

    override fun getToolbarTitleText(): String {
        return getString(R.string.personal_profile)
    }

    override fun getToolbarRightTv(): String {
        return ""
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_personal_info
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViews() {
        // Each click listener below only sets a pending value through a dialog or picker; the save
        // itself starts from that dialog's or picker's callback.
        viewModel.getUserInfo()
        binding.personalInfoItem1.setOnClickListener {
            SelectPictureDialog.newInstance(singleListener = { item ->
                updateIndex = 8
                updateAvatar = item?.pic
                avatar = item?.avatar
                onSavaPersonalData()
            }).show(supportFragmentManager, "SelectPictureDialog")
        }

        binding.personalInfoItem6.setOnClickListener {
            val nickname = viewModel.nickname.get()
            // Opens nothing while the nickname is empty or null, for example before getUserInfo
            // has filled it.
            if (TextUtils.isEmpty(nickname)) return@setOnClickListener
            //启动修改昵称页面
            val intent = Intent(this, UpdateNicknameActivity::class.java)
            intent.putExtra("nickname", nickname)
            launchStartNicknameActivity.launch(intent)
        }

        binding.personalInfoItem3.setOnClickListener {
            // The first tap fetches the list, and the cityListInfo observer shows the picker once
            // the list arrives; later taps reuse the cached list.
            if (cityList == null) {
                viewModel.getCityList()
            } else {
                onShowCitySelect()
            }
        }
        binding.personalInfoItem7.setOnClickListener {
            onShowSexSelect(viewModel.sexStr.get())
        }
        binding.personalInfoItem2.setOnClickListener {
            onShowBirthdaySelect(viewModel.birthday.get())
        }
        binding.personalInfoItem5.setOnClickListener {
            val height = viewModel.newHeight.get()
            if (TextUtils.isEmpty(height)) return@setOnClickListener
            val gender = viewModel.sexStr.get()
            // A gender that matches neither constant, such as one that is not loaded yet, is sent
            // to the dialog as 1, the same as MAN.
            val sex = if (gender == Gender.MAN) {
                1
            } else if (gender == Gender.WOMEN) {
                2
            } else {
                1
            }
            if (height != null) {
                RuleDialog.newInstance(1, 100, 240, sex, viewModel.newHeightValue.get()) {
                    updateHeight = it
                    onSavaPersonalData()
                }.show(
                    supportFragmentManager, "RuleDialog"
                )
            }
        }
        binding.personalInfoItem8.setOnClickListener {
            val heavy = viewModel.newWeight.get()
            if (TextUtils.isEmpty(heavy)) return@setOnClickListener
            val gender = viewModel.sexStr.get()
            val sex = if (gender == Gender.MAN) {
                1
            } else if (gender == Gender.WOMEN) {
                2
            } else {
                1
            }
            if (heavy != null) {
                RuleDialog.newInstance(2, 20, 200, sex, viewModel.newWeightValue.get()) {
                    updateWeight = it
                    onSavaPersonalData()
                }.show(
                    supportFragmentManager, "RuleDialog"
                )
            }
        }
        binding.personalInfoItem4.setOnClickListener {
            val maxHeart = viewModel.maxHeart.get()
            if (TextUtils.isEmpty(maxHeart)) return@setOnClickListener
            if (maxHeart != null) {
                // A stored value of 0 is replaced with 220 minus the age before the dialog opens.
                // If birthdayToAge returns 30, the dialog starts at 190. With no birthday, it
                // keeps 0.
                if (viewModel.maxHeartValue.get() == 0) {
                    if (viewModel.birthday.get() != null && !viewModel.birthday.get()
                            .isNullOrBlank()
                    ) {
                        viewModel.maxHeartValue.set(220 - AgeUtils.birthdayToAge(viewModel.birthday.get()))
                    }
                }

                RuleDialog.newInstance(3, 120, 220, 1, viewModel.maxHeartValue.get().toString()) {
                    //设置最大心率
                    updateHeartString = it
                    // The returned text is kept both as a string for display and as an Int for the
                    // request map.
                    updateMaxHeart = it.toInt()
                    onSavaPersonalData()
                }.show(
                    supportFragmentManager, "RuleDialog"
                )
            }
        }

        viewModel.cityListInfo.observe(this, Observer {
            cityList = it
            onShowCitySelect()
        })

        // Runs after the upload started by updateAvatar finishes. The map is rebuilt here because
        // pending fields other than the avatar may still be set.
        viewModel.uploadFile.observe(this, Observer {
            val updateUserInfo = getUpdateUserInfo()
            it?.let { it1 -> updateUserInfo.put("avatar", it1) }
            viewModel.updateUserInfo(updateUserInfo)
        })

        viewModel.updateResult.observe(this, Observer {
            reSetUpdate(it)
        })
    }

    /**
     * 重置值
     */
    fun reSetUpdate(success: Boolean) {
        if (success) {
            when (updateIndex) {
                0 -> viewModel.nickname.set(updateNickName)
                // Choosing a city sets both city and province ids, so getUpdateUserInfo ends on
                // index 2. Both indexes refresh the same city name.
                1, 2 -> viewModel.city.set(updateCityName)
                3 -> {
                    viewModel.birthday.set(updateBirthday)
                    // Reloads the user info after a birthday change, because values such as the
                    // default max heart rate depend on the age.
                    viewModel.getUserInfo()
                }

                4 -> {
                    viewModel.newHeightValue.set(updateHeight)
                    viewModel.newHeight.set(updateHeight + "cm")
                }

                5 -> {
                    viewModel.newWeightValue.set(updateWeight)
                    viewModel.newWeight.set(updateWeight + "kg")
                }

                6 -> {
                    viewModel.maxHeart.set(updateHeartString + "bpm")
                    viewModel.maxHeartValue.set(updateHeartString?.toInt())
                }

                7 -> viewModel.sexStr.set(sexStr)
                8 -> viewModel.avatar.set(avatar)
            }
        }
        updateAvatar = null//头像地址
        updateNickName = null//修改的昵称
        updateProvinceId = null//修改的省份id
        updateCityId = null//修改的地区id
        updateSex = null//修改的性别
        updateBirthday = null//出生日期
        updateHeight = null
        updateWeight = null
        updateMaxHeart = null
    }

    override fun onTopResumedActivityChanged(isTopResumed: Boolean) {
        super.onTopResumedActivityChanged(isTopResumed)
    }

    override fun onRightButtonClick() {
        super.onRightButtonClick()
    }

    //设置需要更新的参数
    private fun getUpdateUserInfo(): HashMap<String, Any> {
        val updateUserInfo = HashMap<String, Any>()
        updateNickName?.let {
            updateUserInfo["nickname"] = it
            updateIndex = 0
        }
        updateCityId?.let {
            updateUserInfo["city_id"] = it
            updateIndex = 1
        }
        updateProvinceId?.let {
            updateUserInfo["province_id"] = it
            updateIndex = 2
        }
        updateBirthday?.let {
            updateUserInfo["birthday"] = it
            updateIndex = 3
        }
        updateHeight?.let {
            updateUserInfo["height"] = it
            updateIndex = 4
        }
        updateWeight?.let {
            updateUserInfo["weight"] = it
            updateIndex = 5
        }
        updateMaxHeart?.let {
            updateUserInfo["max_heart_rate"] = it
            updateUserInfo["max_heart_rate_reason"] = "1"
            updateIndex = 6
        }
        updateSex?.let {
            updateUserInfo["sex"] = it
            updateIndex = 7
        }
        return updateUserInfo
    }

    /**
     * 开始保存
     *
     */
    private fun onSavaPersonalData() {
        // The avatar counts as a change here even though getUpdateUserInfo never puts it in the
        // map; updateAvatar adds it afterwards.
        if (updateAvatar == null && updateNickName == null && updateProvinceId == null && updateCityId == null && updateSex == null && updateBirthday == null && updateHeight == null && updateWeight == null && updateMaxHeart == null) {
            ToastManager.instant.showShort("您还没有修改任何信息")
        } else {
            val updateUserInfo = getUpdateUserInfo()
            if (updateAvatar != null) {
                updateAvatar(updateUserInfo)
            } else {
                viewModel.updateUserInfo(updateUserInfo)
            }
        }
    }

    private fun updateAvatar(updateUserInfo: HashMap<String, Any>) {
        // A value starting with default_avatar is sent as it is. Any other value goes through
        // getUpdateAvatarToken, and the save then continues in the uploadFile observer.
        if (updateAvatar != null && updateAvatar!!.startsWith("default_avatar")) {
            updateAvatar?.let { updateUserInfo.put("avatar", it) }
            viewModel.updateUserInfo(updateUserInfo)
        } else {
            updateAvatar?.let { viewModel.getUpdateAvatarToken(this, it) }
        }
    }

    /**
     * Registered in a property initializer so that registration happens while the activity is
     * being constructed, before it starts. Only result code 1000 with a nickname extra triggers a
     * save.
     */
    val launchStartNicknameActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 1000) {
                updateNickName = result.data?.getStringExtra("nickname")
                onSavaPersonalData()
            }
        }

    /**
     * Built lazily on first use, with the shared custom layout whose finish button is wired in
     * customLayout. The option index follows the list order in onShowSexSelect: 0 gives WOMEN and
     * sends 2, and 1 gives MAN and sends 1.
     */
    val sexPickerBuilder: OptionsPickerView<CitySelectResponseBean> by lazy {
        OptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
            sexStr = when (options1) {
                0 -> {
                    updateSex = 2
                    Gender.WOMEN
                }

                1 -> {
                    updateSex = 1
                    Gender.MAN
                }

                else -> {
                    // Any other index still sends 2 but shows an empty string.
                    updateSex = 2
                    ""
                }
            }
            onSavaPersonalData()
        }.apply {
            setLayoutRes(R.layout.pickerview_custom_options, this@PersonalInfoActivity)
            isDialog(false)
            setOutSideCancelable(true)
            setTextColorCenter(ContextCompat.getColor(this@PersonalInfoActivity, R.color.black))
            setContentTextSize(16)
            setLineSpacingMultiplier(2.5f)
        }.build()
    }

    //选性别弹框
    private fun onShowSexSelect(sex: String?) {
        // The items are set again on every show, so the picker always lists WOMEN at index 0 and
        // MAN at index 1, matching the mapping in the builder callback.
        sexPickerBuilder.setPicker(
            arrayListOf(
                CitySelectResponseBean(1, Gender.WOMEN),
                CitySelectResponseBean(2, Gender.MAN)
            )
        )
        // An empty or unknown current sex starts the picker on WOMEN.
        val sexFor = when (sex) {
            Gender.WOMEN -> 0
            Gender.MAN -> 1
            else -> 0
        }
        sexPickerBuilder.setSelectOptions(sexFor)
        sexPickerBuilder.show()
    }

    val timePickerBuilder: TimePickerView by lazy {
        // Both limits are read when the picker is first built. The start is 1 January 1950, since
        // Calendar months start at 0, and the end is the moment of that first build.
        val endDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(1950, 0, 1)
        TimePickerBuilder(
            this
        ) { date, v -> //选中事件回调
            updateBirthday = SimpleDateFormat("yyyy-MM-dd").format(date.time)
            onSavaPersonalData()
        }.apply {
            setLayoutRes(R.layout.custom_pickerview_time, this@PersonalInfoActivity)
            // Shows only the year, month and day wheels; hours, minutes and seconds are hidden.
            setType(booleanArrayOf(true, true, true, false, false, false))
            setLabel("", "", "", "", "", "")
            isCenterLabel(false)
            setCancelText("")
            isDialog(false)
            setOutSideCancelable(true)
            setRangDate(startDate, endDate)
            setLineSpacingMultiplier(2.5f)
        }.build()
    }

    private fun onShowBirthdaySelect(birth: String?) {
        val selectedDate = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        // With no stored birthday, the picker opens on 1 January 1990. The lenient parser accepts
        // the single-digit month and day.
        if (TextUtils.isEmpty(birth)) {
            selectedDate.time = simpleDateFormat.parse("1990-1-1")
        } else {
            selectedDate.time = simpleDateFormat.parse(birth)
        }
        timePickerBuilder.setDate(selectedDate)
        timePickerBuilder.show()
    }

    /**
     * Called by each picker built with this activity as its CustomListener. The finish button in
     * the custom layout commits and closes whichever picker is showing. Reading each lazy picker's
     * isShowing creates that picker if it does not exist yet.
     */
    override fun customLayout(v: View?) {
        val textview = v?.findViewById<View>(R.id.tv_finish) as TextView?
        textview?.setOnClickListener {
            if (pickerBuilder.isShowing) {
                pickerBuilder.returnData()
                pickerBuilder.dismiss()
            }
            if (sexPickerBuilder.isShowing) {
                sexPickerBuilder.returnData()
                sexPickerBuilder.dismiss()
            }
            if (timePickerBuilder.isShowing) {
                timePickerBuilder.returnData()
                timePickerBuilder.dismiss()
            }
        }
    }

    /**
     * 此处为修改地址的弹框数据模型
     */
    val pickerBuilder: OptionsPickerView<CitySelectResponseBean> by lazy {
        OptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
            if (cityList == null || cityList!!.isEmpty()) {
                return@OptionsPickerBuilder
            }
            // options1 picks the province and option2 the city within it, in the same order
            // onShowCitySelect built the two lists.
            val cityInfo = cityList?.get(options1)
            val cityItemInfo = cityInfo?.city?.get(option2)
            updateCityName = cityItemInfo?.city_name
            updateCityId = cityItemInfo?.city_id
            updateProvinceId = cityList?.get(options1)?.province_id
            onSavaPersonalData()
        }.apply {
            setLayoutRes(R.layout.pickerview_custom_options, this@PersonalInfoActivity)
            isDialog(false)
            setOutSideCancelable(true)
            setTextColorCenter(ContextCompat.getColor(this@PersonalInfoActivity, R.color.black))
            setContentTextSize(16)
            setLineSpacingMultiplier(2.5f)
        }.build()
    }

    private fun onShowCitySelect() {
        //条件选择器初始化
        val options1Items = ArrayList<CitySelectResponseBean>()
        val options2Items: ArrayList<List<CitySelectResponseBean>> = ArrayList()
        var selectProvinceIndex = 0
        var selectCityIndex = 0
        // Builds a parallel province list and per-province city lists. Index i of options2Items
        // holds the cities of province i, which is the order the builder callback relies on when
        // it reads the result.
        cityList?.forEachIndexed { index, cityInfo ->
            options1Items.add(
                CitySelectResponseBean(
                    cityInfo.province_id,
                    cityInfo.province_name
                )
            )

            val options2: MutableList<CitySelectResponseBean> = ArrayList()

            cityInfo.city?.forEachIndexed { cityIndex, cityItemInfo ->
                if (cityItemInfo.city_name == viewModel.city.get()) {
                    selectProvinceIndex = index
                    selectCityIndex = cityIndex
                }
                options2.add(
                    CitySelectResponseBean(
                        cityItemInfo.city_id,
                        cityItemInfo.city_name
                    )
                )
            }

            options2Items.add(options2)
        }
        if (cityList != null) {
            pickerBuilder.setPicker(options1Items, options2Items)
        }
        pickerBuilder.setSelectOptions(selectProvinceIndex, selectCityIndex)
        pickerBuilder.show()
    }
}
