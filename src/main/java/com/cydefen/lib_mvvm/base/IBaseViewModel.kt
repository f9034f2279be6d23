package com.cydefen.lib_mvvm.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** The view's lifecycle as its view model hears it; BaseActivity and BaseFragment forward it. */
interface IBaseViewModel {
    fun onAny(owner: LifecycleOwner?, event: Lifecycle.Event?)

    fun onCreate()

    fun onDestroy()

    fun onStart()

    fun onStop()

    fun onResume()

    fun onPause()

    fun registerRxBus()

    fun removeRxBus()
}
