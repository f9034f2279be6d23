package unnamed

/**
 * State of the running app that the Me tab reads: whether the profile is opened for the first time
 * since the app started, and how often the personal page has been opened (loaded from and saved to
 * UserManager by the page).
 */
object AppStatus {
    var mIsAppRestart: Boolean = true
    var mPersonalOpenCount: Int = 0
}
