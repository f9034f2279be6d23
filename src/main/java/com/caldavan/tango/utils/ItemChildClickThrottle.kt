package com.caldavan.tango.utils

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * 防多双击
 *
 * @property doubleHitListener (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit   间隔内再次点击时的监听
 * @property mListener (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit            第一个点击监听 默认点击后500毫秒可再次执行
 * @property DEFAULT_INTERVAL Long                                                                    间隔可执行时间
 * @property ref Long                                                                                 上次执行 mListener 的时间
 */
class ItemChildClickThrottle(private val no:Long = 0,
                             private val DEFAULT_INTERVAL:Long = 500,
                             private val doubleHitListener: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit,
                             private val mListener: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) : OnItemChildClickListener {
    /**
     * With no at 0, the first click is always accepted.
     */
    private var ref = no
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val current = System.currentTimeMillis()
        // The window is measured from the last accepted click, since ref moves only on acceptance.
        // For example, with an interval of 500, a click at 1000 is accepted, 1300 goes to
        // doubleHitListener, and 1500 is accepted again.
        if (current - ref < DEFAULT_INTERVAL){
            doubleHitListener(adapter,view,position)
        }else {
            ref = current
            mListener(adapter,view,position)
        }
    }

}
