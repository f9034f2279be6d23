/*
 * Holds an integer value with a name; equality compares both fields.
 */
package unnamed

data class WheelSize(val value: Int, val name: String)
