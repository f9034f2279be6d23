/*
 * Wraps another EventTrace and forwards every appended event as the string "name.event", so events
 * from this source carry its name in the shared trace. Each multi-event overload prefixes every
 * argument on its own and forwards them in one call, and toString reports the wrapped trace.
 */
package unnamed

internal class PrefixedEventTrace(
  private val trace: EventTrace,
  private val name: String
) : EventTrace() {
  override fun append(event: Any) {
    trace.append("$name.$event")
  }

  override fun toString(): String {
    return trace.toString()
  }

  override fun append(event1: Any, event2: Any) {
    trace.append("$name.$event1", "$name.$event2")
  }

  override fun append(event1: Any, event2: Any, event3: Any) {
    trace.append("$name.$event1", "$name.$event2", "$name.$event3")
  }

  override fun append(event1: Any, event2: Any, event3: Any, event4: Any) {
    trace.append("$name.$event1", "$name.$event2", "$name.$event3", "$name.$event4")
  }
}
