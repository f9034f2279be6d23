/*
 * Single-element versions of Modifier's traversal operations. any, all, foldIn and foldOut each
 * apply the given lambda once to the one element. The call-prefixed functions forward to them
 * unchanged.
 */
package unnamed

import androidx.compose.ui.Modifier

fun any(element: Modifier.Element, predicate: (Modifier.Element) -> Boolean): Boolean {
    return predicate(element)
}

fun all(element: Modifier.Element, predicate: (Modifier.Element) -> Boolean): Boolean {
    return predicate(element)
}

/**
 * Example: with initial 0 and operation { acc, _ -> acc + 1 }, the result is 1.
 */
fun <R> foldIn(element: Modifier.Element, initial: R, operation: (R, Modifier.Element) -> R): R {
    return operation(initial, element)
}

fun <R> foldOut(element: Modifier.Element, initial: R, operation: (Modifier.Element, R) -> R): R {
    return operation(element, initial)
}

fun callAny(element: Modifier.Element, predicate: (Modifier.Element) -> Boolean): Boolean {
    return any(element, predicate)
}

fun callAll(element: Modifier.Element, predicate: (Modifier.Element) -> Boolean): Boolean {
    return all(element, predicate)
}

fun <R> callFoldIn(element: Modifier.Element, initial: R, operation: (R, Modifier.Element) -> R): R {
    return foldIn(element, initial, operation)
}

fun <R> callFoldOut(element: Modifier.Element, initial: R, operation: (Modifier.Element, R) -> R): R {
    return foldOut(element, initial, operation)
}

/**
 * Chaining is handed to ModifierDefaults.then, with the element passed first.
 */
fun then(element: Modifier.Element, modifier: Modifier): Modifier {
    return ModifierDefaults.then(element, modifier)
}
