/*
 * Rank-item click handler that ignores the clicked entry and has no effect.
 */
package com.caldavan.tango.ui.party

import com.cydefen.lib_mvvm.bean.BikeRankDetail

val LiveRankOnItemClick = { _: BikeRankDetail.BikeRank -> }
