package unnamed

/**
 * A function with a single input and a single output.
 */
interface UnaryFunction<P, out R>: (P) -> R
