/*
 * Simulates cumulative wheel and crank revolution counters and their last event times from
 * cadence, speed and elapsed time, and packs them with power into a CpsDataSnapshot. The public
 * fields carry state between encode calls: each call advances totalTime, then adds only whole
 * revolutions since the last event time, so fractional progress carries over. dataType selects
 * which counters advance.
 */
package unnamed

import com.ralmeria.sdk.ble.profile.common.revolution.RevolutionDataType

class RevolutionEncoder {
    @JvmField
    var wheelRevolutions = 0L
    @JvmField
    var wheelEventTime = 0f
    @JvmField
    var crankRevolutions = 0L
    @JvmField
    var crankEventTime = 0f
    @JvmField
    var totalTime = 0f

    private fun getCrankRevolutionsAndEventTime(
        cadence: Float,
        time: Float,
        previousRevolutions: Long,
        previousEventTime: Float
    ): Pair<Long, Float> {
        var revolutions = previousRevolutions
        var eventTime = previousEventTime

        val timeByCadence = getEventTimeByCadence(cadence)
        // With cadence 60 the period is 1 s, so time 2.5 with the previous event at 0 gives count
        // 2 and event time 2.0; cadence 0 gives an infinite period and count 0.
        val count = ((time - previousEventTime) / timeByCadence).toInt()

        if(count > 0)
            // The counter restarts at 1 past Long.MAX_VALUE, and the event time restarts at 0 past
            // Int.MAX_VALUE.
            revolutions = if(revolutions > Long.MAX_VALUE - count) 1 else revolutions + count
        if(count > 0)
            eventTime  = if(eventTime > Int.MAX_VALUE - count * timeByCadence) 0f else eventTime + count * timeByCadence

        return Pair(revolutions, eventTime)
    }

    private fun getWheelRevolutionsAndEventTime(
        speed: Float,
        wheelCircumference: Int,
        time: Float,
        previousRevolutions: Long,
        previousEventTime: Float
    ): Pair<Long, Float> {
        var revolutions = previousRevolutions
        var eventTime = previousEventTime

        val timeBySpeed = getEventTimeBySpeed(speed, wheelCircumference)
        // Circumference 2000 at speed 4 gives a 0.5 s period, so 1.2 s adds 2 revolutions.
        val count = ((time - previousEventTime) / timeBySpeed).toInt()

        if(count > 0)
            revolutions = if(revolutions > Long.MAX_VALUE - count) 1 else revolutions + count
        if(count > 0)
            eventTime  = if(eventTime > Int.MAX_VALUE - count * timeBySpeed) 0f else eventTime + count * timeBySpeed

        return Pair(revolutions, eventTime)
    }

    fun encode(
        addTime: Float,
        cadence: Float,
        speed: Float?,
        power: Int,
        dataType: RevolutionDataType = RevolutionDataType.Speed,
        wheelSize: WheelSize = RangeTable.instance.default
    ): CpsDataSnapshot {
        // On overflow, the clock and both event times restart at 0, and this call's addTime is
        // discarded.
        if(totalTime > Int.MAX_VALUE - addTime) {
            totalTime = 0f
            wheelEventTime = 0f
            crankEventTime = 0f
        } else
            totalTime += addTime

        val timeByCadence = getEventTimeByCadence(cadence)
        // Without a speed, one wheel turn per crank turn is assumed: cadence 60 with circumference
        // 2000 gives 2.
        val currentSpeed = speed ?: getSpeed(timeByCadence, wheelSize.value)

        val (newWheelRevolutions, wheelTime) = if(dataType == RevolutionDataType.Speed || dataType == RevolutionDataType.Both)
            getWheelRevolutionsAndEventTime(
                currentSpeed,
                wheelSize.value,
                totalTime,
                wheelRevolutions,
                wheelEventTime
            )
        else Pair(wheelRevolutions, wheelEventTime)

        val (newCrankRevolutions, crankTime) = if(dataType == RevolutionDataType.Cadence || dataType == RevolutionDataType.Both)
            getCrankRevolutionsAndEventTime(
                cadence,
                totalTime,
                crankRevolutions,
                crankEventTime
            )
        else Pair(crankRevolutions, crankEventTime)

        val result = CpsDataSnapshot(
            power = power,
            cumulativeWheelRevolutions = newWheelRevolutions,
            cumulativeWheelTime = wheelTime,
            cumulativeCrankRevolutions = newCrankRevolutions,
            cumulativeCrankTime = crankTime,
        )

        wheelRevolutions = newWheelRevolutions
        wheelEventTime = wheelTime
        crankRevolutions = newCrankRevolutions
        crankEventTime = crankTime

        return result
    }

    private fun getEventTimeByCadence(cadence: Float): Float = 60f / cadence

    private fun getEventTimeBySpeed(speed: Float, wheelCircumference: Int): Float {
        return (wheelCircumference / 1000f) / (speed)
    }

    private fun getSpeed(eventTime: Float, wheelCircumference: Int): Float {
        return (wheelCircumference / 1000f) / (eventTime)
    }
}
