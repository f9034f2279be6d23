/*
 * Abstract FrameLayout base for a rank panel shown in a right-side DrawerLayout; subclasses fill
 * the data through setRankView and open, close and query the drawer themselves. initDrawer wires
 * the shared behaviour: it locks the drawer open and shows it on the right with no scrim, hides
 * the control bar while the drawer is out and shows it again when closed, and debounces clicks on
 * the control bar. It also makes this view the gesture view's listener, so taps reach whatever is
 * set in gestureListener.
 */
package com.caldavan.tango.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import com.caldavan.tango.factory.LiveStartManager
import com.cydefen.lib_mvvm.bean.FREE_MODEL
import com.cydefen.lib_mvvm.widget.lastClickTime

/**
 * 填充排行榜数据
 */
abstract class BaseRankView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), OnGestureViewListener {
    var lessonId: Long? = null
    var subjectId: Int = 0
    /**
    初始化
     */
    abstract fun setRankView(mCyclingManager: LiveStartManager, fragmentManager: FragmentManager, duration: Long, partyName: String, subjectId: Int, teamId: Int?, lessonType: Int = FREE_MODEL.RECORDING_PARTY.value, uniqueId: Long?, lessonId: Long?, teamType: Int?)

    //关闭Drawer
    abstract fun closeDrawer()

    //打开Drawer
    abstract fun openDrawer()

    //判断Drawer是否打开
    abstract fun isOpen(): Boolean

    abstract fun setNewClassPlayType(playType: Int)

    //释放引用
    open fun releaseRank() {}

    /**
     * Default does nothing; subclasses that show time override it.
     */
    open fun setTime(time: Long) {
    }

    /**
     * Call once per drawer/control pair; each call adds another drawer listener and replaces the
     * click and gesture listeners.
     */
    fun initDrawer(drawerView: DrawerLayout, controlView: View, gestureView: LiveGestureView) {
        // LOCKED_OPEN keeps user gestures from closing the drawer.
        drawerView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
        //改为右侧弹出
        drawerView.openDrawer(Gravity.RIGHT)
        //将drawer灰色透明背景删除
        drawerView.setScrimColor(Color.TRANSPARENT)
        //设置抽屉监听，抽屉展开时隐藏控制栏
        drawerView.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                // Skip the write when the bar is already in the wanted state.
                if (controlView.visibility == View.VISIBLE) return
                controlView.visibility = View.VISIBLE
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                if (controlView.visibility == View.GONE) return
                controlView.visibility = View.GONE
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                //设置drawer滑动距离小于百分之20且大于百分之2时，直接隐藏
                if (slideOffset < 0.2f && slideOffset > 0.02f) {
                    if (controlView.visibility == View.GONE) return
                    controlView.visibility = View.GONE
                } else if (slideOffset == 0.0f) {
                    if (controlView.visibility == View.VISIBLE) return
                    controlView.visibility = View.VISIBLE
                }
            }
        })
        //排行榜点击事件，500毫秒内的重复点击忽略
        controlView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - controlView.lastClickTime
            // Example: last click at 1000 ms, click at 1300 gives 300 and is ignored, click at
            // 1600 opens the drawer; a negative interval after a clock change also opens it.
            if (interval > 500L || interval < 0L) {
                controlView.lastClickTime = currentTimeMillis
                drawerView.openDrawer(Gravity.RIGHT)
            }
        }
        //手势点击排行榜
        gestureView.gestureListener = this
    }

    /**
     * Receives the taps this view gets from the gesture view; while null, taps are dropped.
     */
    var gestureListener: OnGestureViewListener? = null

    override fun onClickTap(e: MotionEvent) {
        gestureListener?.onClickTap(e)
    }

    override fun onDoubleTap(e: MotionEvent) {
        gestureListener?.onDoubleTap(e)
    }
}
