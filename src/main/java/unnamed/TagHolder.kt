/*
 * Minimal Tagged implementation that stores the tag string passed to its constructor.
 */
package unnamed

class TagHolder(override val tag: String) : Tagged
