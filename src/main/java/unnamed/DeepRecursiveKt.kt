package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Result that stands for a value not produced yet. */
internal val UNDEFINED_RESULT = Result.success(COROUTINE_SUSPENDED)

/**
 * Runs this function on [value], computing the recursion in a call loop.
 */
public operator fun <T, R> DeepRecursiveFunction<T, R>.invoke(value: T): R =
    DeepRecursiveScopeImpl(block, value).runCallLoop()
