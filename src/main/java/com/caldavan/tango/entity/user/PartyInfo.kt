/*
 * Immutable value record of one party entry; only title, info and cover have no defaults, so every
 * caller must supply them.
 */
package com.caldavan.tango.entity.user

data class PartyInfo (
    val id : String? = null,
    val title : String,
    val info : String,
    val duration : Int = 0,
    val duration_type : Int = 0,
    val cover : String,
    val create_time : String? = null,
    val difficulty : Int = 1,
    val coach_info : CoachInfoBean? = null
)
