/*
 * Declarable contract for a parameter with an optional name, a required type and a vararg flag.
 */
package unnamed

public interface VarargParameter : Declarable {
    public val name: NameRef?
    public val type: TypeRef
    public val isVararg: Boolean
}
