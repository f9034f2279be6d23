package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Type usages only; kept in class files, hidden from reflection.
 */
@Target(AnnotationTarget.TYPE)
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
public annotation class TypeUseMarker
