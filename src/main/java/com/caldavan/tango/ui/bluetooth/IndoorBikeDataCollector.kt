/*
 * Adapts a suspend lambda into a FlowCollector, passing each bike data value, null included,
 * straight through unchanged.
 */
package com.caldavan.tango.ui.bluetooth

import kotlinx.coroutines.flow.FlowCollector
import unnamed.IndoorBikeDataBean

/**
 * 室内单车数据收集器
 */
class IndoorBikeDataCollector(
    private val block : suspend (IndoorBikeDataBean?) -> Unit,
) : FlowCollector<IndoorBikeDataBean?>{
    override suspend fun emit(bikeData: IndoorBikeDataBean?) {
        block(bikeData)
    }
}
