package unnamed

/**
 * Process-wide state of the cast library.
 */
object AppState {
    /** Set while DisplayService is being destroyed, until its stream has stopped. */
    @Volatile
    var mIsDisplayServiceDestroying = false
}
