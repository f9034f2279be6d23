/*
 * Shows the special achievement section with the same section layout and grid as the cycling one.
 * onBind stores the result and installs a new inner adapter that reads the result's special list
 * straight from this holder. Each item shows the earned or default picture with its name and
 * condition. A click opens AchievementTypeFragment with a one-item list flagged as special.
 */
package com.caldavan.tango.viewholder

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.PersonalAchievementBean
import com.caldavan.tango.entity.user.PersonalAchievementResult
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.user.AchievementTypeFragment
import com.caldavan.tango.widget.GridSpacingItemDecoration
import com.cydefen.lib_mvvm.base.ContainerActivity

class SpecialMedalViewHolder(private val parent: ViewGroup, var userId: String?) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.view_my_medal_section, parent, false)
) {

    /**
     * Shared with the inner adapter and item holders, which read it through the outer instance.
     */
    private var achievementResult: PersonalAchievementResult? = null

    init {
        itemView.findViewById<RecyclerView>(R.id.mRVMedal).let { recyclerView ->
            recyclerView.setPadding(SizeUtils.dp2px(18f), 0, SizeUtils.dp2px(18f), 0)
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
            recyclerView.addItemDecoration(GridSpacingItemDecoration(3, SizeUtils.dp2px(18f), false))
        }
    }

    fun onBind(data: PersonalAchievementResult?) {
        itemView.findViewById<TextView>(R.id.mTVTitle).setText(R.string.special_achievement)
        // Null data leaves the previous adapter and stored result in place.
        data?.let { achievement ->
            this.achievementResult = achievement
            // A fresh adapter per bind, since its count and items come straight from
            // achievementResult and it holds no copy of the list.
            itemView.findViewById<RecyclerView>(R.id.mRVMedal).adapter = SpecialMedalAdapter()
        }
    }

    inner class SpecialMedalAdapter :
        RecyclerView.Adapter<SpecialMedalViewHolder.SpecialMedalAdapter.SpecialMedalItemViewHolder>() {

        override fun getItemCount(): Int {
            // Zero items when nothing has been bound or the special list is null.
            return achievementResult?.special?.size ?: 0
        }

        override fun onBindViewHolder(holder: SpecialMedalItemViewHolder, position: Int) {
            holder.onBind(position)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SpecialMedalItemViewHolder {
            return SpecialMedalItemViewHolder(parent)
        }

        /**
         * Inner twice over, so it can reach the outer holder's result, userId and parent.
         */
        inner class SpecialMedalItemViewHolder(parent: ViewGroup) :
            RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_special_medal, parent, false)
            ), View.OnClickListener {

            private val avatar: ImageView = itemView.findViewById(R.id.mIvAvatar)
            private val name: TextView = itemView.findViewById(R.id.mTvMedalName)
            private val condition: TextView = itemView.findViewById(R.id.mTvMedalCondition)
            /**
             * Assigned in onBind, which must run before onClick reads it.
             */
            private lateinit var bean: PersonalAchievementBean

            init {
                itemView.setOnClickListener(this)
            }

            fun onBind(position: Int) {
                // The adapter only exists after onBind stored a non-null result, and the field is
                // never reset to null, so the assertion holds for positions below getItemCount.
                val achievementResult = this@SpecialMedalViewHolder.achievementResult!!
                bean = achievementResult.special[position]
                // Unearned medals show the default picture
                val pic = if (bean.success == 0) bean.default_pic else bean.pic
                println(UserManager.instant.userId)
                val image = Glide.with(avatar.context).load(pic)
                image.into(avatar)
                name.text = bean.typeName
                condition.text = bean.info
            }

            override fun onClick(v: View) {
                // parent here is the outer holder's ViewGroup, because this class's own parent is
                // only a constructor parameter and not a property.
                val intent = Intent(parent.context, ContainerActivity::class.java)
                intent.putExtra("fragment", AchievementTypeFragment::class.java.canonicalName!!)
                val bundle = Bundle()
                // Unlike the cycling section, only the clicked medal is sent and no index, with
                // is_special marking the difference.
                val list = arrayListOf<PersonalAchievementBean>()
                list.add(bean)
                bundle.putParcelableArrayList("achievement_list", list)
                bundle.putBoolean("is_special",true)
                bundle.putString("userId", userId)
                intent.putExtra("bundle", bundle)
                parent.context.startActivity(intent)
            }
        }
    }
}
