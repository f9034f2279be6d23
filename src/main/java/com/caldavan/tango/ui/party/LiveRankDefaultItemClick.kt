/*
 * Default rank-item click handler that accepts a rank entry and does nothing.
 */
package com.caldavan.tango.ui.party

import com.cydefen.lib_mvvm.bean.BikeRankDetail

val LiveRankDefaultItemClick = { _: BikeRankDetail.BikeRank -> }
