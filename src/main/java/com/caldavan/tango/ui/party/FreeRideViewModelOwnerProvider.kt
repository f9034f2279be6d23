/*
 * Returns a supplier that wraps this activity as a Koin ViewModelOwner on each call.
 */
package com.caldavan.tango.ui.party

import org.koin.android.viewmodel.ViewModelOwner

internal fun FreeRideActivity.createViewModelOwnerProvider(): () -> ViewModelOwner =
    { ViewModelOwner.from(this) }
