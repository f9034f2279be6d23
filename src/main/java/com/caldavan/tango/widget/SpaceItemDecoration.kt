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
        // Every item gets space above it; the first item gets it only when hasFirst is set.
        if (parent.getChildAdapterPosition(view) == 0 && !hasFirst) {
            outRect.top = 0
        } else {
            outRect.top = space
        }
    }
 }
