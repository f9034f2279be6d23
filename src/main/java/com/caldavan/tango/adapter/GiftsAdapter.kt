package com.caldavan.tango.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.mall.GoodsGift
import com.caldavan.tango.widget.TangoInfoView

class GiftsAdapter : BaseQuickAdapter<GoodsGift, BaseViewHolder>(R.layout.item_goods_gifts) {

    override fun convert(holder: BaseViewHolder, item: GoodsGift) {
        val mGiftsInfoView = holder.getView<TangoInfoView>(R.id.infoV_Gifts)
        mGiftsInfoView.setLabel(item.goods_name)
        // The select text is set when non-empty. A null or empty value clears the view's
        // current text.
        if (!TextUtils.isEmpty(item.selectText)) {
            mGiftsInfoView.setSelectText(item.selectText ?: "")
        } else {
            mGiftsInfoView.setSelectText("")
        }
    }
}
