/*
 * An Annotated element that exposes a single AnnotationDescriptor.
 */
package unnamed

interface AnnotationOwner : Annotated {

    val annotation: AnnotationDescriptor

}
