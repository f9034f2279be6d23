/*
 * Mutable record of one achievement that can be passed between Android components as a Parcelable.
 */
package com.caldavan.tango.entity.user

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalAchievementBean(
        var type : String,
        var name : String,
        var pic : String,
        var default_pic : String,
        var info : String,
        var success : Int,
        var update_date : Int,
        var reward_score : String?,
        var reward_score_desc : String?,
        var type_desc : String?,
        var id : Int = 0,
        var typeName : String?,
        var level : String?
) : Parcelable
