package com.caldavan.tango.widget

/** The hit area of one day cell of DrillCalendarView, in px. */
data class ItemRange(val minX: Float, val maxX: Float, val minY: Float, val maxY: Float)
