/*
 * Supplies ViewPager2 with a caller-built list of fragments, one page per entry, returning the
 * stored instance for each position rather than creating a new one.
 */
package com.caldavan.tango.common.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.caldavan.tango.ui.user.MotionDataAchievementsTypeDialogItemFragment

class MotionDataAchievementsTypeDialogViewPagerAdapter(fragment: Fragment, private val fragments : ArrayList<MotionDataAchievementsTypeDialogItemFragment>
    ) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): MotionDataAchievementsTypeDialogItemFragment = fragments[position]
    
}
