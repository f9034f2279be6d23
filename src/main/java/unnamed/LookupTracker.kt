/*
 * Receives records of a name looked up in a scope at a file position; DO_NOTHING discards every
 * record and reports that positions are not required.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.incremental.components.Position
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind

interface LookupTracker {
    val requiresPosition: Boolean

    fun record(filePath: String, position: Position, scopeFqName: String, scopeKind: ScopeKind, name: String)

    object DO_NOTHING : LookupTracker {
        override val requiresPosition: Boolean get() = false

        override fun record(filePath: String, position: Position, scopeFqName: String, scopeKind: ScopeKind, name: String) {
        }
    }
}
