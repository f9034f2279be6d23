/*
 * Adds three no-op extensions on LayoutAwareModifierNode; in Kotlin a member with the same
 * signature always takes precedence over an extension at the call site.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LookaheadLayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

fun LayoutAwareModifierNode.onPlaced(coordinates: LayoutCoordinates) {
    // No-op.
}

fun LayoutAwareModifierNode.onRemeasured(size: IntSize) {
    // No-op.
}

fun LayoutAwareModifierNode.onLookaheadPlaced(coordinates: LookaheadLayoutCoordinates) {
    // No-op.
}
