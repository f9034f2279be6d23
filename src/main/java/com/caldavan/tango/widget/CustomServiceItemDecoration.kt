/*
 * Gives every item fixed left and top offsets in pixels; right and bottom stay zero.
 */
package com.caldavan.tango.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CustomServiceItemDecoration constructor(var spaceLeft: Int, var spaceTop: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The same offsets apply to every item, including the first row and column.
        outRect.left = spaceLeft
        outRect.top = spaceTop
    }
}
