/*
 * Forwards distance and calorie data to ftmpBle, and returns without sending when ftmpBle is null.
 */
package com.caldavan.tango.ui.bluetooth

import unnamed.CustomDistanceCalorieData

suspend fun FTMPManager.setDistanceAndCalorie(customDistanceCalorieData: CustomDistanceCalorieData) {
    FTMPManager.ftmpBle?.apply {
        this.setDistanceAndCalorie(customDistanceCalorieData)
    }
}
