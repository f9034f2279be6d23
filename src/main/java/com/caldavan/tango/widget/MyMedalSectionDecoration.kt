/*
 * Adds a top offset of space to each item except adapter positions 0 and 1, which get none.
 */
package com.caldavan.tango.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MyMedalSectionDecoration(var space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Items not yet bound, at position -1, also take the zero branch.
        if (parent.getChildAdapterPosition(view) > 1) {
            outRect.top = space
        } else {
            outRect.top = 0
        }
    }
}
