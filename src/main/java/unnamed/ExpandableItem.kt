/*
 * Adds a mutable isExpanded flag to ExpandableBase; new items start expanded.
 */
package unnamed

public abstract class ExpandableItem : ExpandableBase() {

    public var isExpanded: Boolean = true
}
