/*
 * Posts the ride overview and total, then converts each yyyyMMdd day string to epoch seconds for
 * the model.
 */
package com.caldavan.tango.ui.user

import com.blankj.utilcode.util.TimeUtils
import com.caldavan.tango.entity.user.RideOverViewBean

class GetRideOverViewSuccess(private val model: PersonalViewModel) : (RideOverViewBean) -> Unit {
    override fun invoke(it: RideOverViewBean) {
        model.rideInfo.postValue(it)
        model.rideTotalNum.set(it.totalNum)

        val temp = mutableListOf<Long>()
        it.daysList?.forEach { string: String ->
            temp.add(TimeUtils.string2Millis(string, "yyyyMMdd") / 1000)
        }
        model.getDays(temp)
    }
}
