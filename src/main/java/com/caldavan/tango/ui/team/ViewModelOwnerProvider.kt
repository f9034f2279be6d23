/*
 * Function object that builds a Koin ViewModelOwner from the fragment on each call, usable as the
 * owner factory for TeamViewModelProvider.
 */
package com.caldavan.tango.ui.team

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val thisViewModel: Fragment) :
    () -> ViewModelOwner {
        override fun invoke(): ViewModelOwner {
            return ViewModelOwner.from(thisViewModel)
        }
    }
