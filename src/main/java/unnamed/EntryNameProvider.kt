/*
 * Annotated contract that exposes an optional entry name and an optional enum class id.
 */
package unnamed

public interface EntryNameProvider : Annotated {
    public val entryName: NameRef?
    public val enumClassId: ClassIdRef?
}
