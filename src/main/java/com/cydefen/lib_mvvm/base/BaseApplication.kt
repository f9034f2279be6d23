package com.cydefen.lib_mvvm.base

import android.app.Application

/** The application, reachable from anywhere once it is created. */
open class BaseApplication : Application() {

    override fun onCreate() {
        instance = this
        super.onCreate()
    }

    companion object {
        private lateinit var instance: BaseApplication

        @JvmStatic
        fun getInstance(): BaseApplication = instance
    }
}
