/*
 * Documented marker annotation for functions, properties and their accessors, kept at runtime and
 * itself tagged with MarkerAnnotation.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
)
@MarkerAnnotation
public annotation class ApiMarker
