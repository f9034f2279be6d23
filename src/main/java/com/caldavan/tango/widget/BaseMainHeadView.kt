/*
 * Acts as the base for the main screen's header views and holds six click callbacks that default
 * to doing nothing until the host assigns them. The createView factory picks a concrete header
 * from a type string and attaches it to the given FrameLayout. It returns the header so the caller
 * can wire those callbacks.
 */
package com.caldavan.tango.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils

open class BaseMainHeadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
):
    FrameLayout(context, attrs) {
    var launchTeam: () -> Unit = {}
    var allParty: () -> Unit = {}
    var freeCycling: () -> Unit = {}
    var liveParty: () -> Unit = {}
    var bindDevice: () -> Unit = {}
    var aiAssistant: () -> Unit = {}

    companion object{
        fun createView(type:String,layout:FrameLayout,context: Context):BaseMainHeadView{
            if(type=="1"){
                val head=ViewMainThreeHead(context)
                layout.addView(head)
                return head
            }else{
                // Any type other than "1" falls through to ViewMainFourHead and moves the
                // container 187dp down. The cast needs the container to already hold
                // ConstraintLayout params, or it throws.
                val head=ViewMainFourHead(context)
                val params: ViewGroup.MarginLayoutParams =
                    layout.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(
                    0, SizeUtils.dp2px(187f),
                    0, 0
                )

                // Assigning the params back makes the view apply the new margin.
                layout.layoutParams=params
                layout.addView(head)
                return head
            }
        }
    }

}
