/*
 * Wraps a raw array and exposes each element as an annotation value, rebuilt on every read.
 */
package unnamed

class ArrayValue(name: NameRef?, private val values: Array<Any?>) : AnnotationValue(name), ArrayValueMarker {
    override val elements: List<AnnotationValue>
        get() = values.map { create(it!!, null) }
}
