/*
 * Shows a gift product in a 540dp bottom dialog: its first image, its name and one row per
 * specification group for the user to choose from. Each time the adapter reports a change, the
 * header text is rebuilt from the current selection. Confirm passes the adapter's selection map to
 * the listener only when every group has an entry; otherwise it shows a toast. Set goodsGift and
 * listener through newInstance before showing.
 */
package com.caldavan.tango.dialog

import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.caldavan.tango.R
import com.caldavan.tango.adapter.SpecificationsAdapter
import com.caldavan.tango.entity.mall.GoodsGift
import com.caldavan.tango.entity.mall.SpecValue
import com.caldavan.tango.widget.SpaceItemDecoration
import com.cydefen.lib_mvvm.base.BaseDialog
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.android.synthetic.main.dialog_select_sku.*
import unnamed.GlideEngine.Companion.createGlideEngine

class SelectSkuDialog : BaseDialog() {

    var goodsGift: GoodsGift? = null
    /**
     * The listener receives specificationsAdapter.mSelectedSpecifications itself, so later changes
     * made through the adapter are visible in that map.
     */
    var listener: ((HashMap<Int, SpecValue>) -> Unit)? = null

    val specificationsAdapter: SpecificationsAdapter by lazy {
        // The label starts with "已选". Each entry in the map adds a space, then its spec_value,
        // then its spec_name, in the map's iteration order. For example, two selections give "已选 "
        // followed by value1name1, a space and value2name2.
        SpecificationsAdapter { specifications ->
            val selectedSKUBuilder = StringBuffer("已选")
            specifications.forEach { (_, specValue) ->
                selectedSKUBuilder.append(" ${specValue.spec_value}${specValue.spec_name}")
            }
            tv_goods_select_sku.text = selectedSKUBuilder
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_sku
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogHeight(): Int {
        return SizeUtils.dp2px(540f)
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onInitFastData() {
        rv_specifications.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpaceItemDecoration(18))
            adapter = specificationsAdapter
        }
        // If goodsGift is null, nothing is bound and the confirm button gets no listener, so only
        // the close button responds.
        goodsGift?.apply {
            // Only the first file is shown. ic_goods_default is passed to the loader as the
            // fallback image.
            if (good_files?.isNotEmpty() == true) {
                good_files?.get(0)?.apply {
                    createGlideEngine().loadImage(
                        requireContext(),
                        this.url.toString(),
                        R.mipmap.ic_goods_default,
                        iv_goods
                    )
                }
            }
            tv_goods_name.text = goods_name
            specificationsAdapter.setList(good_specifications)
            btn_confirm.setOnClickListener {
                // Confirm needs the number of selected entries to equal the number of
                // specification groups. If good_specifications is null, the let returns null, the
                // check fails and the toast appears. An empty list with an empty map passes (0 ==
                // 0).
                if (!(good_specifications?.let { specificationsAdapter.mSelectedSpecifications.size == it.size } == true)) {
                    ToastManager.instant.showShort("请选择规格")
                    return@setOnClickListener
                }
                listener?.invoke(specificationsAdapter.mSelectedSpecifications)
                dismiss()
            }
        }
        iv_close.setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(
            goodsGift: GoodsGift,
            listener: ((HashMap<Int, SpecValue>) -> Unit)? = null
        ) =
            SelectSkuDialog().apply {
                this.goodsGift = goodsGift
                this.listener = listener
            }
    }
}
