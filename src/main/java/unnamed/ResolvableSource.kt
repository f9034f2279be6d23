/*
 * Declares a subtype of PackageFragmentDescriptor that adds no members of its own.
 */
package unnamed

interface ResolvableSource : PackageFragmentDescriptor
