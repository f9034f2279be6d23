/*
 * Builds the five-entry header: it inflates ViewMainThreeHeardBinding into itself and wires the
 * launch team, all party, free ride, bind device and AI assistant entries to their callbacks
 * through a 500 ms guard. Each listener compares the current time with the clicked view's own
 * lastClickTime, stamps it only when the click is accepted, and then calls the callback.
 */
package com.caldavan.tango.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.caldavan.tango.databinding.ViewMainThreeHeardBinding
import com.cydefen.lib_mvvm.widget.lastClickTime

class ViewMainThreeHead @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseMainHeadView(context, attrs) {

    /**
     * It is declared before init, so Kotlin initializes the binding before the listeners below
     * read its layouts.
     */
    val binding: ViewMainThreeHeardBinding =
        ViewMainThreeHeardBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        // Each entry ignores repeated clicks within 500 ms
        val launchTeamLayout = binding.launchTeamLayout
        launchTeamLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - launchTeamLayout.lastClickTime
            // Dropped taps do not move the stamp. With taps every 300 ms from a stamp of 0, the
            // tap at 300 is ignored, the tap at 600 fires and stamps 600, and the tap at 900 is
            // ignored. The entry therefore fires about every 600 ms.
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
                // The free ride entry is wired to freeCycling.
                freeCycling.invoke()
            }
        }

        val bindDeviceLayout = binding.bindDeviceLayout
        bindDeviceLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - bindDeviceLayout.lastClickTime
            if (elapsed > 500L || elapsed < 0L) {
                bindDeviceLayout.lastClickTime = currentTimeMillis
                // The same guard runs here, so a second tap within 500 ms does not call bindDevice
                // again.
                bindDevice.invoke()
            }
        }

        val aiAssistantLayout = binding.aiAssistantLayout
        aiAssistantLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - aiAssistantLayout.lastClickTime
            if (elapsed > 500L || elapsed < 0L) {
                aiAssistantLayout.lastClickTime = currentTimeMillis
                aiAssistant.invoke()
            }
        }


    }


}
