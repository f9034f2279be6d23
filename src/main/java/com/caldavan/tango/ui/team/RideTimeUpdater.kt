/*
 * Refreshes the fragment's shown time from its cycling flag and team start time.
 */
package com.caldavan.tango.ui.team

internal class RideTimeUpdater(private val fragment: TeamDetailFragment) {
    fun update() {
        fragment.updateShowTime(fragment.isCycling, fragment.teamStartTime)
    }
}
