/*
 * Shows the cycling achievement section of a medal list in a three-column grid. onBind turns the
 * result's topping entries into MedalViewModels for a new adapter, keeps the result, and registers
 * this holder as the click listener. A click looks up the full list of the clicked medal's type in
 * that stored result and finds the medal's position in it by id. It then opens
 * AchievementTypeFragment inside ContainerActivity, with the list, position and user id in a
 * bundle.
 */
package com.caldavan.tango.viewholder

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.caldavan.tango.R
import com.caldavan.tango.common.adapter.BikeMedalAdapter
import com.caldavan.tango.entity.user.PersonalAchievementBean
import com.caldavan.tango.entity.user.PersonalAchievementResult
import com.caldavan.tango.ui.user.AchievementTypeFragment
import com.caldavan.tango.widget.GridSpacingItemDecoration
import com.cydefen.lib_mvvm.base.ContainerActivity
import unnamed.MedalViewModel
import unnamed.OnItemClickListener

class BikeMedalViewHolder(private val parent: ViewGroup, var userId: String?) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.view_my_medal_section, parent, false)
), OnItemClickListener<MedalViewModel> {

    /**
     * Set in onBind and read on click to fetch the list of a medal's type.
     */
    private var achievementResult: PersonalAchievementResult? = null

    init {
        // Grid setup is done once per holder here, so rebinding only swaps the adapter and does
        // not stack more spacing decorations.
        itemView.findViewById<RecyclerView>(R.id.mRVMedal).let { recyclerView ->
            recyclerView.setPadding(SizeUtils.dp2px(18f), 0, SizeUtils.dp2px(18f), 0)
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
            recyclerView.addItemDecoration(GridSpacingItemDecoration(3, SizeUtils.dp2px(18f), false))
        }
    }

    // Picks the achievement list of the same type as the given bean
    private fun handleAchievementBeanList(data: PersonalAchievementBean): ArrayList<PersonalAchievementBean>? {
        // Any type outside these six, or no stored result, gives null, which leads to a null list
        // and index 0 on click.
        return when (data.type) {
            "DAYS" -> {
                achievementResult?.DAYS
            }

            "FIVE" -> {
                achievementResult?.FIVE
            }

            "TIMES" -> {
                achievementResult?.TIMES
            }

            "WEEKS" -> {
                achievementResult?.WEEKS
            }

            "DISTANCE" -> {
                achievementResult?.DISTANCE
            }

            "TOTAL_DAYS" -> {
                achievementResult?.TOTAL_DAYS
            }

            else -> {
                null
            }
        }
    }

    /**
     * With a null result only the title is set, and the previous adapter and stored result stay in
     * place.
     */
    fun onBind(result: PersonalAchievementResult?) {
        itemView.findViewById<TextView>(R.id.mTVTitle).setText(R.string.cycling_achievement)
        result?.let { achievement ->
            val medalList = arrayListOf<MedalViewModel>()
            achievement.topping.forEach { item ->
                medalList.add(MedalViewModel(itemView.context, item))
            }
            val medalAdapter = BikeMedalAdapter(itemView.context)
            medalAdapter.setList(medalList)
            // Stored for onRvItemClick, which reads type lists from it rather than from the
            // adapter.
            this.achievementResult = achievement
            medalAdapter.setOnItemClick(this)
            itemView.findViewById<RecyclerView>(R.id.mRVMedal).adapter = medalAdapter
        }
    }

    override fun onRvItemClick(t: MedalViewModel?) {
        val intent = Intent(parent.context, ContainerActivity::class.java)
        intent.putExtra("fragment", AchievementTypeFragment::class.java.canonicalName!!)
        val bundle = Bundle()
        // The medal's id is the key for finding it inside its type list.
        val type: Int? = t?.itemPersonalAchievementBean?.id
        val context = parent.context
        val list: java.util.ArrayList<PersonalAchievementBean>? = if (t == null) {
            null
        } else {
            val itemPa: PersonalAchievementBean? = t.itemPersonalAchievementBean
            itemPa?.let { handleAchievementBeanList(it) }
        }
        // Position of the clicked medal within its type list
        var index: Int = 0
        // Keeps the last matching position, and stays 0 when nothing matches; for example ids [4,
        // 7, 9] with clicked id 7 give index 1.
        list?.forEachIndexed { i, bean ->
            if (type != null && bean.id == type) {
                index = i
            }
        }
        // The list may be null here when the type is unknown or nothing was bound, and the
        // fragment then gets null under this key.
        bundle.putParcelableArrayList("achievement_list", list)
        bundle.putInt("index", index)
        bundle.putString("userId", userId)
        intent.putExtra("bundle", bundle)
        context.startActivity(intent)
    }
}
