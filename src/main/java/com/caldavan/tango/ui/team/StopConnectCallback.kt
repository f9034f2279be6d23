package com.caldavan.tango.ui.team

/**
 * Ignores its Int argument, stops the socket connection, then finishes the hosting activity.
 */
class StopConnectCallback(private val fragment: TeamDetailFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.socketHelper.stopConnect()
        fragment.activity?.finish()
    }
}
