/*
 * Draws one cursor dot per fragment and tracks, in a parallel Boolean list, which dot is selected.
 * setViewState moves the selection and redraws every dot, and binding copies each flag into the
 * dot's selected state.
 */
package com.caldavan.tango.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R

class MotionDataRecentAchievementCursorViewPagerAdapter(val context: Context,
                                                        private val fragments: ArrayList<out Fragment>,
                                                        viewState : List<Boolean>
) : RecyclerView.Adapter<ViewPagerViewHolder>() {

    /**
     * Built from fragments, which is already assigned because it is a constructor property; three
     * fragments give [true, false, false], and none give an empty list.
     */
    private var viewState : MutableList<Boolean> = initViewState()

    private fun initViewState() : MutableList<Boolean>{
        val states = mutableListOf<Boolean>()
        for (i in fragments.indices){
            if (i == 0){
                states.add(true)
                continue
            }
            states.add(false)
        }
        return states
    }
    override fun getItemCount(): Int = fragments.size

    /**
     * Exactly the dot at position becomes selected; a position outside the list leaves every dot
     * unselected.
     */
    fun setViewState(position: Int){
        if (viewState.isEmpty()) return
        for (i in viewState.indices) viewState[i] = position == i
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder =
            ViewPagerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.motion_data_recent_achievement_cursor_item_layout,parent,false))
    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        // The circle view's appearance follows its isSelected flag.
        holder.mMotionDataRecentAchievementCircleView.isSelected = viewState[position]

    }
}
