/*
 * Tells DiffUtil how to compare BikeRank entries. Items are matched by ranking and their contents
 * are compared through the data-class component functions. For matching items whose contents
 * differ, building the change payload is left to getNewChangePayload.
 */
package com.cydefen.lib_mvvm.utils

import androidx.recyclerview.widget.DiffUtil
import com.cydefen.lib_mvvm.bean.BikeRankDetail.BikeRank

class NewRankDiffCallback : DiffUtil.ItemCallback<BikeRank>() {

    override fun areItemsTheSame(oldItem: BikeRank, newItem: BikeRank): Boolean {
        // Entries with equal ranking count as the same item, so a different BikeRank moving into a
        // rank is treated as an update of that row rather than an insert.
        return oldItem.ranking == newItem.ranking
    }

    override fun areContentsTheSame(oldItem: BikeRank, newItem: BikeRank): Boolean {
        // Compares components 1 to 4 and 6 to 26, so a change only in component5 leaves the
        // contents equal and the row is not rebound. An exception is logged and falls through to
        // false, which forces a rebind.
        try {
            // 比较除 component5 以外的全部字段
            return newItem.component6() == oldItem.component6() && oldItem.component1() == newItem.component1()
                    && newItem.component10() == oldItem.component10() && oldItem.component8() == newItem.component8()
                    && newItem.component7() == oldItem.component7() && oldItem.component2() == newItem.component2()
                    && oldItem.component3() == newItem.component3() && oldItem.component9() == newItem.component9()
                    && oldItem.component12() == newItem.component12() && oldItem.component13() == newItem.component13()
                    && oldItem.component11() == newItem.component11() && oldItem.component4() == newItem.component4()
                    && oldItem.component14() == newItem.component14() && oldItem.component15() == newItem.component15()
                    && oldItem.component16() == newItem.component16() && oldItem.component17() == newItem.component17()
                    && oldItem.component18() == newItem.component18() && oldItem.component19() == newItem.component19()
                    && oldItem.component20() == newItem.component20() && oldItem.component21() == newItem.component21()
                    && oldItem.component22() == newItem.component22() && oldItem.component23() == newItem.component23()
                    && oldItem.component24() == newItem.component24() && oldItem.component25() == newItem.component25()
                    && oldItem.component26() == newItem.component26()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun getChangePayload(oldItem: BikeRank, newItem: BikeRank): Any? {
        // DiffUtil calls this only when the items are the same and areContentsTheSame returned
        // false.
        return oldItem.getNewChangePayload(newItem)
    }
}
