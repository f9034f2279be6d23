/*
 * Formats an event as its index, the calling thread's name in brackets, then the event, for
 * example "3: [main] x".
 */
package unnamed

class IndexedThreadFormatter : EventFormatter() {
    override fun format(index: Int, event: Any): String {
        val thread = Thread.currentThread()
        return "$index: [${thread.name}] $event"
    }
}
