/*
 * Builds the schedule repository around a ScheduleApiService, with the companion's SingletonHolder
 * taking the constructor reference as its factory.
 */
package com.caldavan.tango.ui.schedule.service

import com.cydefen.lib_mvvm.base.BaseRepository
import com.cydefen.lib_mvvm.base.IRepository
import unnamed.ScheduleApiService
import com.cydefen.lib_mvvm.base.SingletonHolder

class ScheduleRepository(private val apiService: ScheduleApiService) :
    BaseRepository(), IRepository {
    companion object : SingletonHolder<ScheduleRepository, ScheduleApiService>(::ScheduleRepository)
}
