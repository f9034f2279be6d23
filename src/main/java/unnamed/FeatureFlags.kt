/*
 * Holds a single flag, currently false, as a static field for Java callers.
 */
package unnamed

object FeatureFlags {
    @JvmField
    val ENABLED = false
}
