package unnamed

/**
 * Told when the navigation bar shows or hides, with its height in px.
 */
interface NavigationStateListener {
    fun onNavigationState(isShown: Boolean, height: Int)
}
