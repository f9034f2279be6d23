/*
 * Keeps its own list of medal view models and binds each row through its item binding, using the
 * Context it was given to inflate rows.
 */
package com.caldavan.tango.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.databinding.ItemMyMedalBinding
import unnamed.MedalViewModel
import unnamed.OnItemClickListener

/**
 * The bike medals of a grid, each bound to item_my_medal through its MedalViewModel; a tap goes to
 * the listener set by setOnItemClick.
 */
class BikeMedalAdapter(private val context: Context) : RecyclerView.Adapter<BikeMedalAdapter.MedalHolder>() {
    /**
     * Owned copy: setList copies the entries in, so later changes to the caller's list do not
     * reach the adapter until setList is called again.
     */
    private val data = arrayListOf<MedalViewModel>()
    private var onItemClick: OnItemClickListener<MedalViewModel>? = null

    fun setList(list: List<MedalViewModel>) {
        data.clear()
        data.addAll(list)
        // No diff is computed, so every visible row is rebound after each setList.
        notifyDataSetChanged()
    }

    /**
     * Passing null removes the listener; taps then do nothing because of the safe call in
     * onBindViewHolder.
     */
    fun setOnItemClick(listener: OnItemClickListener<MedalViewModel>?) {
        onItemClick = listener
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedalHolder {
        return MedalHolder(ItemMyMedalBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: MedalHolder, position: Int) {
        val item = data[position]
        holder.binding.setViewModel(item)
        // Applies the new view model at once, so a recycled row does not show the previous medal
        // until the next frame.
        holder.binding.executePendingBindings()
        // The listener is read when the tap happens, so one set after binding still applies; the
        // item is the one captured when the row was bound.
        holder.itemView.setOnClickListener { onItemClick?.onRvItemClick(item) }
    }

    class MedalHolder(val binding: ItemMyMedalBinding) : RecyclerView.ViewHolder(binding.root)
}
