/*
 * Binds invite rows with an avatar frame and nickname from the optional userInfo, plus a
 * horizontal nested list of task names.
 */
package com.caldavan.tango.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.InviteList
import com.caldavan.tango.utils.CustomSpaceItemDecor
import com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame

class InvitePersonAdapter : BaseQuickAdapter<InviteList, BaseViewHolder>(R.layout.item_invite_person) {
    override fun convert(holder: BaseViewHolder, item: InviteList) {
        val avatar = holder.getView<SupremeAvatarImageFrame>(R.id.mAvatar)
        val userInfo = item.userInfo
        avatar.setAvatar(userInfo?.avatar)
        avatar.setSupreme(userInfo?.extendAvatar)
        holder.setText(R.id.mTVNickName, userInfo?.nickname)
        val personRecyclerView = holder.getView<RecyclerView>(R.id.mRVPerson)
        // Each bind creates a new inner adapter and layout manager, so the nested list always
        // shows the current item's taskList.
        val personAdapter = InvitePersonItemAdapter()
        personRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        personRecyclerView.adapter = personAdapter

        // Decorations add up on recycled views, so the 8dp left and right spacing is added only
        // when the list has none yet.
        if (personRecyclerView.itemDecorationCount == 0) {
            val decor = CustomSpaceItemDecor()
            //init space
            val space = SizeUtils.dp2px(8F)
            decor.left = space
            decor.right = space
            personRecyclerView.addItemDecoration(decor)
        }
        personAdapter.setList(item.taskList)
    }
}
