/*
 * Wraps a Java class as a declaration container for use without Kotlin reflection: reading members
 * throws, and instances compare and hash by the wrapped Java class alone.
 */
package unnamed

import kotlin.SinceKotlin
import kotlin.jvm.KotlinReflectionNotSupportedError
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KCallable

@Suppress("NOT_IMPLEMENTED", "EXPERIMENTAL_OVERRIDE")
@SinceKotlin("1.1")
class KClassWithoutReflection(override val jClass: Class<*>, private val moduleName: String) : ClassBasedDeclarationContainer {

    override val members: Collection<KCallable<*>>
        get() = throw KotlinReflectionNotSupportedError()

    /**
     * moduleName is not compared, so wrappers of the same class with different module names are
     * equal, consistent with hashCode below.
     */
    override fun equals(other: Any?) =
        other is KClassWithoutReflection && jClass == other.jClass

    override fun hashCode() = jClass.hashCode()

    override fun toString() = "$jClass (Kotlin reflection is not available)"
}
