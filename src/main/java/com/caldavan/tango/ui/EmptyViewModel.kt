package com.caldavan.tango.ui

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred

import com.caldavan.tango.data.CommonRepository
import com.cydefen.lib_mvvm.base.BaseViewModel

/**
 * 空 [ViewModel]
 *
 */

@StabilityInferred(parameters = 0)
class EmptyViewModel(application: Application) : BaseViewModel<CommonRepository>(application)
