/*
 * A compound view that inflates its bound layout in the property initializer. It exposes one
 * setter that writes a heart rate number into the text and another that switches between the
 * connected and disconnected indicators.
 */
package com.cydefen.lib_mvvm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cydefen.lib_mvvm.databinding.ViewHeartBinding

class HeartView : FrameLayout {
    val binding: ViewHeartBinding = ViewHeartBinding.inflate(LayoutInflater.from((context)), this, true)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    fun setCurrentHeartNum(heartNum: Int) {
        // For 72 this produces " 72 rpm", with a leading space.
        binding.heartNumText.text = " " + heartNum + " rpm"
    }

    fun setHeartConnectStatus(connectStatus: Boolean) {
        if (connectStatus) {
            binding.heartConnectedView?.visibility = View.VISIBLE
            binding.heartDisconnectedView?.visibility = View.GONE
        } else {
            binding.heartConnectedView?.visibility = View.GONE
            binding.heartDisconnectedView?.visibility = View.VISIBLE
        }
    }
}
