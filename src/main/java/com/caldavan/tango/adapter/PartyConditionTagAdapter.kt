/*
 * Supplies the tag views for a TagsLayout from a list of condition beans, and marks as selected
 * the tag whose id equals selectId. setNewData replaces the list and redraws. Assigning selectId
 * also redraws, so every tap that changes the selection rebuilds all tags. Outside isShow mode, a
 * tap selects a tag, moves the selection or clears it, and reports the bean through
 * selectListener. In isShow mode, tag taps do nothing, and a visible delete control reports its
 * bean through deleteListener.
 */
package com.caldavan.tango.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.caldavan.tango.R
import com.caldavan.tango.entity.party.PartyListConditionItemBean
import com.caldavan.tango.widget.TagsLayout

class PartyConditionTagAdapter(
    var context: Context,
    var isCancel: Boolean = true
) : TagsLayout.Adapter() {

    val data: MutableList<PartyListConditionItemBean> = arrayListOf()
    /**
     * Switches between normal selection and the mode where the delete control is shown. Only views
     * built after a change pick it up.
     */
    var isShow: Boolean = false

    /**
     * Any assignment, including one made from a click handler, triggers notifyDataSetChanged so
     * that every tag's selected state is redrawn.
     */
    var selectId: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectListener: ((bean: PartyListConditionItemBean) -> Unit) = {}
    var deleteListener: ((bean: PartyListConditionItemBean) -> Unit) = {}

    override fun getCount(): Int {
        return data.size
    }

    override fun getView(position: Int): View {
        val view = View.inflate(context, R.layout.tag_party_condition, null)
        val itemTitle = view.findViewById<TextView>(R.id.mTVPartyListType)
        val itemDelete = view.findViewById<View>(R.id.party_list_selected_type_item_delete_ly)

        // A position past the end of the list gets a bare inflated view with no text, no selection
        // and no listeners.
        if (data.size <= position)
            return view

        val data = this.data[position]

        itemTitle.text = data.itemTitle
        view.isSelected = data.id == selectId

        // Clicks within 500 ms of the previous one are ignored
        var lastClickTime = 0L
        view.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime < 500L) {
                // A rejected click still moves the window forward, so taps arriving every 300 ms
                // stay ignored after the first. The timestamp is local to this view, so taps on
                // different tags do not block each other.
                lastClickTime = currentTimeMillis
                return@setOnClickListener
            }
            lastClickTime = currentTimeMillis
            if (isShow) {
                //TODO 此时为是否编辑状态
            } else {
                if (selectId == data.id) {
                    // Example: tag A is selected and isCancel is true; tapping A sets selectId to
                    // null and then passes A's bean to selectListener. The same callback therefore
                    // signals both select and deselect.
                    if (isCancel) {
                        selectId = null
                        selectListener(data)
                    }
                } else {
                    // The redraw caused by this assignment happens before selectListener runs.
                    selectId = data.id
                    selectListener(data)
                }
            }
        }

        itemDelete.apply {
            visibility = if (isShow) View.VISIBLE else View.GONE
            // The delete control has its own 500 ms debounce, independent of the tag's click
            // debounce.
            var lastDeleteClickTime = 0L
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastDeleteClickTime < 500L) {
                    lastDeleteClickTime = currentTimeMillis
                    return@setOnClickListener
                }
                lastDeleteClickTime = currentTimeMillis
                deleteListener(data)
            }
        }

        return view
    }

    /**
     * A null list just empties the data, leaving no tags.
     */
    fun setNewData(list: List<PartyListConditionItemBean>?) {
        data.apply {
            clear()
            list?.let { addAll(it) }
        }
        notifyDataSetChanged()
    }

}
