/*
 * Type built over a type variable; materialize makes a copy that differs only in the nullability
 * flag and passes the other three values through unchanged.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class TypeVariableType(
    originalTypeVariable: TypeVariable,
    isMarkedNullable: Boolean,
    constructor: TypeVariable,
    memberScope: MemberScope
) : TypeBase(originalTypeVariable, isMarkedNullable, constructor, memberScope), MarkedType {

    override fun materialize(isMarkedNullable: Boolean): TypeBase =
        TypeVariableType(originalTypeVariable, isMarkedNullable, constructor, memberScope)
}
