package com.caldavan.tango.ui.party

internal class ClassPlayTypeSetter(
    private val activity: PartyDetailActivity,
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        // Lets setClassPlayType be passed where an (Int) -> Unit is expected.
        activity.setClassPlayType(type)
    }
}
