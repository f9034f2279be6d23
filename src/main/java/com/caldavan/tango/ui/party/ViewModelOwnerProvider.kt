/*
 * Supplies Koin with the given fragment as the ViewModel owner, building a fresh owner on each
 * call.
 */
package com.caldavan.tango.ui.party

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val thisViewModel: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(thisViewModel)
    }
}
