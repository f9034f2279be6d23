package com.caldavan.tango.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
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
 * 击掌面板：列出本人发出和收到的击掌消息，点消息的点赞按钮回赞（mIVThumbsClickListener）。
 * 收起时只显示打开按钮。
 */
class TakeAPatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), SocketObserver {

    val mAdapter = HighFiveAdapter()
    var mIVThumbsClickListener: ((String?) -> Unit)? = null
    private val messageList: RecyclerView
    private val openView: View

    init {
        inflate(context, R.layout.view_take_a_pat, this)
        messageList = findViewById(R.id.rv_take_a_pat)
        openView = findViewById(R.id.tv_take_a_pat_open)
        messageList.layoutManager = LinearLayoutManager(context)
        messageList.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.mIVThumbs)
        mAdapter.setOnItemChildClickListener(TakeAPatViewItemChildClickListener(500, this))
        openView.setOnClickListener(TakeAPatViewSingleClickListener(Ref.LongRef(), 500, this))
    }

    private var gestureListener: OnGestureViewListener? = null
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = gestureListener != null
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean { gestureListener?.onClickTap(e); return true }
        override fun onDoubleTap(e: MotionEvent): Boolean { gestureListener?.onDoubleTap(e); return true }
    })

    /** Taps on the panel outside its list and button go to [listener]. */
    fun setGestureListener(listener: OnGestureViewListener?) {
        gestureListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)

    fun isOpen() = messageList.visibility == View.VISIBLE

    fun openDrawer() {
        messageList.visibility = View.VISIBLE
        openView.visibility = View.GONE
    }

    /**
     * 面板全部展开时，只有已有消息才打开列表。
     */
    fun checkOpenDrawer() {
        if (mAdapter.data.isNotEmpty()) openDrawer()
    }

    fun checkCloseDrawer() {
        messageList.visibility = View.GONE
        openView.visibility = View.VISIBLE
    }

    /**
     * 本人给 userId 击掌：记一条自己的消息（自己的消息不显示点赞按钮）。
     */
    fun takeAPat(userId: String?) {
        addMessage(UserManager.instant.userId, userId, context.getString(R.string.take_a_pat_sent), false)
    }

    /**
     * 全局 socket 的击掌消息：记一条收到的消息，其中没有发送人，不能回赞。
     */
    override fun dispatchMsg(msgData: SocketEvenData<Any>) {
        if (msgData.messageType != MessageProtoInfo.MessageType.TypeHighFive.name) return
        post {
            addMessage(null, UserManager.instant.userId, context.getString(R.string.take_a_pat_received), true)
        }
    }

    private fun addMessage(sendUid: String?, receiveUid: String?, text: String, isHelper: Boolean) {
        val infos = arrayListOf(Info(text, "TEXT", "#FF333333", null, null))
        mAdapter.addData(CommonRoomInfo(infos, "HIGH_FIVE", null, sendUid, receiveUid, null, isHelper))
        messageList.scrollToPosition(mAdapter.data.size - 1)
    }
}
