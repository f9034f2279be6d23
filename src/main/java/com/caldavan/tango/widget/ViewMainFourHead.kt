/*
 * Builds a header view that inflates its layout into itself and wires six entry layouts to their
 * callbacks, each behind the same 500 ms click guard. Every listener reads and writes the clicked
 * view's own lastClickTime, so the guard on one entry never blocks another. An accepted click
 * stamps the time and then invokes the callback, while a rejected click leaves the stamp
 * unchanged.
 */
package com.caldavan.tango.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.caldavan.tango.databinding.ViewMainFourHeadBinding
import com.cydefen.lib_mvvm.widget.lastClickTime

class ViewMainFourHead @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseMainHeadView(context, attrs) {

    /**
     * The layout is inflated with this view as its parent and attached at once. It is declared
     * above init because Kotlin runs initializers in order, so the listeners below find the
     * binding ready.
     */
    val binding: ViewMainFourHeadBinding =
        ViewMainFourHeadBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        // Each entry ignores repeated clicks within 500 ms
        val launchTeamLayout = binding.launchTeamLayout
        launchTeamLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - launchTeamLayout.lastClickTime
            // For example, with a stamp of 1000, a click at 1400 gives 400 and is dropped, while a
            // click at 1600 gives 600 and fires. A negative gap, as after the clock is set back,
            // also fires, so the entry cannot stay locked.
            if (elapsed > 500L || elapsed < 0L) {
                launchTeamLayout.lastClickTime = currentTimeMillis
                launchTeam.invoke()
            }
        }

        val allPartyLayout = binding.allPartyLayout
        allPartyLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - allPartyLayout.lastClickTime
            if (elapsed > 500L || elapsed < 0L) {
                allPartyLayout.lastClickTime = currentTimeMillis
                allParty.invoke()
            }
        }

        val freeRideLayout = binding.freeRideLayout
        freeRideLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - freeRideLayout.lastClickTime
            if (elapsed > 500L || elapsed < 0L) {
                freeRideLayout.lastClickTime = currentTimeMillis
                // The free ride entry calls freeCycling, not a callback of its own name.
                freeCycling.invoke()
            }
        }

        val liveLayout = binding.liveLayout
        liveLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - liveLayout.lastClickTime
            if (elapsed > 500L || elapsed < 0L) {
                liveLayout.lastClickTime = currentTimeMillis
                // The live entry calls liveParty.
                liveParty.invoke()
            }
        }

        val bindDeviceLayout = binding.bindDeviceLayout
        bindDeviceLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - bindDeviceLayout.lastClickTime
            if (elapsed > 500L || elapsed < 0L) {
                bindDeviceLayout.lastClickTime = currentTimeMillis
                bindDevice.invoke()
            }
        }

        val aiAssistantLayout = binding.aiAssistantLayout
        aiAssistantLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - aiAssistantLayout.lastClickTime
            if (elapsed > 500L || elapsed < 0L) {
                aiAssistantLayout.lastClickTime = currentTimeMillis
                // A click on any other entry in between does not delay this one, since each entry
                // keeps its own stamp.
                aiAssistant.invoke()
            }
        }

    }


}
