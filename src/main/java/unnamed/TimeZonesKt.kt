/*
 * Looks up a time zone's offset for an instant, and keeps ZoneOffset as an alias for fixed-offset
 * zones.
 */
package unnamed

public fun Instant.offsetIn(timeZone: TimeZone): UtcOffset = timeZone.offsetAt(this)

@Deprecated("Use FixedOffsetTimeZone of UtcOffset instead", ReplaceWith("FixedOffsetTimeZone"))
public typealias ZoneOffset = FixedOffsetTimeZone
