/*
 * Shows a user's tags through three item providers, choosing each row's provider from the tag's
 * tagType. Full binds set the name and the count line and, for tagType 1, attach an upvote tap
 * handler that reports the data index to upvoteListener. Partial binds with a string payload
 * update only the selection icon and the count line.
 */
package com.caldavan.tango.adapter

import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.TagBean
import unnamed.TagAddProvider
import unnamed.TagFooterProvider
import unnamed.TagItemProvider
import com.chad.library.adapter.base.module.LoadMoreModule

@StabilityInferred(parameters = 0)
class TagAdapter(
    var isOtherUser: Boolean = false,
    var type: Int
) :
    BaseProviderMultiAdapter<TagBean>(), LoadMoreModule {

    /**
     * Defaults to a no-op, so the tap handler can call it without a null check.
     */
    var upvoteListener: (adapter: BaseQuickAdapter<TagBean, BaseViewHolder>, view: View, position: Int) -> Unit =
        { _, _, _ -> }


    init {
        addItemProvider(TagItemProvider(isOtherUser, type))
        addItemProvider(TagAddProvider())
        addItemProvider(TagFooterProvider())
    }

    /**
     * The returned tagType must match the item type of one of the providers registered in init.
     */
    override fun getItemType(data: List<TagBean>, position: Int): Int {
        return data[position].tagType
    }

    /**
     * For example, with type 1 and upvoteNum 0 the line is hidden, while upvoteNum 5 shows the
     * like text with 5; types 2 and 3 always show use_tag_num instead.
     */
    private fun BaseViewHolder.setUpvoteNum(item: TagBean) {
        //type == 3,类别类型标签，不显示点赞数
        if (type == 3 || 2 == type) {
            setGone(R.id.mTVUserNumber, false)
                .setText(R.id.mTVUserNumber, context.getString(R.string.people_add, item.use_tag_num))
        } else {
            if ((item.upvoteNum) == 0) {
                setGone(R.id.mTVUserNumber, true)
            } else {
                setGone(R.id.mTVUserNumber, false)
                    .setText(
                        R.id.mTVUserNumber,
                        context.getString(R.string.x_people_like_it, item.upvoteNum)
                    )
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: TagBean) {
        super.convert(holder, item)
        holder.setUpvoteNum(item)
        holder.setText(R.id.mTagName, item.tag_name)
        // Only tagType 1 rows get the upvote handler, set up again on every full bind.
        if (item.tagType == 1) {
            //单独对该类标签设置一次点赞监听
            holder.getView<LottieAnimationView>(R.id.mLAVUpvote)?.let { lottieAnimationView ->
                lottieAnimationView.setOnClickListener { view ->
                    if (lottieAnimationView.isAnimating) {
                        return@setOnClickListener
                    }
                    val layoutPosition = holder.absoluteAdapterPosition
                    // -1 means the holder is no longer tied to an adapter position, so there is
                    // nothing to report.
                    if (layoutPosition == -1) {
                        return@setOnClickListener
                    }
                    // Header rows are subtracted so the listener gets the data index: absolute
                    // position 3 with one header gives 2.
                    upvoteListener(this, view, layoutPosition - headerLayoutCount)
                }
            }
        }
    }


    /**
     * A payload other than the two strings below changes nothing beyond the base call; tagType 3
     * rows skip the selection update.
     */
    override fun convert(holder: BaseViewHolder, item: TagBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach { payload ->
            if (payload == "SET_OR_CANCEL_TAG") {
                if (item.tagType != 3) {
                    val tagSet = holder.getView<ImageView>(R.id.mIVSelect)
                    tagSet.isSelected = item.is_use == 1
                    holder.setUpvoteNum(item)
                }
            } else if (payload == "REFRESH_ALL_TAG_NUM") {
                holder.setUpvoteNum(item)
            }
        }
    }


}
