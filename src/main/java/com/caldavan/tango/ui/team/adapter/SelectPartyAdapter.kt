/*
 * Lists parties for single selection and reports each change to the caller. The selection lives in
 * subjectId, position and partyTitle, which all holders share. A tap toggles the selection,
 * rebinds the old and new rows, and calls selectListener with true after selecting or false after
 * clearing. Binding a row whose party id equals subjectId restores position and partyTitle, so
 * setting subjectId before the rows are bound preselects that party.
 */
package com.caldavan.tango.ui.team.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldavan.tango.R
import com.makeramen.roundedimageview.RoundedImageView
import com.cydefen.lib_mvvm.bean.PartyBean
import com.willy.ratingbar.BaseRatingBar
import java.util.ArrayList

@SuppressLint("SetTextI18n")
class SelectPartyAdapter(val selectListener: (reserve: Boolean) -> Unit) : RecyclerView.Adapter<SelectPartyAdapter.ItemViewHolder>() {
    var list: MutableList<PartyBean> = ArrayList()

    //选中控制
    var subjectId: Int = -1
    var position: Int = -1
    var partyTitle: String? = null

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val coverView: RoundedImageView = itemView.findViewById(R.id.cover)
        private val titleView: TextView = itemView.findViewById(R.id.title)
        private val coachView: TextView = itemView.findViewById(R.id.coach)
        private val ratingBar: BaseRatingBar = itemView.findViewById(R.id.mBar)
        private val checkBox: ImageView = itemView.findViewById(R.id.checkbox)
        private val vipFlagView: ImageView = itemView.findViewById(R.id.mIvFlagVIP)

        var party: PartyBean? = null

        fun bind(data: PartyBean) {
            party = data

            Glide.with(itemView.context).load(data.cover ?: "").placeholder(R.mipmap.bg_party_cover_place_holder)
                .into(coverView)

            if (data.coach != null) {
                if (data.coach!!.size >= 1) {
                    // Only the first coach's nickname is shown. A null or empty coach list shows
                    // nothing.
                    coachView.text = data.coach?.get(0)?.coach_nickname
                } else {
                    coachView.text = ""
                }
            } else {
                coachView.text = ""
            }

            vipFlagView.visibility = if (data.vipTab == 2) View.VISIBLE else View.GONE
            val title = "${data.duration_type ?: ""}min ${data.title ?: ""}"
            titleView.text = title

            // The bar shows half of difficulty, so 7 shows 3.5. A null difficulty shows 2.
            ratingBar.rating = data.difficulty?.let { it / 2f } ?: 2f

            // The checkbox follows the party id rather than the row, so it stays correct when rows
            // are recycled.
            val selected = data.id == subjectId
            checkBox.isSelected = selected

            itemView.setOnClickListener {
                val changeView: Boolean
                // The row's position is read at tap time, not bind time. Tapping the selected row
                // clears the selection; tapping any other row replaces it.
                val last = this@SelectPartyAdapter.position
                if (this@SelectPartyAdapter.position == absoluteAdapterPosition) {
                    this@SelectPartyAdapter.position = -1
                    subjectId = -1
                    partyTitle = null
                    changeView = false
                } else {
                    this@SelectPartyAdapter.position = absoluteAdapterPosition
                    subjectId = data.id!!
                    partyTitle = titleView.text.toString()
                    changeView = true
                }

                // Rebinds the previously selected row so it unchecks, and the tapped row so it
                // shows its new state.
                notifyItemChanged(last)
                notifyItemChanged(absoluteAdapterPosition)

                selectListener(changeView)
            }

            // This runs after the listener is set. It keeps position and partyTitle in step with a
            // subjectId set from outside.
            if (selected) {
                subjectId = data.id!!
                this@SelectPartyAdapter.position = absoluteAdapterPosition
                partyTitle = title
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_select_party, parent, false)
        return ItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
