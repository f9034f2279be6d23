/*
 * Throttles repeated clicks on plain views and on BaseQuickAdapter item and item-child clicks, and
 * can widen a view's touch area through its parent's TouchDelegate. Each helper installs a
 * listener that compares System.currentTimeMillis with the last accepted time and runs the
 * callback only when the gap is large enough. That last time is kept in one of three places: a tag
 * on the clicked view, a variable captured by that one listener, or the global lastClickTime
 * shared by every setOnItemChildSingleClick listener. Calling a helper replaces any listener of
 * the same kind that was set before.
 */
package com.cydefen.lib_mvvm.widget

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter

// 全局的上次点击时间，所有 setOnItemChildSingleClick 共用
var lastClickTime: Long = 0

/**
 * 防快速重复点击
 */
var <T : View> T.lastClickTime: Long
    set(value) = setTag(Int.MAX_VALUE, value)
    get() = getTag(Int.MAX_VALUE) as? Long ?: 0

/**
 * 扩大点击区域
 */
fun View.increaseTouchRange(size: Int = 10) {
    //像素 = dp * (dpi / 160)
    val pixel = (size * this.context.resources.displayMetrics.density + 0.5f).toInt()
    // The view is enabled so that it can take the events the delegate forwards to it.
    this.isEnabled = true
    val view = this
    if (view.parent is ViewGroup) {
        val group = view.parent as ViewGroup
        // Posting waits until the parent has laid out the view before its hit rect is read,
        // because a rect read earlier may still be empty.
        group.post {
            val rect = Rect()
            view.getHitRect(rect)
            // With size 10 and density 2.0, pixel is 20, so each edge moves 20 px outward in the
            // parent's coordinates.
            rect.top -= pixel
            rect.left -= pixel
            rect.bottom += pixel
            rect.right += pixel
            // A parent holds only one delegate, so widening a second child of the same parent
            // replaces this one.
            group.touchDelegate = TouchDelegate(rect, view)
        }
    }
}
/**
 * Item点击，防快速多次点击
 * @param time Long 时长
 * @param increase Boolean //是否扩大控件响应范围
 * @param range Int //控件响应范围(单位dp)
 * @param block Function3<[@kotlin.ParameterName] BaseQuickAdapter<*, *>, [@kotlin.ParameterName] View, [@kotlin.ParameterName] Int, Unit>
 */
fun <T : BaseQuickAdapter<*, *>> T.singleItemClick(
    time: Long = 500,
    increase: Boolean = false,
    range: Int = 10,
    block: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit = { _, _, _ -> }
) {
    // The time is kept on each clicked view in its tag, so quick taps on two different item views
    // are both let through.
    this.setOnItemClickListener { adapter, view, position ->
        if (increase) view.increaseTouchRange(range)
        val currentTimeMillis = System.currentTimeMillis()
        // 间隔为负（系统时间被改回）时也放行
        if (currentTimeMillis - view.lastClickTime > time || currentTimeMillis - view.lastClickTime < 0) {
            // Example with time 500: after a click is accepted at 1000, a tap at 1400 is dropped
            // and one at 1600 passes and resets the mark, while dropped taps leave the mark
            // unchanged.
            view.lastClickTime = currentTimeMillis
            block(adapter, view, position)
        }
    }
}

/**
 * Item子控件点击，防快速多次点击
 * @param time Long 时长
 * @param increase Boolean //是否扩大控件响应范围
 * @param range Int //控件响应范围(单位dp)
 * @param block 点击回调
 */
fun <T : BaseQuickAdapter<*, *>> T.childSingleClick(
    time: Long = 500,
    increase: Boolean = false,
    range: Int = 10,
    block: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit = { _, _, _ -> }
) {
    // This is the same per-view throttle as singleItemClick, applied to child views registered for
    // item-child clicks.
    this.setOnItemChildClickListener { adapter, view, position ->
        if (increase) view.increaseTouchRange(range)
        val currentTimeMillis = System.currentTimeMillis()
        // 间隔为负（系统时间被改回）时也放行
        if (currentTimeMillis - view.lastClickTime > time || currentTimeMillis - view.lastClickTime < 0) {
            view.lastClickTime = currentTimeMillis
            block(adapter, view, position)
        }
    }
}

/**
 * 防快速多次点击
 * @param time Long 时长
 * @param increase Boolean //是否扩大控件响应范围
 * @param range Int //控件响应范围(单位dp)
 * @param block Function1<[@kotlin.ParameterName] T, Unit>
 */
