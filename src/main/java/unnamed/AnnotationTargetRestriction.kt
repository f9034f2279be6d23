/*
 * Declares a runtime-retained, documented meta-annotation that holds a list of annotation targets
 * and can only be placed on annotation classes.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS

@AnnotationTargetRestriction(ANNOTATION_CLASS)
@Target(ANNOTATION_CLASS)
@MustBeDocumented
@Retention(RUNTIME)
annotation class AnnotationTargetRestriction(vararg val allowedTargets: AnnotationTarget)
