/*
 * Mutable coach record whose id and text fields all start null.
 */
package com.caldavan.tango.entity.user

class CoachInfo {
    var coach_id: Int? = null

    var coach_nickname: String? = null

    var coach_avatar: String? = null

    var coach_photo: String? = null
}
