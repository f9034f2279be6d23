/*
 * Shows the user's teams as rounded cards and opens a team's detail screen when a card is tapped.
 * The adapter renders the public list, inflating item_my_team rows into ItemViewHolder. Each
 * holder rounds its card, blur layer and info panel once, then bind fills in the cover, texts and
 * status for the current TeamDetail. A tap builds an intent for ContainerActivity and hands it to
 * the hosting activity's launcher, which is reached through a weak reference.
 */
package com.caldavan.tango.ui.team.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldavan.tango.R
import com.caldavan.tango.ui.team.MyTeamListActivity
import com.caldavan.tango.ui.team.TeamDetailFragment
import com.caldavan.tango.ui.team.bean.TeamDetail
import com.caldavan.tango.widget.codeinputview.DensityUtils
import com.github.mmin18.widget.RealtimeBlurView
import com.cydefen.lib_mvvm.base.ContainerActivity
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList

@SuppressLint("SetTextI18n")
class MyTeamAdapter(val activity: WeakReference<MyTeamListActivity>) : RecyclerView.Adapter<MyTeamAdapter.ItemViewHolder>() {

    /**
     * One formatter is shared by every holder. It prints reservation times in the default locale
     * and time zone.
     */
    private val dateFormat = SimpleDateFormat("MM-dd HH:mm")
    /**
     * The adapter reads this list directly. Replacing or changing it does not refresh the
     * RecyclerView, so callers must notify the adapter themselves.
     */
    var list: MutableList<TeamDetail> = ArrayList()

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameView: TextView = itemView.findViewById(R.id.team_name)
        private val statusView: TextView = itemView.findViewById(R.id.status)
        private val titleView: TextView = itemView.findViewById(R.id.title)
        private val createTimeView: TextView = itemView.findViewById(R.id.create_time)
        private val sponsorView: TextView = itemView.findViewById(R.id.sponsor)
        private val infoView: View = itemView.findViewById(R.id.info)
        private val blurView = itemView.findViewById<RealtimeBlurView>(R.id.blurView)
        private val coverView = itemView.findViewById<ImageView>(R.id.cover)

        // Rounded corners of 6dp for the item and its layers
        private val outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The outline is built from the view's current size each time it is requested, so
                // the rounding follows later layout changes. The 6dp radius is converted to pixels
                // for the device density.
                outline.setRoundRect(
                    0, 0, view.width, view.height, DensityUtils.dp2px(view.context, 6f).toFloat()
                )
            }
        }

        init {
            // All three views share one provider. Clipping to it keeps the blur and info layers
            // from drawing square corners over the rounded card.
            itemView.setOutlineProvider(outlineProvider)
            itemView.setClipToOutline(true)

            blurView.setOutlineProvider(outlineProvider)
            blurView.setClipToOutline(true)

            infoView.setOutlineProvider(outlineProvider)
            infoView.setClipToOutline(true)
        }

        fun bind(data: TeamDetail) {
            // Ignores clicks that follow the previous one within 500 ms
            var lastClickTime = 0L

            //点击事件
            itemView.setOnClickListener {
                // The listener captures lastClickTime, and each bind starts it again at zero. An
                // ignored tap still moves the window forward, so taps at 0, 400 and 800 ms open
                // the screen only once.
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime < 500L) {
                    lastClickTime = currentTime
                    return@setOnClickListener
                }
                lastClickTime = currentTime

                val bundle = Bundle()
                // The team id is sent as a string inside a nested bundle, next to the canonical
                // class name of the detail fragment.
                bundle.putString("teamId", data.teamId.toString())
                val intent = Intent(itemView.context, ContainerActivity::class.java).apply {
                    putExtra("fragment", TeamDetailFragment::class.java.canonicalName)
                    putExtra("bundle", bundle)
                }

                // If the activity has been collected or has no launcher, the tap does nothing.
                activity.get()?.teamDetailActivityLauncher?.launch(intent)
            }

            Glide.with(itemView.context)
                .load(data.subjectCover)
                .placeholder(R.mipmap.bg_party_cover_place_holder)
                .into(coverView)

            nameView.text = data.name
            titleView.text = "${data.durationType}min ${data.subjectTitle}"
            // reserveTime is in seconds and is scaled to milliseconds before formatting, so 90
            // becomes 90,000.
            createTimeView.text = dateFormat.format(data.reserveTime * 1000L)
            sponsorView.text = "发起人 ${data.creatorNickName}"

            setDrawable(statusView, data.status)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_my_team, parent, false)
        return ItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    companion object {
        /**
         * Maps a status code to a label: 0 and 2 get plain labels, 1 also gets a start icon, and
         * any other value clears both the text and the icon. Every branch sets both, so a recycled
         * row never keeps the previous team's status.
         */
        fun setDrawable(textView: TextView, status: Int) {
            when (status) {
                0 -> {
                    textView.setCompoundDrawablesRelative(null, null, null, null)
                    textView.text = "未开启"
                }

                1 -> {
                    // setCompoundDrawablesRelative uses the drawable's own bounds, so they are set
                    // to 4x4 dp here. If the drawable is null, the label appears without an icon.
                    val drawable = ContextCompat.getDrawable(textView.context, R.drawable.label_my_team_status)
                    val size = DensityUtils.dp2px(textView.context, 4f)
                    drawable?.setBounds(0, 0, size, size)

                    textView.setCompoundDrawablesRelative(drawable, null, null, null)
                    textView.text = "已开启"
                }

                2 -> {
                    textView.setCompoundDrawablesRelative(null, null, null, null)
                    textView.text = "已关闭"
                }

                else -> {
                    textView.setCompoundDrawablesRelative(null, null, null, null)
                    textView.text = ""
                }
            }
        }
    }
}
