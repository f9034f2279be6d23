/*
 * Unions the classifier names of all scopes, returning null as soon as any scope reports null
 * names.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

internal fun Iterable<MemberScope>.flatMapClassifierNamesOrNull(): Set<NameRef>? =
    hashSetOf<NameRef>().let { to -> forEach { to.addAll(it.classifierNames ?: return null) }; to }
