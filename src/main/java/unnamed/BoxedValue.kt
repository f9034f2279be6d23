/*
 * Wraps one nullable value of any type in a read-only field exposed directly to Java.
 */
package unnamed

class BoxedValue(@JvmField val value: Any?)
