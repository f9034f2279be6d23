/*
 * Shows party filter conditions as rows, each holding a horizontal strip of tags where one tag per
 * group can be picked. setList seeds selectData and selectConditionData from a comma-separated id
 * string, falling back to each section's first tag, before handing the sections to the base
 * adapter. convert then builds each row's inner TagSelectAdapter, highlights the tag found in
 * selectData, and on a click updates both lists and passes them to selectListener.
 */
package com.caldavan.tango.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.party.PartyListConditionItemBean
import com.caldavan.tango.entity.party.PartyListConditionSectionBean
import com.caldavan.tango.utils.CustomSpaceItemDecor

@StabilityInferred(parameters = 0)
class SelectPartyConditionAdapter(
    var isCancel: Boolean = true

) :
    BaseQuickAdapter<PartyListConditionSectionBean, BaseViewHolder>(
        R.layout.item_select_party_condition,
        null
    ) {

    /**
     * Receives the adapter's own selectData and selectConditionData lists rather than copies, so
     * later clicks keep changing what the listener was given.
     */
    var selectListener: ((selectList: MutableList<PartyListConditionItemBean>, lastClickConditionList: MutableList<String>) -> Unit)? =
        null
    /**
     * The click handler keeps at most one entry per pId, replacing the old item when another tag
     * in the same group is tapped.
     */
    var selectData = mutableListOf<PartyListConditionItemBean>()
    /**
     * Changes only alongside selectData: a condition name is added when its group gains an entry
     * and removed when that entry is cleared.
     */
    var selectConditionData = mutableListOf<String>()

    //按字数在字之间补空格，使两字和三字的条件名等宽
    private fun getCondition(condition: String): String {
        return if (condition.length == 2) {
            "${condition[0]}        ${condition[1]}"
        } else if (condition.length == 3) {
            "${condition[0]}  ${condition[1]}  ${condition[2]}"
        } else {
            condition
        }
    }

    override fun convert(holder: BaseViewHolder, item: PartyListConditionSectionBean) {
        val tagRV = holder.getView<RecyclerView>(R.id.mTagCondition)
        // Rows are recycled, so the spacing decoration is added only the first time; adding it on
        // every bind would stack the padding.
        if (tagRV.itemDecorationCount == 0) {
            val customSpaceItemDecor = CustomSpaceItemDecor()
            customSpaceItemDecor.left = context.resources.getDimensionPixelOffset(R.dimen.dp_4)
            customSpaceItemDecor.right = context.resources.getDimensionPixelOffset(R.dimen.dp_4)
            tagRV.addItemDecoration(customSpaceItemDecor)
        }

        tagRV.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        // Each bind creates a fresh inner adapter, so which tag is highlighted is rebuilt from
        // selectData every time, not kept in the inner adapter.
        val tagSelectAdapter = TagSelectAdapter()
        tagRV.adapter = tagSelectAdapter

        tagSelectAdapter.setOnItemClickListener { adapter, view, position ->
            val selectItem = adapter.data[position] as PartyListConditionItemBean
            // Tapping the tag that is already highlighted does nothing and does not call the
            // listener.
            if (tagSelectAdapter.selectId == selectItem.id) return@setOnItemClickListener
            tagSelectAdapter.selectId = selectItem.id
            val findIndex = selectData.indexOfFirst { it.pId == selectItem.pId }
            if (findIndex == -1) {
                selectData.add(selectItem)
                selectConditionData.add(item.condition)
            } else {
                // If the stored entry has the same id, that group's selection is removed along
                // with its condition name; otherwise the new tag replaces it at the same index.
                if (selectData[findIndex].id == selectItem.id) {
                    selectData.removeAt(findIndex)
                    selectConditionData.remove(item.condition)
                } else {
                    selectData[findIndex] = selectItem
                }
            }
            selectListener?.invoke(selectData, selectConditionData)
        }

        LogUtils.e("9527 selectData.size = ${selectData.size}")
        // Each matching entry sets selectId, which also refreshes the inner list; when several
        // entries match, the last one stays highlighted.
        for (selectItem in selectData) {
            val findIndex = item.items?.indexOfFirst {
                it.id == selectItem.id && selectItem.pId == it.pId
            }
            if (findIndex == null || -1 != findIndex) {
                tagSelectAdapter.selectId = selectItem.id
                LogUtils.e("9527 tagSelectAdapter.selectId = ${tagSelectAdapter.selectId}")
            }
        }

        // The data is set after selectId, so the rows are first drawn with the highlight already
        // in place.
        tagSelectAdapter.setList(item.items)
    }

    fun setList(list: MutableCollection<PartyListConditionSectionBean>?, tagIds: String?) {
        // A null tagIds gives an empty list, so every non-empty section falls through to its first
        // tag as the default.
        val split = tagIds?.split(",")?.toMutableList() ?: mutableListOf()
        //修改选择项
        list?.forEach { sectionBean: PartyListConditionSectionBean ->
            if (!sectionBean.items.isNullOrEmpty()) {
                //已选中内容
                val selectedItem1 = sectionBean.items?.firstOrNull { it.id in split }
                if (selectedItem1 != null) {
                    selectData.add(selectedItem1)
                    selectConditionData.add(sectionBean.condition)
                } else {
                    //默认第一项
                    sectionBean.items?.firstOrNull()?.let {
                        // The first tag is added only if an entry with the same id and pId is not
                        // already in selectData.
                        val existFirst = selectData.indexOfFirst { item -> item.id == it.id && item.pId == it.pId }
                        if (existFirst == -1) {
                            LogUtils.e("9527 selectData.add(first) title=${it.itemTitle} ### id=${it.id}")
                            selectData.add(it)
                            selectConditionData.add(sectionBean.condition)
                        }
                    }
                }

            }
        }
        // The base list is set last, so the binds it causes read the selections filled in above.
        super.setList(list)
    }

}
