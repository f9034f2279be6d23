/*
 * Adds space above items by adapter position; what the first item gets depends on containFirst and
 * topSpace.
 */
package com.caldavan.tango.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecorationNoFirst(var space: Int, var topSpace: Int = -1, var containFirst: Boolean = false) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // With containFirst, position 0 gets topSpace if it is above zero (the default -1 is not)
        // and space otherwise; without it, position 0's top is left untouched.
        if (containFirst){
            if (topSpace > 0 && adapterPosition == 0) {
                outRect.top = topSpace
            } else {
                outRect.top = space
            }
        } else {
            if (adapterPosition != 0) {
                outRect.top = space
            }
        }
    }
}
