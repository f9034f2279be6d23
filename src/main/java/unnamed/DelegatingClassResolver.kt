/*
 * Forwards each class lookup to a resolver that must be assigned before the first call.
 */
package unnamed

class DelegatingClassResolver : ClassResolverProvider {

    lateinit var resolver: ClassResolver

    override fun resolveClass(javaClass: JavaClass): ClassDescriptor? = resolver.resolveClass(javaClass)
}
