/*
 * Hosts three tag pages, my, custom and hot, in a ViewPager2 linked to a TabLayout of custom tab
 * views, and opens on the page index taken from the intent. initViews builds the titles and
 * fragments and gives MyTagFragment a callback that switches pages. It then attaches the tabs and
 * styles the starting tab. Tab changes bold the title and show the underline through
 * setTabIsSelect, hide the soft keyboard except on the third tab, and log an analytics event. An
 * event bus message jumps back to the first page.
 */
package com.caldavan.tango.ui.user

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.ActivityTangoTagBinding
import com.caldavan.tango.ui.EmptyViewModel
import com.caldavan.tango.utils.BuryingUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cydefen.lib_mvvm.base.BaseFragment
import com.cydefen.lib_mvvm.base.BaseToolbarActivity
import com.cydefen.lib_mvvm.base.BaseVP2Adapter
import java.util.HashMap
import unnamed.EventBusHelper

class TangoTagActivity : BaseToolbarActivity<ActivityTangoTagBinding, EmptyViewModel>() ,TabLayout.OnTabSelectedListener{

    val position: Int by lazy {
       // Falls back to 0 when the intent or extra is missing; outside 0 to 2, getTabAt returns
       // null and the starting tab gets no styling.
       intent?.getIntExtra("position",0)?:0
    }

    val userId: String? by lazy {
       intent?.getStringExtra("userId")
    }

    override fun getToolbarTitleText(): String {
        return getString(R.string.tag)
    }

    override fun initViewObservable() {
        // The String payload is ignored; any such event moves to the first page without animation.
        EventBusHelper.getDefault().register(this,"TAG_DETAIL_CURRENT_MY_TAG",String::class.java){
                binding.viewPager.setCurrentItem(0,false)
        }
    }

    /**
     * Filled in initViews; the tab configuration lambda reads it by index, so its order must match
     * the fragment list.
     */
    lateinit  var title: ArrayList<String>
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_tango_tag
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViews() {
        title = ArrayList()
        title.add(resources.getString(R.string.my_tag))
        title.add(resources.getString(R.string.custom_tag))
        title.add(resources.getString(R.string.hot_tag))
        val adapter = BaseVP2Adapter(supportFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter
        // With three pages, a limit of 3 keeps every page alive once it is created.
        binding.viewPager.offscreenPageLimit = 3
        val myTagListener: (Int) -> Unit = {
            binding.viewPager.setCurrentItem(it, false)
        }
        val list = arrayListOf<BaseFragment<*, *>>(
            MyTagFragment.newInstance(userId, myTagListener),
            CustomTagFragment.newInstance(userId),
            HotTagFragment.newInstance(userId)
        )
        adapter.setList(list)
        // The pager shows a page the system restored instead of the new one, so it gets the listener.
        supportFragmentManager.fragments.filterIsInstance<MyTagFragment>().forEach { it.listener = myTagListener }
        // The mediator makes one tab per adapter page and calls this lambda to inflate that tab's
        // view and set its title from title[position].
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            val inflate = LayoutInflater.from(this).inflate(R.layout.friend_tab_layout, null)
            // Parameters are set by hand because inflating with a null parent leaves the view
            // without any.
            inflate.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            inflate.findViewById<TextView>(com.cydefen.lib_mvvm.R.id.mTVTitle).text = title[position]
            tab.customView = inflate
        }).attach()
        // The mediator selects tab 0 before this listener exists, so the next line styles the
        // starting tab directly. For a nonzero position, setCurrentItem below also fires
        // onTabSelected.
        binding.tabLayout.addOnTabSelectedListener(this)
        setTabIsSelect(binding.tabLayout.getTabAt(position), true)

        binding.viewPager.setCurrentItem(position,false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // For a null tab the comparison is true, but the let is skipped.
        if (tab?.position!=2){
            tab?.customView?.let {
                KeyboardUtils.hideSoftInput(it)
            }
        }
        val mutableMapOf = HashMap<String, String>()
        // The same fixed map is sent for every tab.
        mutableMapOf["tab"] ="me"
        BuryingUtil.instance.onActionEvent("Label_tab",mutableMapOf)
        setTabIsSelect(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setTabIsSelect(tab, false)
    }

    private fun setTabIsSelect(tab: TabLayout.Tab?, select: Boolean) {
        // Does nothing when the tab or its custom view is null.
        tab?.customView?.run {
            isSelected = select
            findViewById<View>(R.id.mLine).apply {
                if (select) {
                    visibility = View.VISIBLE
                    this@run.findViewById<TextView>(com.cydefen.lib_mvvm.R.id.mTVTitle).setTypeface(null,Typeface.BOLD)
                } else {
                    visibility = View.INVISIBLE
                    this@run.findViewById<TextView>(com.cydefen.lib_mvvm.R.id.mTVTitle).setTypeface(null,Typeface.NORMAL)
                }
            }
        }
    }

}
