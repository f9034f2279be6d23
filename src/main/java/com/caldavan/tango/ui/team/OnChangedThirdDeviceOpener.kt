/*
 * Opens ThirdDeviceAndServiceFragment in the host activity, but only when invoked with 1.
 */
package com.caldavan.tango.ui.team

import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.ui.user.ThirdDeviceAndServiceFragment

internal class OnChangedThirdDeviceOpener(private val fragment: TeamDetailFragment) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // Throws if the fragment has no activity when called.
        if (p1 == 1) UIManager.startFragment(fragment.activity!!, ThirdDeviceAndServiceFragment::class.java.canonicalName!!)
    }
}
