/*
 * Shows a fixed set of six share targets, each built from an icon, a label from string resources
 * and a tag string. setData builds the entries and passes them to setList. convert draws only the
 * icon and label, so the tag is carried on the bean but not used while binding.
 */
package com.caldavan.tango.adapter

import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.ShareDialogBean

class PosterShareAdapter :
    BaseQuickAdapter<ShareDialogBean, BaseViewHolder>(R.layout.item_poster_share) {
    /**
     * Reused as the backing list. getShareData clears it before refilling, so calling setData
     * again gives six entries, not twelve.
     */
    val list: MutableList<ShareDialogBean> = mutableListOf()
    private fun getShareData(): List<ShareDialogBean> {
        // Labels are resolved from the application context each time this runs. The list order
        // (save, WeChat, WeChat circle, Douyin, Weibo, more) is the display order.
        val tempList =
            listOf(ShareDialogBean(R.mipmap.ic_share_save_local, Utils.getApp()
                .getString(R.string.share_save_to_local), "SHARE_TAG_SAVE"),
                ShareDialogBean(R.mipmap.ic_share_wechat,
                    Utils.getApp().getString(R.string.share_wechat), "SHARE_TAG_WX"),
                ShareDialogBean(R.mipmap.ic_share_wechat_circle, Utils.getApp()
                    .getString(R.string.share_wechat_circle), "SHARE_TAG_WX_PYQ"),
                ShareDialogBean(R.mipmap.ic_share_douyin, Utils.getApp()
                    .getString(R.string.share_douyin), "SHARE_TAG_DY"),
                ShareDialogBean(
                    R.mipmap.ic_share_weibo, Utils.getApp().getString(R.string.share_weibo),
                    "SHARE_TAG_WB"
                ),
                ShareDialogBean(
                    R.mipmap.ic_share_more, Utils.getApp().getString(R.string.share_more),
                    "SHARE_TAG_MORE"
                ))
        list.clear()
        list.addAll(tempList)
        return list
    }

    override fun convert(holder: BaseViewHolder, item: ShareDialogBean) {
        holder.setImageResource(R.id.iv_share, item.pic)
            .setText(R.id.tv_share, item.name)
    }

    /**
     * Until this is called, the adapter shows no items.
     */
    fun setData() {
        setList(getShareData())
    }

}
