package com.caldavan.tango.ui.flywheel

import com.juul.kable.Advertisement

class TangoLastComparator(
    private val comparator: Comparator<Boolean?>,
) : Comparator<Advertisement> {

    override fun compare(o1: Advertisement, o2: Advertisement): Int {
        // A device without a name counts as not being a TANGO device
        val isNotTangoThis = o1.name?.contains("TANGO") != true
        val isNotTangoThat = o2.name?.contains("TANGO") != true

        // Under natural order, false precedes true, so TANGO-named devices sort first; null never
        // arrives.
        return comparator.compare(isNotTangoThis, isNotTangoThat)
    }
}
