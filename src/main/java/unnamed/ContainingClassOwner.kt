/*
 * A declarable, named, scoped element that exposes the ClassDescriptor containing it.
 */
package unnamed

interface ContainingClassOwner : Declarable, Named, Scoped {

    val containingClass: ClassDescriptor

}
