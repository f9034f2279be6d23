package com.caldavan.tango.ui.schedule.service

import unnamed.BaseRepository
import unnamed.Repository
import unnamed.ScheduleApiService
import unnamed.SingletonHolder

class ScheduleRepository(private val apiService: ScheduleApiService) :
    BaseRepository(), Repository {
    /**
     * The companion wraps the constructor in SingletonHolder, which takes a ScheduleApiService.
     */
    companion object : SingletonHolder<ScheduleRepository, ScheduleApiService>(::ScheduleRepository)
}
