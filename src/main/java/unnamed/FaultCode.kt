/*
 * A single integer fault code, held in a value-compared data class.
 */
package unnamed

data class FaultCode(val faultCode: Int)
