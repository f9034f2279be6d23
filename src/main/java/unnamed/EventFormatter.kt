package unnamed

/** Output formatter for the event. */
open class EventFormatter {
    /** Format [event] provided index [index] */
    open fun format(index: Int, event: Any): String =
        "$index: $event"
}
