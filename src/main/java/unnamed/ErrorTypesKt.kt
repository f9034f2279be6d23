/*
 * Extension checks on KotlinTypeRef: error detection after unwrapping, looking one delegate level
 * deep, and nullability delegated to TypeNullabilityUtils.
 */
package unnamed

internal fun KotlinTypeRef.isError(): Boolean {
    val hd = unwrap()
    return when {
        hd is ErrorTypeRef -> true
        hd is DelegatedTypeRef && hd.delegate is ErrorTypeRef -> true
        else -> false
    }
}

internal fun KotlinTypeRef.isNullable(): Boolean {
    val type = this
    return TypeNullabilityUtils.isNullableType(type)
}
