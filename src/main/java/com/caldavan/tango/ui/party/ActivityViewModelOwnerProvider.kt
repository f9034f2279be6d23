/*
 * Wraps an activity as a function that returns its ViewModelOwner, for use as a Koin owner
 * argument.
 */
package com.caldavan.tango.ui.party

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.viewmodel.ViewModelOwner

/**
 * 以当前 Activity 作为 ViewModel 的归属。
 */
internal class ActivityViewModelOwnerProvider(private val activity: AppCompatActivity) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity)
}
