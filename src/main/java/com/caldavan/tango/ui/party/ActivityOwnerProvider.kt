/*
 * Wraps an activity as a function that builds a Koin ViewModelOwner from it on every invoke.
 */
package com.caldavan.tango.ui.party

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.viewmodel.ViewModelOwner

internal class ActivityOwnerProvider(
    private val activity: AppCompatActivity,
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity)
    }
}
