/*
 * Builds a lazy factory that, when invoked, asks Koin for a PartyDetailViewModel using the given
 * qualifier, owner supplier and parameters.
 */
package com.caldavan.tango.ui.party

import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal fun FreeRideActivity.createPartyViewModelProvider(
    qualifier: Qualifier?,
    owner: () -> ViewModelOwner,
    parameters: (ParametersDefinition)?
): () -> ViewModel =
    { getViewModel(qualifier, owner, PartyDetailViewModel::class, parameters) }
