/*
 * Serves a caller-supplied list of fragments, with optional titles, to a ViewPager, and resumes
 * only the fragment on the current page.
 */
package com.caldavan.tango.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

open class ViewPagerAdapter(
    val fm: FragmentManager,
    var fragments: List<Fragment> = listOf(),
    var titles: List<String> = listOf()
) : FragmentPagerAdapter(
    fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    override fun getCount() = fragments.size
    override fun getItem(position: Int): Fragment = fragments[position]
    override fun getPageTitle(position: Int): CharSequence? {
        // An empty titles list means no page titles. Otherwise titles needs an entry for every
        // fragment position, or indexing throws.
        return if (titles.isEmpty()) null else titles[position]
    }

}
