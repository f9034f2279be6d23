/*
 * Shows a purchase's recipient details and lets the user change province, city and district
 * through a three-level options picker. initData fills the view model's address from the order
 * passed in the arguments, fills the info views, and requests the city list. Tapping the
 * pcdInfoView opens the picker, or fetches first and opens it once the list arrives. The picker's
 * selection callback rebuilds the address while keeping street, name and phone. customLayout wires
 * the dialog's cancel and confirm buttons and a grid of hot cities that moves the wheels.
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
import com.caldavan.tango.databinding.FragmentPurchaseInfoBinding
import com.caldavan.tango.entity.CityList
import com.caldavan.tango.entity.CitySelectResponseBean
import com.caldavan.tango.entity.HotCityInfo
import com.caldavan.tango.entity.mall.OrderDetailBean
import com.caldavan.tango.entity.mall.RecipientAddressBean
import com.caldavan.tango.widget.GridSpacingItemDecoration
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import org.koin.android.viewmodel.ext.android.getViewModel
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView

class PurchaseInfoFragment : BaseToolbarFragment<FragmentPurchaseInfoBinding, PurchaseInfoViewModel>(),
    CustomListener {

    override fun getToolbarTitleText() = "购买信息"

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.fragment_purchase_info

    override fun initVariableId() = BR.viewModel

    override fun initViewModel() = getViewModel<PurchaseInfoViewModel>()

    override fun initData() {
        arguments?.apply {
            // If there are no arguments or no order is stored under this key, the address stays
            // unset and the info views keep their defaults.
            val orderDetail = getParcelable<OrderDetailBean>("ORDER_DETAIL")
            orderDetail?.also {
                // A null order id becomes an empty string.
                viewModel.mOrderId = it.order_id.orEmpty()
                viewModel.addressBean.set(
                    RecipientAddressBean(
                        it.goods_order_province,
                        it.goods_order_city,
                        it.goods_order_district,
                        it.goods_order_address,
                        it.name,
                        it.tel
                    )
                )
                binding.nameInfoView.contentText = it.name
                binding.telInfoView.contentText = it.tel
                binding.addressInfoView.contentText = it.goods_order_address
            }
        }

        // The list is requested at once, so it is usually cached before the first tap.
        viewModel.getCityList()
        viewModel.cityListInfo.observe(this) {
            cityList = it
            // A tap made before the list loaded sets the flag. The picker opens here once, and
            // clearing the flag stops later updates from reopening it.
            if (isShowCityDialog) {
                onShowCitySelect()
                isShowCityDialog = false
            }
        }
        binding.pcdInfoView.setOnClickListener {
            // No cached list yet: remember the tap and fetch again, and the observer above will
            // open the picker.
            if (cityList == null) {
                isShowCityDialog = true
                viewModel.getCityList()
            } else onShowCitySelect()
        }
    }

    private var isShowCityDialog = false

    private var cityList: CityList? = null

    /**
     * Built lazily on first use, so it needs an attached context. The callback maps the three
     * wheel indexes back into cityList: options 1, 0, 2 gives list[1]'s name, its city[0]'s name
     * and that city's children[2]'s name. A missing level becomes an empty string. Street, name
     * and phone are copied from the current address.
     */
    private val pickerBuilder: OptionsPickerView<CitySelectResponseBean> by lazy {
        OptionsPickerBuilder(requireContext()) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            if (cityList == null) return@OptionsPickerBuilder
            viewModel.addressBean.set(
                RecipientAddressBean(
                    cityList?.list?.get(options1)?.province_name.orEmpty(),
                    cityList?.list?.get(options1)?.city?.get(option2)?.city_name.orEmpty(),
                    cityList?.list?.get(options1)?.city?.get(option2)?.children?.get(options3)?.district_name
                        .orEmpty(),
                    viewModel.addressBean.get()?.address,
                    viewModel.addressBean.get()?.name,
                    viewModel.addressBean.get()?.tel
                )
            )
        }
            .setLayoutRes(R.layout.dialog_select_city, this)
            .isDialog(false) //是否显示为对话框样式
            .setOutSideCancelable(true) //点击屏幕外是否消失
            .setTextColorCenter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            ) //设置选中项的颜色
            .setContentTextSize(16)
            .setLineSpacingMultiplier(2.5f)
            .build<CitySelectResponseBean>()
    }

    /**
     * Builds the nested lists that setPicker takes: list2[i] holds the cities of province i, and
     * list3[i][j] holds the districts of city j in province i. It also finds the indexes of the
     * current address so the wheels open on it.
     */
    private fun onShowCitySelect() {
        // 弹出城市选择列表
        val list = arrayListOf<CitySelectResponseBean>()
        val list2 = arrayListOf<List<CitySelectResponseBean>>()
        val list3 = arrayListOf<List<List<CitySelectResponseBean>>>()
        var mProvinceIndex = 0
        var mCityIndex = 0
        var mDistrictIndex = 0
        cityList?.list?.forEachIndexed { index, it ->
            list.add(CitySelectResponseBean(it.province_id, it.province_name))
            val cities = arrayListOf<CitySelectResponseBean>()
            val districts = arrayListOf<ArrayList<CitySelectResponseBean>>()
            it.city?.forEachIndexed { cityIndex, city ->
                val districtList = arrayListOf<CitySelectResponseBean>()
                // Matching uses the city name only, so if several provinces contain that name, the
                // last one wins.
                if (city.city_name == viewModel.addressBean.get()?.city) {
                    mProvinceIndex = index
                    mCityIndex = cityIndex
                }
                city.children?.forEachIndexed { i, district ->
                    if (city.city_name == viewModel.addressBean.get()?.city &&
                        district.district_name == viewModel.addressBean.get()?.district
                    ) {
                        mDistrictIndex = i
                    }
                    districtList.add(CitySelectResponseBean(district.district_id, district.district_name))
                }
                cities.add(CitySelectResponseBean(city.city_id, city.city_name))
                districts.add(districtList)
            }
            list2.add(cities)
            list3.add(districts)
        }
        // Without list data, setPicker is skipped and the picker keeps whatever data it had
        // before.
        if (cityList?.list != null) {
            pickerBuilder.setPicker(list, list2, list3)
        }
        // If nothing matched, all three indexes stay 0 and the first entries are selected.
        pickerBuilder.setSelectOptions(mProvinceIndex, mCityIndex, mDistrictIndex)
        pickerBuilder.show()
    }

    /**
     * The picker calls this with the inflated dialog_select_city view, because the fragment was
     * passed to setLayoutRes.
     */
    override fun customLayout(v: View?) {
        v?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener { //关闭
            if (pickerBuilder.isShowing) {
                pickerBuilder.dismiss()
            }
        }
        v?.findViewById<TextView>(com.cydefen.lib_mvvm.R.id.tv_confirm)?.setOnClickListener {
            if (pickerBuilder.isShowing) {
                // returnData fires the selection callback in pickerBuilder, which writes the new
                // address before the dialog closes.
                pickerBuilder.returnData()
                pickerBuilder.dismiss()
            }
        }
        v?.findViewById<RecyclerView>(R.id.rv_hot_city)?.apply {
            // Four columns with 12dp spacing.
            layoutManager = GridLayoutManager(this@PurchaseInfoFragment.context, 4)
            addItemDecoration(
                GridSpacingItemDecoration(4, SizeUtils.dp2px(12f), true)
            )
        }?.adapter = HotCityAdapter().apply {
            setList(cityList?.hot_city)
            setOnItemClickListener { adapter, _, position ->
                mCurrentCityPosition = position
                notifyDataSetChanged()
                val hotCity = (adapter.data[position] as HotCityInfo)
                var itemPosition: Int = 0
                var optionsPosition: Int = 0
                // A city matches when its name contains the hot city's name, and the last match
                // wins. The district wheel resets to 0.
                cityList?.list?.forEachIndexed { index, cityInfo ->
                    cityInfo.city?.forEachIndexed { cIndex, c ->
                        if (c.city_name?.contains(hotCity.city_name.toString()) == true) {
                            itemPosition = index
                            optionsPosition = cIndex
                        }
                    }
                }
                // This only moves the wheels. The address changes only when confirm is pressed.
                pickerBuilder.setSelectOptions(itemPosition, optionsPosition, 0)
            }
        }
    }
}
