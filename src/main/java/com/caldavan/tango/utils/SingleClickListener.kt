/*
 * Wraps a view click lambda so it runs only once the interval has passed since the previous click;
 * dropped clicks also restart the window.
 */
package com.caldavan.tango.utils

import android.view.View

class SingleClickListener (private val  used:Long = 0,
                           private val DEFAULT_INTERVAL:Long = 500,
                           private val mListener:(view: View?) -> Unit
) : View.OnClickListener {
    private var ref = used
    override fun onClick(view: View?) {
        val current = System.currentTimeMillis()
        if (current - ref < DEFAULT_INTERVAL) {
            ref = current
        } else {
            ref = current
            mListener(view)
        }
    }
}
