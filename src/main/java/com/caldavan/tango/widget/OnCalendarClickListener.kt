/*
 * Callback for a tapped calendar day, with its coordinates, position and DayBean.
 */
package com.caldavan.tango.widget

import com.caldavan.tango.entity.user.DayBean

interface OnCalendarClickListener {
    fun onItemClick(x: Float, y: Float, position: Int, day: DayBean)
}
