/*
 * Binds ScheduleRepository and the Application to a BaseViewModel, adding no members of its own.
 */
package com.caldavan.tango.ui.schedule.service

import android.app.Application

import com.cydefen.lib_mvvm.base.BaseViewModel

class ScheduleViewModel(
    application: Application,
    scheduleRepository: ScheduleRepository
) : BaseViewModel<ScheduleRepository>(application, scheduleRepository) {
}
