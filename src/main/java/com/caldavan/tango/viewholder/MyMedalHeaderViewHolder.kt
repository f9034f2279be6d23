/*
 * Wraps the view_my_medal_header layout as a RecyclerView row; it has no binding code, so the row
 * shows only what the layout defines.
 */
package com.caldavan.tango.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R

class MyMedalHeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.view_my_medal_header, parent, false)
)
