/*
 * Shows a list of sale cities in a four-column grid inside a bottom-anchored dialog that spans the
 * full screen width and is 366dp tall. The caller passes the cities and a listener through
 * newInstance before the dialog is shown. When the view is initialised, the list is bound to the
 * adapter. Tapping a cell sends that city's name to the listener and closes the dialog.
 */
package com.caldavan.tango.dialog

import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.caldavan.tango.R
import com.caldavan.tango.adapter.SaleCityAdapter
import com.caldavan.tango.entity.mall.SaleCityBean
import com.caldavan.tango.widget.GridSpacingItemDecoration
import com.cydefen.lib_mvvm.base.BaseDialog
import kotlinx.android.synthetic.main.dialog_select_sale_city.*

class SelectSaleCityDialog : BaseDialog() {

    // This is read only in onInitFastData, so it must be set before the view is created. Changes
    // made after that point are not shown in the grid.
    var cityList: List<SaleCityBean> = mutableListOf()
    var listener: ((String) -> Unit)? = null

    val saleCityAdapter: SaleCityAdapter by lazy { SaleCityAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_sale_city
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogHeight(): Int {
        return SizeUtils.dp2px(366f)
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onInitFastData() {
        rv_sale_city.apply {
            // The span count of 4 must match the first argument of GridSpacingItemDecoration, or
            // the spacing will be computed for the wrong number of columns.
            layoutManager = GridLayoutManager(this@SelectSaleCityDialog.context, 4)
            addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    SizeUtils.dp2px(6f),
                    true
                )
            )
            adapter = saleCityAdapter
        }
        saleCityAdapter.setList(cityList)
        // The position indexes cityList, not the adapter's data, so both must hold the same list.
        // A null city_name is passed to the listener as an empty string.
        saleCityAdapter.setOnItemClickListener { _, _, position ->
            listener?.invoke(cityList[position].city_name.orEmpty())
            dismiss()
        }
        iv_close.setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(
            cityList: List<SaleCityBean>,
            listener: ((String) -> Unit)? = null
        ) = SelectSaleCityDialog().apply {
            this.cityList = cityList
            this.listener = listener
        }
    }
}
