/*
 * Mutable room record with a nullable list of Info entries, sender and receiver ids, and an
 * optional extendAvatar that defaults to null.
 */
package com.caldavan.tango.entity.party

import java.util.ArrayList

data class CommonRoomInfo(
    var infos: ArrayList<Info>?,
    var type: String?,
    var id: String?,
    var sendUid: String?,
    var receiveUid: String?,
    var sendUserAvatar: String?,
    var isHelper: Boolean,
    var extendAvatar: String? = null
)
