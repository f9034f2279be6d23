/*
 * Stands for a state with no data list, whose only content is a fixed active flag, printed as
 * Active or New.
 */
package unnamed

public class EmptyState(private val active: Boolean) : ActiveStateSource {

    override fun isActive(): Boolean {
        return active
    }

    override fun toString(): String = "Empty{${if (isActive()) "Active" else "New"}}"

    override fun getList(): DataList? {
        return null
    }
}
