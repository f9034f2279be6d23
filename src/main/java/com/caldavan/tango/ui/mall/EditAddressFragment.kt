/*
 * Lets the user edit a recipient address, choosing the region with a three-level province, city
 * and district picker. initData loads the address from the arguments and requests the city list.
 * When the list arrives, the observer fills in ids by matching stored names, and opens the picker
 * if the user has already tapped the region row. onShowCitySelect builds the picker's nested
 * option lists and preselects the stored city and district. The picker callback writes the chosen
 * names and ids into viewModel.addressBean and refreshes pcd; the hot-city grid only moves the
 * picker's wheels.
 */
package com.caldavan.tango.ui.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.HotCityAdapter
import com.caldavan.tango.databinding.FragmentEditAddressBinding
import com.caldavan.tango.entity.CityList
import com.caldavan.tango.entity.CitySelectResponseBean
import com.caldavan.tango.entity.HotCityInfo
import com.caldavan.tango.entity.mall.RecipientAddressBean
import com.caldavan.tango.widget.GridSpacingItemDecoration
import com.caldavan.tango.widget.codeinputview.SoftInputUtils
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import org.koin.android.viewmodel.ext.android.viewModel
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView

/**
 * Implements CustomListener so the picker can hand its inflated dialog_select_city view to
 * customLayout.
 */
