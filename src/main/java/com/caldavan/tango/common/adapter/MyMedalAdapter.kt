/*
 * Shows a medal screen as a short fixed list: a header, a bike-medal section, and then either a
 * special-medal section or, when the result has no special medals, nothing further. The count and
 * view types are both derived from achievementResult, and onCreateViewHolder maps each type to its
 * holder class, passing userId to the two medal holders.
 */
package com.caldavan.tango.common.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.entity.user.PersonalAchievementResult
import com.caldavan.tango.viewholder.BikeMedalViewHolder
import com.caldavan.tango.viewholder.MyMedalHeaderViewHolder
import com.caldavan.tango.viewholder.SpecialMedalEmptyViewHolder
import com.caldavan.tango.viewholder.SpecialMedalViewHolder

class MyMedalAdapter(var userId: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Item count and view types are read from this on every call, so a new value only shows after
     * the adapter is notified.
     */
    var achievementResult: PersonalAchievementResult? = null

    /**
     * Gives 3 when the special list exists and is non-empty, otherwise 2.
     */
    override fun getItemCount(): Int {

       return if (achievementResult != null && achievementResult?.special != null && achievementResult?.special?.size != 0) {
            3
        } else {
            2
        }
    }
    /**
     * Position 0 maps to -1, position 1 to 0, and later positions to 1 when special medals exist,
     * otherwise 2.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0){
            return -1
        }
        if (position == 1){
            return 0
        }
       return if (achievementResult != null && achievementResult?.special != null && achievementResult?.special?.size != 0) {
            1
        }else{
            2
        }
    }


    /**
     * The header and the empty special section bind nothing; the bike and special holders receive
     * the whole result, possibly null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == -1){
           //header
            return
        }
        if (getItemViewType(position) == 0){
            //bike
            (holder as? BikeMedalViewHolder)?.onBind(achievementResult)
        }else if (getItemViewType(position) == 1){
            //special
            (holder as? SpecialMedalViewHolder)?.onBind(achievementResult)
        }else{
            //special empty

        }
    }

    /**
     * Any type other than -1, 0 or 1 gets the empty special holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

       return when(viewType){
            -1 -> MyMedalHeaderViewHolder(parent)
            0 -> BikeMedalViewHolder(parent,userId)
            1 -> SpecialMedalViewHolder(parent,userId)
            else -> SpecialMedalEmptyViewHolder(parent)
        }
    }

}
