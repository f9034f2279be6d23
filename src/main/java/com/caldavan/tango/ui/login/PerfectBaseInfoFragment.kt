/*
 * Collects a user's basic profile (sex, height, weight, birthday and city) and writes each choice
 * into PerfectBaseInfoViewModel, whose fields the bound layout displays. The view model's
 * showDialog LiveData carries a selection key; initViewObservable maps it to a wheel picker or a
 * RuleDialog, and each picker's callback stores a code field (updateSex, updateHeight, cityId and
 * so on) beside the display field, then calls updateBtn where it does so. All wheel pickers share
 * one custom layout with this fragment as their CustomListener, so customLayout wires a single
 * finish button that commits whichever picker is open. initViews prefills the fields from
 * UserManager's stored user info; the city is filled only after the city list arrives through
 * cityListInfo1.
 */
package com.caldavan.tango.ui.login

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentPerfectBaseinfoBinding
import com.caldavan.tango.dialog.RuleDialog
import com.caldavan.tango.entity.CityInfo
import com.caldavan.tango.entity.CitySelectResponseBean
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.main.MainActivity
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.EventBusHelper
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import unnamed.Gender
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import java.text.SimpleDateFormat
import java.util.Calendar

class PerfectBaseInfoFragment : BaseToolbarFragment<FragmentPerfectBaseinfoBinding, PerfectBaseInfoViewModel>(), CustomListener{

    /**
     * Two-level province list; null until the view model delivers it, and read by the city picker,
     * onShowCitySelect and getProvinceId.
     */
    var cityList: List<CityInfo>? = null

