/*
 * Function object building a Koin ViewModelOwner from the activity on each call, matching
 * ActivityViewModelProvider's owner parameter type.
 */
package com.caldavan.tango.ui.bluetooth

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val activity: AppCompatActivity) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity)
    }
}
