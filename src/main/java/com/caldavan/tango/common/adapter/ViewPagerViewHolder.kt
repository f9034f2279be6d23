/*
 * Holds a RecyclerView item view and finds its motion_data_recent_achievement_circle_view child
 * once, when the holder is built.
 */
package com.caldavan.tango.common.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R

/**
 * @描述：ViewPager的复用的组件，内要显示的内容
 */
class ViewPagerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var mMotionDataRecentAchievementCircleView: View = view.findViewById(R.id.motion_data_recent_achievement_circle_view)

}
