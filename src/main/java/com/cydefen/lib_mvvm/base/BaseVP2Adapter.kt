/*
 * ViewPager2 adapter whose pages are a replaceable list of prebuilt Fragment instances.
 * createFragment hands back the instance at that position, and setList swaps the whole list and
 * refreshes every page.
 */
package com.cydefen.lib_mvvm.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 *  Describe:viewpager2适配器
 */
class BaseVP2Adapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragments = mutableListOf<Fragment>()
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun setList(data: Collection<Fragment>) {
        fragments.clear()
        fragments.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, so the result reflects later setList calls.
     */
    fun getData(): List<Fragment> {
        return fragments
    }
}
