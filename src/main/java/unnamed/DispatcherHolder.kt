/*
 * Holds one shared DispatcherState, built from an empty set, as a static field for Java callers.
 */
package unnamed

import com.juul.tuulbox.logging.DispatcherState

object DispatcherHolder {
    @JvmField
    val DISPATCHER = DispatcherState(emptySet())
}
