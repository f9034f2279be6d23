package com.caldavan.tango.ui.party

internal class ClassPlayTypeSetter(
    private val activity: PartyDetailActivity,
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        // Lets the classPlayType setter be passed where an (Int) -> Unit is expected.
        activity.classPlayType = type
    }
}
