package com.caldavan.tango.widget

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R
import com.caldavan.tango.adapter.HighFiveAdapter
import com.caldavan.tango.entity.party.CommonRoomInfo
import com.caldavan.tango.entity.party.Info
import com.caldavan.tango.manager.UserManager
import com.cydefen.lib_mvvm.bean.SocketEvenData
import com.cydefen.message.protobuf.proto.MessageProtoInfo
import kotlin.jvm.internal.Ref
import unnamed.SocketObserver

/**
 * 击掌消息面板：收到的击掌按条列出，可回赞（mIVThumbs），点击左下角按钮展开。
 */
class TakeAPatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), SocketObserver, OnGestureViewListener {

    val mAdapter = HighFiveAdapter()

    var mIVThumbsClickListener: ((String?) -> Unit)? = null
        private set

    private var gestureListener: OnGestureViewListener? = null

    private val mPatDrawer: DrawerLayout

    init {
        LayoutInflater.from(context).inflate(R.layout.view_take_a_pat, this, true)
        mPatDrawer = findViewById(R.id.mPatDrawer)
        mPatDrawer.setScrimColor(Color.TRANSPARENT)
        findViewById<RecyclerView>(R.id.mPatList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.addChildClickViewIds(R.id.mIVThumbs)
        mAdapter.setOnItemChildClickListener(TakeAPatViewItemChildClickListener(500L, this))
        findViewById<android.view.View>(R.id.mPatControl)
            .setOnClickListener(TakeAPatViewSingleClickListener(Ref.LongRef(), 500L, this))
        findViewById<LiveGestureView>(R.id.mPatGesture).gestureListener = this
    }

    fun setMIVThumbsClickListener(listener: (String?) -> Unit) {
        mIVThumbsClickListener = listener
    }

    fun setGestureListener(listener: OnGestureViewListener?) {
        gestureListener = listener
    }

    /**
     * 已向 userId 击掌：其消息不再显示回赞按钮。
     */
    fun takeAPat(userId: String) {
        mAdapter.data.forEachIndexed { position, item ->
            if (item.sendUid == userId && !item.isHelper) {
                mAdapter.notifyItemChanged(position, Bundle().apply { putInt("UPDATE_HEIGHT_FIVE", position) })
            }
        }
    }

    /**
     * 收到击掌（TypeHighFive，不带发送者）时在面板末尾加一条消息。
     */
    override fun dispatchMsg(msgData: SocketEvenData<Any>) {
        if (msgData.messageType != MessageProtoInfo.MessageType.TypeHighFive.name) return
        val info = Info(context.getString(R.string.take_a_pat_received), "TEXT", "#FFFFFFFF", null, null)
        // Without a sender there is no one to answer, so the row starts as already answered.
        val room = CommonRoomInfo(arrayListOf(info), msgData.messageType, msgData.msgId, null, UserManager.instant.userId, null, true)
        post { mAdapter.addData(room) }
    }

    fun openDrawer() {
        mPatDrawer.openDrawer(Gravity.LEFT)
    }

    fun isOpen(): Boolean {
        return mPatDrawer.isDrawerOpen(Gravity.LEFT)
    }

    // 有消息时才展开
    fun checkOpenDrawer() {
        if (mAdapter.data.isNotEmpty() && !isOpen()) openDrawer()
    }

    fun checkCloseDrawer() {
        if (isOpen()) mPatDrawer.closeDrawer(Gravity.LEFT)
    }

    override fun onClickTap(event: MotionEvent) {
        gestureListener?.onClickTap(event)
    }

    override fun onDoubleTap(event: MotionEvent) {
        gestureListener?.onDoubleTap(event)
    }
}
