/*
 * Lists the products a coupon applies to, showing image, name and sale price, with paged loading
 * through LoadMoreModule.
 */
package com.caldavan.tango.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.CouponProductItemBean
import com.chad.library.adapter.base.module.LoadMoreModule
import unnamed.GlideEngine

/**
 * 优惠券 适用商品列表适配器
 */
class CouponProductAdapter: BaseQuickAdapter<CouponProductItemBean, BaseViewHolder>(
    R.layout.item_coupon_product), LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: CouponProductItemBean) {
        // A null goodsUrl is passed as an empty string, and ic_goods_default is the placeholder
        // image.
        GlideEngine.createGlideEngine().loadImage(context,item.goodsUrl?:"",
            R.mipmap.ic_goods_default,
            holder.getView<ImageView>(R.id.mIvProduct))

        holder.setText(R.id.mTvProductName,item.goodsName)
            .setText(R.id.mTvProductPrice,"¥ ${item.salePrice}")
    }
}
