/*
 * These are guards for flow code: a negative index counts as overflow, and an abort exception is
 * rethrown unless the given collector owns it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

fun checkIndexOverflow(index: Int): Int {
    // A counter that wrapped past Int.MAX_VALUE turns negative, which is why any negative index is
    // treated as overflow.
    if (index < 0) throw java.lang.ArithmeticException("Index overflow has happened")
    return index
}

fun checkOwnership(exception: AbortFlowException, owner: FlowCollector<*>): kotlin.Unit {
    if (exception.owner !== owner) throw exception
}
