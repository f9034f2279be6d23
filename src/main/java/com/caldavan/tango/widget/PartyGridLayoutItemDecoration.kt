/*
 * Gives every grid item the same fixed spacing, 8 px left and right and 16 px below, whatever its
 * position; the values are raw pixels, not dp.
 */
package com.caldavan.tango.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PartyGridLayoutItemDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = 8
        outRect.right = 8
        outRect.bottom = 16
    }
}
