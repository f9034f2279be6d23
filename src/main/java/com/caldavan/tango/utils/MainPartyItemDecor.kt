/*
 * Puts spaceLeft only before the first adapter item and spaceRight after every item, so a
 * horizontal row gets a leading margin plus uniform gaps.
 */
package com.caldavan.tango.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MainPartyItemDecor(
    var spaceLeft:Int,
    var spaceRight:Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view with no adapter position yields RecyclerView.NO_POSITION (-1), which takes the
        // zero-left branch.
        val itemAdapterPosition = parent.getChildAdapterPosition(view)
        if (itemAdapterPosition == 0) {
            outRect.left = spaceLeft
        }else{
            outRect.left = 0
        }
        outRect.right = spaceRight
    }

}
