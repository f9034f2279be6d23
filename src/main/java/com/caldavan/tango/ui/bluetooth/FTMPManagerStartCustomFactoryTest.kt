/*
 * Forwards a factory test step and its data to ftmpBle unchanged.
 */
package com.caldavan.tango.ui.bluetooth

import unnamed.CustomFactoryTestData

/**
 * The step is not range-checked here, so any Int passes through.
 */
internal suspend fun startCustomFactoryTest(
    step: Int,
    customFactoryTestData: CustomFactoryTestData
) {
    // Skipped silently when ftmpBle is null.
    FTMPManager.ftmpBle?.startCustomFactoryTest(
        step,
        customFactoryTestData
    )
}
