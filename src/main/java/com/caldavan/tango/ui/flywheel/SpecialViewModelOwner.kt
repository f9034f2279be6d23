/*
 * Supplies a Koin ViewModelOwner for the activity by calling ViewModelOwner.from on every invoke.
 */
package com.caldavan.tango.ui.flywheel

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.viewmodel.ViewModelOwner

class SpecialViewModelOwner(private val activity: AppCompatActivity) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity)
    }
}
