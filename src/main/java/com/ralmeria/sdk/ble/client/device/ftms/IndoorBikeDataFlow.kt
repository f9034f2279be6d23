/*
 * Adapts any upstream flow into a cold flow of nullable IndoorBikeDataBean values, handing
 * per-item work to IndoorBikeDataMapCollector.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.IndoorBikeDataBean

/**
 * A cold flow that maps [source] into [IndoorBikeDataBean] values.
 */
public class IndoorBikeDataFlow<T>(private val source: Flow<T>, private val ble: FTMPBle) :
    Flow<IndoorBikeDataBean?> {
    override suspend fun collect(collector: FlowCollector<IndoorBikeDataBean?>) {
        // A new wrapper is built for every collection, and upstream is collected again each time.
        source.collect(IndoorBikeDataMapCollector<T>(collector, ble))
    }
}
