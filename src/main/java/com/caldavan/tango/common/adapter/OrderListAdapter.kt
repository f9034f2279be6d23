/*
 * Binds each order in a paged list to a row showing time, status, product name, price, optional
 * spec and product picture. Status 0 shows a running countdown and a different status colour. Two
 * price views hold the same text, and whether a spec exists decides which of them is visible.
 */
package com.caldavan.tango.common.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.OrderItemBean
import com.cydefen.lib_mvvm.widget.CountDownTextView
import unnamed.GlideEngine
import com.chad.library.adapter.base.module.LoadMoreModule

class OrderListAdapter() : BaseQuickAdapter<OrderItemBean, BaseViewHolder>(R.layout.item_my_order), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: OrderItemBean) {
        // Both price views get identical text, so which one appears depends only on the spec
        // visibility rules below.
        holder.setText(R.id.tv_order_time, item.create_time)
            .setText(R.id.tv_order_status, item.status_name)
            .setText(R.id.tv_order_name, item.good_info.name)
            .setText(R.id.tv_order_price, "¥ ${item.pay_price}")
            .setText(R.id.mTvOrderPriceNoSpec, "¥ ${item.pay_price}")

        val countDownTextView = holder.getView<CountDownTextView>(R.id.mTvCoundDown)
        // Orders with status 0 show a countdown from item.timeout; every other status hides it and
        // stops it, so a countdown from the row's previous item does not keep running.
        if (item.status==0){
            countDownTextView.visibility =View.VISIBLE
            countDownTextView.setTime(item.timeout)
            holder.setTextColor(R.id.tv_order_status, Color.parseColor("#E60000"))

        }else{
            countDownTextView.visibility =View.GONE
            countDownTextView.stopCountDown()
            holder.setTextColor(R.id.tv_order_status, Color.parseColor("#999999"))
        }

        val specName = item.good_info.specName
        // TextUtils.isEmpty treats both null and "" as empty; a whitespace-only spec counts as
        // present and is shown trimmed to blank.
        if (TextUtils.isEmpty(specName)){
            holder.setGone(R.id.mTvSpec,true)
            holder.setGone(R.id.mTvOrderPriceNoSpec,false)
            holder.setGone(R.id.tv_order_price,true)
        }else{
            holder.setGone(R.id.mTvOrderPriceNoSpec,true)
            holder.setGone(R.id.tv_order_price,false)
            holder.setGone(R.id.mTvSpec, false)
            holder.setText(R.id.mTvSpec, specName.trim())
        }




        // Only the first file's URL is loaded, with the default goods image as placeholder;
        // without files, the default is set directly, so a recycled row cannot keep the previous
        // product's picture.
        if (!item.good_info.good_files.isNullOrEmpty()) {
            GlideEngine.createGlideEngine().loadImage(
                context,
                item.good_info.good_files[0].url,
                R.mipmap.ic_goods_default,
                holder.getView<ImageView>(R.id.iv_good_pic)
            )
        } else {
            holder.setImageResource(R.id.iv_good_pic, R.mipmap.ic_goods_default)
        }


    }
}
