/*
 * Package fragment descriptor whose member scope is always MemberScope.b, whatever module and name
 * it is given.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

internal class EmptyPackageFragment(
    module: ModuleDescriptor,
    fqName: FqName
) : PackageFragmentDescriptorImpl(module, fqName) {
    override val memberScope get() = MemberScope.b
}
