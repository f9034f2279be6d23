/*
 * Builds a Koin ViewModelOwner from the held fragment on every call, for use as a lazy owner
 * argument.
 */
package com.caldavan.tango.ui.team

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProvider(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
