/*
 * Login method switcher built on TabLayout, whose tabs are plain TextView custom views that report
 * a selection as (position, title). One internal listener, registered in init before the default
 * tabs are added, restyles tabs on select and unselect and forwards to the callback set with
 * setOnTabSelectedListener. Changing a style property restyles the existing tabs, but only their
 * colors and bold state; the text size is read only when a tab is created.
 */
package com.caldavan.tango.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.caldavan.tango.R
import com.google.android.material.tabs.TabLayout

class LoginSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    // TabView的文字颜色
    var selectedColor: Int = -0x1
        set(value) {
            field = value
            updateAllTabStyles()
        }

    var normalColor: Int = -0x777778
        set(value) {
            field = value
            updateAllTabStyles()
        }

    // 文字大小
    var textSize: Float = 16F
        set(value) {
            field = value
            updateAllTabStyles()
        }

    /**
     * Null until setOnTabSelectedListener is called, so selections made before then, such as the
     * automatic first selection, are not reported.
     */
    private var onTabSelected: ((Int, String) -> Unit)? = null

    init {
        setupView()
        setDefaultTab()
        setSelectedTabIndicator(
            ContextCompat.getDrawable(
                context,
                R.drawable.sp_login_switch_indicator
            )
        )
    }

    // 创建Tab
    private fun createTab(title: String): Tab {
        return newTab().apply {
            // Each tab starts in the normal color; the selected style arrives only through the
            // listener.
            customView = TextView(context).apply {
                text = title
                textSize = this@LoginSwitchView.textSize
                gravity = Gravity.CENTER
                setTextColor(normalColor)
            }
        }
    }

    private fun setupView() {
        addOnTabSelectedListener(createTabListener())
    }

    // TabLayout事件监听
    private fun createTabListener() = object : OnTabSelectedListener {
        override fun onTabSelected(tab: Tab) {
            updateTabStyle(tab, true)
            (tab.customView as? TextView)?.text?.toString()?.let {
                onTabSelected?.invoke(tab.position, it)
            }
        }

        override fun onTabUnselected(tab: Tab) {
            updateTabStyle(tab, false)
        }

        override fun onTabReselected(tab: Tab) {
        }
    }

    // 更新选中/未选中样式
    private fun updateTabStyle(tab: Tab, isSelected: Boolean) {
        (tab.customView as? TextView)?.apply {
            setTextColor(if (isSelected) selectedColor else normalColor)
            // Fake bold keeps the same typeface and only thickens the strokes.
            paint.isFakeBoldText = isSelected  // 选中时加粗
        }
    }

    // 刷新所有Tab样式
    private fun updateAllTabStyles() {
        getTabs().forEach { tab ->
            updateTabStyle(tab, tab.isSelected)
        }
    }

    // 设置Tab选中回调
    fun setOnTabSelectedListener(listener: (Int, String) -> Unit) {
        onTabSelected = listener
    }

    // 设置Tab列表
    fun setTabs(titles: List<String>) {
        // After clearing, TabLayout selects the first tab added, which fires the listener and
        // gives it the selected style.
        removeAllTabs() // 清空所有Tab
        titles.forEach { title ->
            addTab(createTab(title))
        }
    }

    // 获取所有Tab
    private fun getTabs(): List<Tab> {
        // mapNotNull drops any index for which getTabAt returns null.
        return (0 until tabCount).mapNotNull { index ->
            getTabAt(index)
        }
    }

    // 设置默认Tab
    private fun setDefaultTab() {
        val titles = listOf(
            context.getString(R.string.login_phone_number),
            context.getString(R.string.login_email)
        )
        // Set before setTabs so the new tabs are created at 16.
        textSize = 16F
        setTabs(titles)
    }
}
