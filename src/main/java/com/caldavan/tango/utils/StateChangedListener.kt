/*
 * Reduces SmartRefreshLayout's multi-event listener to a single lambda for refresh state
 * transitions. Every header and footer moving, released, animator and finish callback, plus
 * onRefresh and onLoadMore, has an empty body. Registering this listener therefore reacts to
 * nothing but state changes.
 */
package com.caldavan.tango.utils

import android.annotation.SuppressLint
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener

class StateChangedListener(
    private val onStateChanged: (refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) -> Unit
) : OnMultiListener {

    override fun onHeaderMoving(
        header: RefreshHeader?,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        maxDragHeight: Int
    ) { }

    override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) { }

    override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) { }

    override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) { }

    override fun onFooterMoving(
        footer: RefreshFooter?,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        footerHeight: Int,
        maxDragHeight: Int
    ) { }

    override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) { }

    override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) { }

    override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) { }

    /**
     * The annotation only silences that Lint check; the layout, old state and new state are passed
     * through in that order.
     */
    @SuppressLint("RestrictedApi")
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        onStateChanged.invoke(refreshLayout, oldState, newState)
    }

    /**
     * Empty, so a refresh or load-more reported to this listener runs no work here.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) { }

    override fun onLoadMore(refreshLayout: RefreshLayout) { }

}
