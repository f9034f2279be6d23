/*
 * Extension functions on LocalDate attach a time of day to a date and subtract dates, periods or
 * date-based units, handing all calendar arithmetic to DateMath.
 */
package unnamed

public fun LocalDate.atTime(time: LocalTime): LocalDateTime {
    return LocalDateTime(this, time);
}

public fun LocalDate.atTime(hour: Int, minute: Int, second: Int = 0, nanosecond: Int = 0): LocalDateTime {
    return LocalDateTime(year, monthNumber, dayOfMonth, hour, minute, second, nanosecond);
}
public fun LocalDate.minus(other: LocalDate): DatePeriod {
    // Passes other first and the receiver second, which is the reverse of the
    // receiver-then-argument order.
    return DateMath.periodUntil(other, this);
}
public fun LocalDate.minus(period: DatePeriod): LocalDate {

    if (period.days == Int.MIN_VALUE || period.months == Int.MIN_VALUE) {
        // negating these values would overflow, so subtract years, months and days one after another

        return DateMath.minus(DateMath.minus(DateMath.minus(this, period.years, DateTimeUnit.YEAR), period.months, DateTimeUnit.MONTH), period.days, DateTimeUnit.DAY);
    }

    // Subtraction becomes addition of the negated components, so a period of 1 year and 2 months
    // is added as -1 year and -2 months.
    val inverted = DatePeriod(-period.years, -period.months, -period.days);
    return DateMath.plus(this, inverted);
}


public fun LocalDate.minus(unit: DateTimeUnit.DateBased): LocalDate{
    // Subtracting one unit is done as adding minus one, so it goes through the same DateMath path
    // as addition.
    return DateMath.plus(this, -1, unit);
}

public fun LocalDate.minus(value: Long, unit: DateTimeUnit.DateBased): LocalDate {
    return DateMath.plus(this, -value, unit);
}

/**
 * Parses this string and returns the resulting [LocalDate] value.
 */
public fun String.toLocalDate(): LocalDate = LocalDate.parse(this)