fun <T : View> T.singleClick(
    time: Long = 500,
    increase: Boolean = false,
    range: Int = 10,
    block: (T) -> Unit
) {
    // The touch area is widened once, when the listener is installed, whereas the adapter variants
    // widen it on every click.
    if (increase) {
        increaseTouchRange(range)
    }
    this.setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // 间隔为负（系统时间被改回）时也放行
        if (currentTimeMillis - lastClickTime > time || currentTimeMillis - lastClickTime < 0) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

/**
 * 防抖[多次]
 */

fun <T : View> T.setSingleClick(timeLength: Long = 500, mListener: (View) -> Unit = {}) {
    // This variable belongs to this listener alone, so each call starts from a zero mark and the
    // first click passes.
    var lastClickTime: Long = 0
    this.setOnClickListener {
        val currentClickTime: Long = System.currentTimeMillis()
        val isDoubleClick = currentClickTime - lastClickTime < timeLength//判断两次点击的事件间隔
        // The mark is updated even for rejected clicks, so taps that keep coming 300 ms apart with
        // timeLength 500 stay rejected for as long as they continue.
        lastClickTime = currentClickTime
        if (!isDoubleClick) mListener.invoke(it)
    }
}

/**
 * The adapter listener has one mark, so a quick tap on any item blocks taps on every other item.
 */
fun <T : BaseQuickAdapter<*, *>> T.setOnItemSingleClick(timeLength: Long = 500, mListener: (BaseQuickAdapter<*, *>, View, Int) -> Unit = { _, _, _ -> }) {
    var lastClickTime: Long = 0
    this.setOnItemClickListener { adapter, view, position ->
        val currentClickTime: Long = System.currentTimeMillis()
        val isDoubleClick = currentClickTime - lastClickTime < timeLength//判断两次点击的事件间隔
        lastClickTime = currentClickTime
        if (!isDoubleClick) mListener.invoke(adapter, view, position)
    }
}

fun <T : BaseQuickAdapter<*, *>> T.setOnItemChildSingleClick(timeLength: Long = 500, mListener: (BaseQuickAdapter<*, *>, View, Int) -> Unit = { _, _, _ -> }) {
    setOnItemChildClickListener { adapter, view, position ->
        val currentClickTime: Long = System.currentTimeMillis()
        // The global mark is used here, so a click through one adapter set up this way blocks
        // clicks through any other such adapter for timeLength, and a gap exactly equal to
        // timeLength passes.
        if (currentClickTime - lastClickTime >= timeLength) {
            lastClickTime = currentClickTime
            mListener.invoke(adapter, view, position)
        }
    }
}

fun <T : View> T.setNewSingleClick(timeLength: Long = 500, doubleHitListener: (View) -> Unit = {}, mListener: (View) -> Unit = {}) {
    var lastClickTime: Long = 0

    setOnClickListener { view ->
        val currentClickTime: Long = System.currentTimeMillis()
        // Rejected taps go to doubleHitListener and leave the mark alone, so the window is counted
        // from the last accepted click.
        val isDoubleClick = currentClickTime - lastClickTime < timeLength // 判断两次点击的时间间隔
        if (isDoubleClick) {
            doubleHitListener.invoke(view)
            return@setOnClickListener
        }
        lastClickTime = currentClickTime // 更新上次点击时间
        mListener.invoke(view) // 执行点击监听
    }
}

/**
 * All child views share one mark for each adapter, and otherwise this behaves like
 * setNewSingleClick.
 */
fun <T : BaseQuickAdapter<*, *>> T.setNewItemChildSingleClick(
    timeLength: Long = 500,
    doubleHitListener: (BaseQuickAdapter<*, *>, View, Int) -> Unit = { _, _, _ -> },
    mListener: (BaseQuickAdapter<*, *>, View, Int) -> Unit = { _, _, _ -> }
) {
    var lastClickTime: Long = 0 // 使用变量而不是标签

    setOnItemChildClickListener { adapter, view, position ->
        val currentClickTime: Long = System.currentTimeMillis()
        val isDoubleClick = currentClickTime - lastClickTime < timeLength // 判断两次点击的时间间隔

        if (isDoubleClick) {
            // 快速双击处理
            doubleHitListener.invoke(adapter, view, position)
        } else {
            // 更新点击时间并执行正常点击处理
            lastClickTime = currentClickTime
            mListener.invoke(adapter, view, position)
        }
    }
}
