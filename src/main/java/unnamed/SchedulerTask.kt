/*
 * Base runnable for scheduled work that holds a mutable creation time and task context; the
 * no-argument constructor uses 0 and NonBlockingContext.
 */
package unnamed

internal abstract class SchedulerTask(
    @JvmField var creationTime : Long,
    taskContext : TaskContext
) : Runnable {
    constructor() : this(0, NonBlockingContext)

    @JvmField
    var taskContext : TaskContext = taskContext

    val mode : Int get() = taskContext.taskMode

}