    // 是否隐藏跳过按钮
    val hindSkip by lazy { arguments?.getBoolean("IS_HIND_SKIP") ?: false }
    //城市选择弹窗
    val pickerBuilder by lazy {
        // options1 indexes the province and option2 the city inside it, matching the two lists
        // passed to setPicker in onShowCitySelect.
        OptionsPickerBuilder(requireContext(), select@{ options1, option2, options3, v ->
            if(cityList.isNullOrEmpty()){
                return@select
            }
            val choosePerson = cityList?.get(options1)?.city?.get(option2)
            val content = choosePerson?.city_name
            viewModel.cityId = choosePerson?.city_id.toString()
            viewModel.provinceId = cityList?.get(options1)?.province_id.toString()
            viewModel.city.set(content)
            viewModel.updateBtn()
        }).setLayoutRes(R.layout.pickerview_custom_options, this)
                .isDialog(false)
                .setOutSideCancelable(true)
                .setTextColorCenter(ContextCompat.getColor(requireContext(), R.color.black))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.5f)
                .build<CitySelectResponseBean>()
    }
    //性别选择
    val sexPickerBuilder by lazy {
        // Only the wheel index is read: 0 becomes code 2 with WOMEN and 1 becomes code 1 with MAN.
        // The bean ids given in onShowSexSelect are not used here.
        OptionsPickerBuilder(requireContext(), { options1, option2, options3, v ->
            val select = when (options1) {
                0 -> {
                    viewModel.updateSex = 2
                    Gender.WOMEN
                }
                1 -> {
                    viewModel.updateSex = 1
                    Gender.MAN
                }
                else -> {
                    viewModel.updateSex = 2
                    Gender.WOMEN
                }
            }
            viewModel.sex.set(select)
            viewModel.updateBtn()
        }).setLayoutRes(R.layout.pickerview_custom_options, this)
                .isDialog(false)
                .setOutSideCancelable(true)
                .setTextColorCenter(ContextCompat.getColor(requireContext(), R.color.black))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.5f)
                .build<CitySelectResponseBean>()
    }
    //身高
    val heightData: MutableList<CitySelectResponseBean> = ArrayList<CitySelectResponseBean>().apply {
        // 131 entries, so index n holds n + 100; for example, index 75 is id 175 labelled "175cm".
        // setHeight matches against these labels.
        for (i in 100..230) {
            add(CitySelectResponseBean(i, "${i}cm"))
        }
    }
    //体重
    val weightData: MutableList<CitySelectResponseBean> = ArrayList<CitySelectResponseBean>().apply {
        // 121 entries from 30 to 150; index n holds n + 30 kg, so index 30 is "60kg".
        for (i in 30..150) {
            add(CitySelectResponseBean(i, "${i}kg"))
        }
    }
    //身高选择弹窗
    val heigPickerBuilder by lazy {
        OptionsPickerBuilder(
            requireContext(), { options1, option2, options3, v ->
                viewModel.updateHeight = heightData[options1].id.toString()
                viewModel.height.set(heightData[options1].cardNo)
            }).setLayoutRes(R.layout.pickerview_custom_options, this)
            .isDialog(false)
            .setOutSideCancelable(true)
            .setTextColorCenter(ContextCompat.getColor(requireContext(), R.color.black))
            .setContentTextSize(16)
            .setLineSpacingMultiplier(2.5f)
            .build<CitySelectResponseBean>()
    }
    //体重选择弹窗
    val weightPickerBuilder by lazy {
        OptionsPickerBuilder(
            requireContext(), { options1, option2, options3, v ->
                viewModel.updateWeight = weightData[options1].id.toString()
                viewModel.weight.set(weightData[options1].cardNo)
            }).setLayoutRes(R.layout.pickerview_custom_options, this)
            .isDialog(false)
            .setOutSideCancelable(true)
            .setTextColorCenter(ContextCompat.getColor(requireContext(), R.color.black))
            .setContentTextSize(16)
            .setLineSpacingMultiplier(2.5f)
            .build<CitySelectResponseBean>()
    }
    //生日
    val timePickerBuilder by lazy {
        // The selectable range runs from 1950-01-01 (Calendar months start at 0) to the current
        // moment. The boolean array shows only the year, month and day wheels.
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        startDate.set(1950, 0, 1)
        TimePickerBuilder(requireContext(), { date, v ->
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val birthday = sdf.format(date.time)
            viewModel.birthday.set(birthday)
            viewModel.updateBtn()
        }).setLayoutRes(R.layout.custom_pickerview_time, this)
                 .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "", "", "")
            .isCenterLabel(false)
            .setCancelText("")
            .isDialog(false)
            .setOutSideCancelable(true)
            .setRangDate(startDate, selectedDate)//时间约束
            .setLineSpacingMultiplier(2.5f)
            .build()
    }

    /**
     * The text must parse with the yyyy-MM-dd pattern; the parsed date becomes the picker's
     * initial position before it opens.
     */
    private fun onShowBirthdaySelect(text: String) {
        val selectedDate = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        selectedDate.time = sdf.parse(text)
        timePickerBuilder.setDate(selectedDate)
        timePickerBuilder.show()
    }

    /**
     * Rebuilds both picker levels from cityList on every opening. It remembers the province and
     * city indices whose name equals the displayed city and falls back to 0,0. If a name occurs in
     * several provinces, the last match wins.
     */
    private fun onShowCitySelect() {
        val options1Items = ArrayList<CitySelectResponseBean>()
        val options2Items: ArrayList<List<CitySelectResponseBean>> = ArrayList()
        var p = 0
        var ci = 0
        cityList?.let { cities ->
            cities.forEachIndexed { index, cityInfo ->
                options1Items.add(CitySelectResponseBean(cityInfo.province_id, cityInfo.province_name))
                val city: ArrayList<CitySelectResponseBean> = ArrayList()
                cityInfo.city?.forEachIndexed { i, cityItemInfo ->
                    if (cityItemInfo.city_name == viewModel.city.get()) {
                        p = index
                        ci = i
                    }
                    city.add(CitySelectResponseBean(cityItemInfo.city_id, cityItemInfo.city_name))
                }
                options2Items.add(city)
            }
            pickerBuilder.setPicker(options1Items, options2Items)
        }
        pickerBuilder.setSelectOptions(p, ci)
        pickerBuilder.show()
    }

    /**
     * The callback value is stored as updateHeight and shown with a "cm" suffix. The dialog also
     * receives the current sex code and height.
     */
    private fun onShowHeightSelect(text: String) {
        RuleDialog.newInstance(
                1,
                100,
                240,
                viewModel.updateSex,
                viewModel.updateHeight
        ) {
            viewModel.updateHeight = it
            viewModel.height.set("${it}cm")
            viewModel.updateBtn()
        }.show(childFragmentManager, "RuleDialog")
    }

    private fun onShowSexSelect(text: String) {
        // Women are listed first, so wheel index 0 matches the callback's mapping to code 2.
        sexPickerBuilder.setPicker(arrayListOf(CitySelectResponseBean(1, Gender.WOMEN),
                CitySelectResponseBean(2, Gender.MAN)))
        // Code 1 (man) preselects index 1; any other code, including an unset one, preselects
        // women.
        val position = if (viewModel.updateSex == 1) 1 else 0
        sexPickerBuilder.setSelectOptions(position)
        sexPickerBuilder.show()
    }

    private fun onShowWeightSelect(text: String) {
        // Same flow as height: the returned value becomes updateWeight and is displayed with "kg".
        RuleDialog.newInstance(2, 20, 200, viewModel.updateSex, viewModel.updateWeight){
            viewModel.updateWeight = it
            viewModel.weight.set("${it}kg")
            viewModel.updateBtn()
        }.show(childFragmentManager, "RuleDialog")
    }


    /**
     * Every options and time picker passes this fragment as its listener, so this one finish
     * button serves all of them. Each lazy picker is referenced here, which builds any that do not
     * exist yet; such a picker is not showing and is skipped. Only a picker that is open runs
     * returnData, which fires its selection callback, and is then dismissed.
     */
    override fun customLayout(view: View?) {
        view?.findViewById<TextView>(R.id.tv_finish)?.setOnClickListener {
            //完成点击事件
            pickerBuilder.apply {
                if (isShowing) {
                    returnData()
                    dismiss()
                }
            }
            sexPickerBuilder.apply {
                if (isShowing) {
                    returnData()
                    dismiss()
                }
            }
            timePickerBuilder.apply {
                if (isShowing) {
                    returnData()
                    dismiss()
                }
            }
            heigPickerBuilder.apply {
                if (isShowing) {
                    returnData()
                    dismiss()
                }
            }
            weightPickerBuilder.apply {
                if (isShowing) {
                    returnData()
                    dismiss()
                }
            }
        }
    }

    /**
     * Scans provinces in order and returns the first city whose name matches, as (province_id,
     * city_id). It returns null when cityList is null or nothing matches; the return inside
     * forEach exits the whole function.
     */
    fun getProvinceId(city: String): Pair<Int?, Int?>? {
        cityList?.forEach { cityInfo ->
            cityInfo.city?.forEach { cityItemInfo ->
                if (cityItemInfo.city_name == city) {
                    return Pair(cityInfo.province_id, cityItemInfo.city_id)
                }
            }
        }
        return null
    }

    override fun getToolbarRightTv(): String {
        // Hiding the skip action falls back to the base toolbar text; otherwise the right button
        // reads "skip", and onRightButtonClick handles its click.
        return if (hindSkip) {
            return super.getToolbarRightTv()
        } else {
            getString(R.string.skip)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.showDialog.observe(this, Observer {
            // Dispatches on the key that showDialog carries; keys matching no branch are ignored.
            when (it) {
                viewModel.selectSex -> {
                    onShowSexSelect(Gender.WOMEN)
                }
                viewModel.selectHeight -> {
                    onShowHeightSelect("175cm")
                }
                viewModel.selectWeight -> {
                    onShowWeightSelect("60kg")
                }
                viewModel.selectBirthday -> {
                    var birthday = viewModel.birthday.get()
                    if (!TextUtils.isEmpty(birthday)) {
                        // An empty or null stored birthday opens the picker at 1990-1-1.
                        onShowBirthdaySelect(birthday ?: "1990-1-1")
                    } else {
                        onShowBirthdaySelect("1990-1-1")
                    }
                }
                viewModel.selectCity -> {
                    // The first city tap only requests the list; the cityListInfo observer below
                    // then caches it and opens the picker, so later taps open it directly.
                    if (cityList == null) {
                        viewModel.getCityList()
                    } else {
                        onShowCitySelect()
                    }
                }
            }
        })

        viewModel.cityListInfo.observe(this, Observer {
            cityList = it
            onShowCitySelect()
        })
        // Unlike cityListInfo, this stream fills the city from the saved user profile without
        // opening the picker.
        viewModel.cityListInfo1.observe(this, Observer {
            cityList = it
            val userInfoBean = UserManager.instant.userInfo
            setCity(userInfoBean?.city)
        })
    }

    override fun initViews() {
        // Requests the city list without opening the picker; the saved city can only be resolved
        // to ids once a list reaches cityListInfo1.
        viewModel.getCityList(false)
        val userInfoBean = UserManager.instant.userInfo
        setBirthday(userInfoBean?.birthday)
        setSex(userInfoBean?.sex)
        setWeight(userInfoBean?.newWeight)
        setHeight(userInfoBean?.newHeight)
    }

    fun setWeight(newWeight: String?) {
        // A null value leaves the fields unchanged; a value must equal a label's number exactly.
        // For example, "60" finds "60kg" and stores id "60", while "25" or "60.5" finds nothing
        // and changes nothing.
        newWeight ?: return
        weightData.forEach {
            if (it.cardNo == "${newWeight}kg") {
                viewModel.updateWeight = it.id.toString()
                viewModel.weight.set(it.cardNo)
                return
            }
        }
    }

    fun setHeight(newHeight: String?) {
        // Same matching as setWeight against the 100 to 230 cm labels.
        newHeight ?: return
        heightData.forEach {
            if (it.cardNo == "${newHeight}cm") {
                viewModel.updateHeight = it.id.toString()
                viewModel.height.set(it.cardNo)
                return
            }
        }
    }

    fun setSex(sex: Int?) {
        // Only 1 (man) and 2 (woman) are mapped; null or any other code leaves the sex fields as
        // they were.
        if (sex == 1) {
            viewModel.updateSex = 1
            viewModel.sex.set(Gender.MAN)
        } else if (sex == 2) {
            viewModel.updateSex = 2
            viewModel.sex.set(Gender.WOMEN)
        }
    }

    fun setCity(city: String?) {
        city ?: return
        // The display name is set only when both ids resolve, so the city text never appears
        // without its province and city ids.
        val data = getProvinceId(city) ?: return
        val first = data.first ?: return
        val second = data.second ?: return
        viewModel.provinceId = first.toString()
        viewModel.cityId = second.toString()
        viewModel.city.set(city)
    }

    fun setBirthday(birthday: String?) {
        // The raw string is stored unchecked; onShowBirthdaySelect later parses it with
        // yyyy-MM-dd.
        birthday ?: return
        viewModel.birthday.set(birthday)
    }


    // data binding variable id of the layout's view model
    override fun initVariableId(): Int = BR.viewModel

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int =
            R.layout.fragment_perfect_baseinfo

    override fun initViewModel(): PerfectBaseInfoViewModel {
        // Obtains the instance through Koin's viewModel delegate.
        val model: PerfectBaseInfoViewModel by viewModel()
        return model
    }

    /**
     * Opens MainActivity, posts the "FinishInputNameActivity" event on EventBusHelper so a screen
     * listening for it can finish, and then asks the view model to finish.
     */
    override fun onRightButtonClick() {
        startActivity(MainActivity::class.java)
        EventBusHelper.getDefault().send("FinishInputNameActivity")
        viewModel.finish()
    }
}
