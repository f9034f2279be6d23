/*
 * Keeps one process-wide list of payment listeners and passes each payment outcome to all of them.
 */
package com.caldavan.tango.utils.pay

import unnamed.PayListener

class PayListenerUtils {

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PayListenerUtils()
        }
    }

    private val listeners = arrayListOf<PayListener>()

    fun addListener(listener: PayListener) {
        // Adding the same listener twice keeps one entry, so it is called once per outcome.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun addSuccess() {
        // Listeners run in the order they were added, on the caller's thread.
        listeners.forEach { cb ->
            cb.onPaySuccess()
        }
    }

    fun addCancel() {
        listeners.forEach { cb ->
            cb.onPayCancel()
        }
    }

    fun addError() {
        listeners.forEach { cb ->
            cb.onPayError()
        }
    }

    fun removeListener(listener: PayListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }
}
