/*
 * Keeps the application object in a static field once it is created, and initialises the utility
 * library with it.
 */
package com.cydefen.lib_mvvm.base

import android.app.Application
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/** The application, reachable from anywhere once it is created. */
open class BaseApplication : Application() {

    override fun onCreate() {
        instance = this
        super.onCreate()
        Utils.init(this)
    }

    open fun getSharedPrefs(name: String?): SharedPreferences? = getSharedPreferences(name, MODE_PRIVATE)

    companion object {
        // Lateinit, so getInstance throws if it is called before onCreate has run.
        private lateinit var instance: BaseApplication

        @JvmStatic
        fun getInstance(): BaseApplication = instance
    }
}
