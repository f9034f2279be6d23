/*
 * Extension helpers that attach the listener classes in this package to views, adapters and
 * refresh layouts, and set up ViewPager2. Most click helpers build a fresh throttle whose
 * timestamp starts at zero, so its first click passes. setOnItemChildSingleClick instead shares
 * the top-level lastClickTime across every listener it creates.
 */
package com.caldavan.tango.utils

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.mall.MallFragment
import com.caldavan.tango.ui.party.PartyFragment
import com.caldavan.tango.ui.user.PersonalFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener

/**
 * 全局上次点击时间，setOnItemChildSingleClick 的所有监听共用
 */
var lastClickTime: Long = 0

/**
 * Unset callbacks default to no-ops, and the registered listener is returned so the caller can
 * remove it later.
 */
fun LottieAnimationView.addAnimatorListener(
    onAnimationStart: (Animator?) -> Unit = {},
    onAnimationEnd: (Animator?) -> Unit = {},
    onAnimationCancel: (Animator?) -> Unit = {},
    onAnimationRepeat: (Animator?) -> Unit = {}
): Animator.AnimatorListener = LambdaAnimatorListener(onAnimationStart,onAnimationEnd,onAnimationCancel,onAnimationRepeat).also {
    // This resolves to LottieAnimationView's own method, because a member function accepting an
    // AnimatorListener wins over this extension.
    this.addAnimatorListener(it)
}

/**
 * The page count reads fragments.size on each query, and each position returns the instance stored
 * in the list.
 */
fun ViewPager2.init(
    fragment:Fragment,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
    return this
}

/**
 * viewPager2 适配器
 * 主页面适用
 */
fun ViewPager2.initMain(
    fragment: FragmentActivity
): ViewPager2 {
    // Pages change only from code, and a limit of 3 keeps all three pages retained once created.
    this.isUserInputEnabled = false
    this.offscreenPageLimit = 3
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return  3
        }
        override fun createFragment(position: Int): Fragment = when(position) {
            0 -> PartyFragment()
            1 -> MallFragment()
            2 -> {
                PersonalFragment().apply {
                    arguments = Bundle().apply {
                        // userId is read when the page is created, so a later change is not seen
                        // until the fragment is recreated.
                        putString("userId", UserManager.instant.userId)
                    }
                }
            }
            else -> MallFragment()
        }
    }
    return this
}

fun ViewPager2.setCurrentItem(
    item: Int,
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pageWidth: Int = width
) {
    // This is the total distance in pixels: going from page 0 to page 2 at width 1080 animates 0
    // to 2160, and moving backward gives a negative end.
    val animator = ValueAnimator.ofInt(0, pageWidth * (item - currentItem))
    var previousValue:Int = 0
    animator.addUpdateListener {
        val currentValue = it.animatedValue as Int
        // fakeDragBy is relative, so only the change since the last frame is applied, and it is
        // negated so that a positive distance moves forward.
        val currentPxToDrag = (currentValue - previousValue).toFloat()
        fakeDragBy(-currentPxToDrag)
        previousValue = currentValue
    }
    animator.addListener(object : Animator.AnimatorListener {
        // A fake drag must begin before the first fakeDragBy, and it must end for ViewPager2 to
        // settle on a page.
        override fun onAnimationStart(animation: Animator) { beginFakeDrag() }
        override fun onAnimationEnd(animation: Animator) { endFakeDrag() }
        override fun onAnimationCancel(animation: Animator) { /* Ignored */ }
        override fun onAnimationRepeat(animation: Animator) { /* Ignored */ }
    })
    animator.interpolator = interpolator
    animator.duration = duration
    animator.start()
}

fun <T : BaseQuickAdapter<*, *>> T.setNewItemChildSingleClick(
    interval: Long = 500,
    doubleHitListener: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit = { _, _, _ -> },
    mListener: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit = { _, _, _ -> }
) {
    var ref = 0L
    // The throttle starts from time 0, so the first child click reaches mListener and repeats
    // within the interval go to doubleHitListener.
    this.setOnItemChildClickListener(ItemChildClickThrottle(ref, interval, doubleHitListener, mListener))
}

fun <T : BaseQuickAdapter<*, *>> T.setOnItemChildSingleClick(
    interval: Long = 500,
    mListener: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit = { _, _, _ -> }
) {
    // An accepted click on any adapter using this helper suppresses child clicks on all of them
    // for the interval.
    this.setOnItemChildClickListener(ItemChildSingleClickListener(interval, mListener))
}

fun <T : BaseQuickAdapter<*, *>> T.setOnItemSingleClick(
    interval: Long = 500,
    mListener: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit = { _, _, _ -> }
) {
    var ref = 0L
    this.setOnItemClickListener(ItemSingleClickListener(ref, interval, mListener))
}

fun SmartRefreshLayout.setOnMultiListener(
    onStateChanged: (refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) -> Unit = { _, _, _ ->}
): OnMultiListener = StateChangedListener(onStateChanged).also {
    // This calls the layout's member setter rather than recursing, since the argument is an
    // OnMultiListener.
    this.setOnMultiListener(it)
}

fun <T : View> T.setSingleClick(interval: Long = 500, mListener: ((view: View?) -> Unit) = {}) {
    var ref = 0L
    this.setOnClickListener(SingleClickListener(ref, interval, mListener))
}