class EditAddressFragment : BaseToolbarFragment<FragmentEditAddressBinding, EditAddressViewModel>(),
    CustomListener {
    /**
     * Null until the first city-list response arrives; initViews uses it to decide between
     * fetching and showing the picker.
     */
    var cityList: CityList? = null
    /**
     * Records a tap on the region row so the observer opens the picker once data arrives; cleared
     * after each showing.
     */
    var showCityDialog: Boolean = false
    val hotCityAdapter = HotCityAdapter()
    /**
     * Lazy because requireContext needs an attached fragment; the click lambdas in customLayout
     * only touch pickerBuilder when clicked, so they don't re-enter this initializer.
     */
    val pickerBuilder: OptionsPickerView<CitySelectResponseBean> by lazy {
        OptionsPickerBuilder(
            requireContext()
        ) { options1, option2, options3, v ->
            cityList?.apply {
                // With no provinces there is nothing to index, so the selection is ignored.
                if (list.isNullOrEmpty()) return@OptionsPickerBuilder
                // Indices come from lists built out of this same cityList, but a missing level
                // yields null. For example, a city with no children leaves district null and
                // district_id "0".
                val provinceInfo = cityList?.list?.get(options1)
                val cityInfo = provinceInfo?.city?.get(option2)
                val areaInfo = cityInfo?.children?.get(options3)
                viewModel.addressBean.apply {
                    province = provinceInfo?.province_name
                    province_id = (provinceInfo?.province_id ?: 0).toString()
                    city = cityInfo?.city_name
                    city_id = (cityInfo?.city_id ?: 0).toString()
                    district = areaInfo?.district_name
                    district_id = (areaInfo?.district_id ?: 0).toString()
                }
                // Keeps the displayed province-city-district text in step with the bean.
                viewModel.pcd.set(viewModel.addressBean.getPCD())
            }
        }
            .setLayoutRes(R.layout.dialog_select_city, this)
            .isDialog(false)
            .setOutSideCancelable(true)
            .setTextColorCenter(ContextCompat.getColor(requireContext(), R.color.black))
            .setContentTextSize(16)
            .setLineSpacingMultiplier(2.5f)
            .build<CitySelectResponseBean>()
    }

    override fun initViewModel(): EditAddressViewModel {
        val addressViewModel: EditAddressViewModel by viewModel()
        return addressViewModel
    }

    override fun customLayout(view: View?) {
        view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            if (pickerBuilder.isShowing) {
                pickerBuilder.dismiss()
            }
        }
        view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
            if (pickerBuilder.isShowing) {
                // returnData fires the selection callback above, so confirm commits the choice and
                // cancel does not.
                pickerBuilder.returnData()
                pickerBuilder.dismiss()
            }
        }
        view?.findViewById<RecyclerView>(R.id.rv_hot_city)?.apply {
            // Four columns with 12dp spacing; true also spaces the outer edges.
            layoutManager = GridLayoutManager(this@EditAddressFragment.context, 4)
            addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    SizeUtils.dp2px(12F),
                    true
                )
            )
            adapter = hotCityAdapter
        }
        // Read once when customLayout runs, so later city-list updates don't refresh the grid.
        hotCityAdapter.setList(cityList?.hot_city)
        hotCityAdapter.setOnItemClickListener { adapter, _, position ->
            hotCityAdapter.mCurrentCityPosition = position
            // Redraws the grid so the tapped hot city shows as current.
            hotCityAdapter.notifyDataSetChanged()
            val item = adapter.data[position] as HotCityInfo
            var firstPosition = 0
            var secondPosition = 0
            // Substring match with no break, so the last matching city in any province wins. With
            // no match, the wheels go to 0, 0.
            cityList?.list?.forEachIndexed { index, listBean ->
                listBean.city?.forEachIndexed { firstIndex, city ->
                    if (city.city_name?.contains(item.city_name.toString()) == true) {
                        firstPosition = index
                        secondPosition = firstIndex
                    }
                }
            }
            // Only moves the wheels and resets the district to the first entry; nothing is saved
            // until confirm.
            pickerBuilder.setSelectOptions(
                firstPosition,
                secondPosition,
                0
            )
        }
    }

    // Data-binding variable id for the view model
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun getToolbarTitleText(): String {
        return "修改地址"
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_edit_address
    }

    override fun initData() {
        arguments?.let {
            // Without a parcel the bean starts with six empty strings, so no name matches later.
            viewModel.addressBean = it.getParcelable<RecipientAddressBean>("RECIPIENT_ADDRESS")
                ?: RecipientAddressBean("", "", "", "", "", "")
            viewModel.pcd.set(viewModel.addressBean.getPCD())
        }
        // Fills ids from names, searching cities only inside the matching province and districts
        // only inside the matching city; unmatched levels keep their old ids.
        viewModel.cityListInfo.observe(this) {
            cityList = it
            cityList?.list?.forEach { pro ->
                if (pro.province_name.equals(viewModel.addressBean.province)) {
                    viewModel.addressBean.province_id = (pro.province_id ?: 0).toString()
                    pro.city?.forEach { city ->
                        if (city.city_name.equals(viewModel.addressBean.city)) {
                            viewModel.addressBean.city_id = (city.city_id ?: 0).toString()
                            city.children?.forEach { area ->
                                if (area.district_name.equals(viewModel.addressBean.district)) {
                                    viewModel.addressBean.district_id =
                                        (area.district_id ?: 0).toString()
                                }

                            }
                        }
                    }
                }
            }
            // Opens the picker only if the user asked for it before the data was loaded.
            if (showCityDialog) {
                onShowCitySelect()
            }
        }
        // Requested on every initData, whether or not arguments were present.
        viewModel.getCityList()

    }

    override fun initViews() {
        binding.fourthInfoView.setOnClickListener {
            // Hides the keyboard so it doesn't cover the picker.
            SoftInputUtils.hideSoftInput(context, binding.secondInfoView)
            showCityDialog = true
            // No data yet: fetch, and the observer opens the picker via showCityDialog.
            if (cityList == null) {
                viewModel.getCityList()
            } else {
                onShowCitySelect()
            }
        }
    }

    private fun onShowCitySelect() {
        val mOptionsItems = arrayListOf<CitySelectResponseBean>()
        val mOptionsItemChilderen = arrayListOf<List<CitySelectResponseBean>>()
        val mOptionsItemGrandChilderen = arrayListOf<List<List<CitySelectResponseBean>>>()

        // Clears any hot-city highlight left from a previous opening.
        hotCityAdapter.mCurrentCityPosition = -1
        hotCityAdapter.notifyDataSetChanged()
        var firstPosition = 0
        var secondPosition = 0
        var thirdPosition = 0
        // Builds three parallel lists: entry i of the first list matches list i of the second, and
        // list [i][j] of the third holds city j's districts.
        cityList?.list?.let { provinces ->
            provinces.forEachIndexed { index, pro ->
                mOptionsItems.add(CitySelectResponseBean(pro.province_id, pro.province_name))
                val twoArray = arrayListOf<CitySelectResponseBean>()
                val threeArrays = arrayListOf<List<CitySelectResponseBean>>()
                pro.city?.forEachIndexed { firstIndex, city ->
                    val areaArray = arrayListOf<CitySelectResponseBean>()
                    // Exact city-name match across all provinces, last one winning; the province
                    // index comes from that city. If nothing matches, the selection is 0, 0, 0.
                    if (city.city_name == viewModel.addressBean.city) {
                        firstPosition = index
                        secondPosition = firstIndex
                    }
                    city.children?.forEachIndexed { secondIndex, area ->
                        if (city.city_name == viewModel.addressBean.city &&
                            area.district_name == viewModel.addressBean.district
                        ) {
                            // Counts a district only inside the matched city, so same-named
                            // districts elsewhere are ignored.
                            thirdPosition = secondIndex
                        }
                        areaArray.add(CitySelectResponseBean(area.district_id, area.district_name))
                    }
                    twoArray.add(CitySelectResponseBean(city.city_id, city.city_name))
                    threeArrays.add(areaArray)
                }
                mOptionsItemChilderen.add(twoArray)
                mOptionsItemGrandChilderen.add(threeArrays)
            }
            // Skipped when the list is null, leaving whatever options the picker already had.
            pickerBuilder.setPicker(
                mOptionsItems,
                mOptionsItemChilderen,
                mOptionsItemGrandChilderen
            )
        }
        pickerBuilder.setSelectOptions(
            firstPosition,
            secondPosition,
            thirdPosition
        )
        pickerBuilder.show()
        // Reset so later city-list refreshes don't pop the picker up again.
        showCityDialog = false
    }
}
