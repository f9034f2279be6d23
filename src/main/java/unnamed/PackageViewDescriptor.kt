/*
 * Describes a package view by an FqName, its fragments, a member scope and its module, and counts
 * as empty when it has no fragments.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

interface PackageViewDescriptor : DeclarationDescriptor {
    val fqName: FqName

    val fragments: List<PackageFragmentDescriptor>

    val memberScope: MemberScope

    fun getModule(): ModuleDescriptor

    fun isEmpty(): kotlin.Boolean {
        return fragments.isEmpty()
    }
}
