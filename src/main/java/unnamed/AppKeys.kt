package unnamed

/** Keys of the outside SDKs that are not in AppConstants. */
object AppKeys {
    const val DOUYIN_APP_KEY = "YOUR_DOUYIN_APP_KEY"
}
