/*
 * Builds the local user's own rank entry from the profile held in UserManager, with serial number
 * 1 and distance "0".
 */
package com.caldavan.tango.ui.party

import com.caldavan.tango.manager.UserManager
import com.cydefen.lib_mvvm.bean.BikeRankDetail

/**
 * User info is read on every call, so the entry reflects the current profile; when no user info is
 * present, each profile field is null.
 */
val LiveRankMyLocalItem = {
    val userInfo = UserManager.instant.userInfo
    BikeRankDetail.BikeRank(
        nickName = userInfo?.nickname,
        headerImg = userInfo?.avatar,
        gender = userInfo?.sex,
        age = userInfo?.age,
        serialNumber = 1,
        distance = "0",
        userId = userInfo?.userId,
        level = userInfo?.level,
        cityCode = userInfo?.city,
        clanName = userInfo?.city,
        extendHeaderImg = userInfo?.extendAvatar
    )
}
