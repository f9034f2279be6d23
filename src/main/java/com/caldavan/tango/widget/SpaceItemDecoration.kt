package com.caldavan.tango.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(var space: Int, private val hasFirst: Boolean = true) : RecyclerView.ItemDecoration() {
     override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Both branches assign the same value, so every item, the first included, gets space above
        // it whatever hasFirst is.
        if (parent.getChildAdapterPosition(view) == 0 && hasFirst) {
            outRect.top = space
        } else {
            outRect.top = space
        }
    }
 }
