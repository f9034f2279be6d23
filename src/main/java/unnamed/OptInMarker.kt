/*
 * Declares an annotation that can be applied only to other annotation classes.
 */
package unnamed

@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class OptInMarker
