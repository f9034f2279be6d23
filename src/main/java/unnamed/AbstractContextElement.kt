/*
 * Base for coroutine context elements whose key is given through the constructor.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

@SinceKotlin("1.3")
abstract class AbstractContextElement(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element
