/*
 * Gives every RecyclerView item the same left, right, top and bottom offsets, taken from four
 * mutable fields that start at zero.
 */
package com.caldavan.tango.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CustomSpaceItemDecor :RecyclerView.ItemDecoration(){

    var left = 0
    var right = 0
    var top = 0
    var bottom = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = left
        outRect.right = right
        outRect.top = top
        outRect.bottom = bottom
    }
}
