/*
 * Pairs a KotlinTypeRef with optional DefaultQualifiers, compared by value as a data class.
 */
package unnamed

data class TypeAndDefaultQualifiers(
    val type: KotlinTypeRef,
    val defaultQualifiers: DefaultQualifiers?
)
