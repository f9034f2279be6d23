/*
 * Given the result 1, starts PerfectBaseInfoFragment in the host activity. Other results are
 * ignored.
 */
package com.caldavan.tango.ui.team

import android.os.Bundle
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.ui.login.PerfectBaseInfoFragment

internal class PerfectBaseInfoOpener(private val fragment: TeamDetailFragment) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        if (p1 == 1) UIManager.startFragment(
            fragment.activity!!,
            PerfectBaseInfoFragment::class.java.canonicalName!!,
            Bundle().apply {
                // The boolean is set true under this exact key for the started fragment.
                putBoolean("IS_HIND_SKIP", true)
            })
    }
}
