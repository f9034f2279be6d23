/*
 * Holds one mutable set of power, balance, torque, force, angle, energy and revolution readings;
 * absent readings are null, except revolution counts and event times, which use -1.
 */
package unnamed

data class CPSDataSnapshot(
    var instantPower: Int = 0,
    var pedalPowerBalance: Float = 50f,

    var accumulatedTorque: Float? = null,

    var wheelRevolutions: Long = -1,
    var wheelEventTime: Float = -1f,

    var crankRevolutions: Long = -1,
    var crankEventTime: Float = -1f,

    var maximumForceMagnitude: Int? = null,
    var minimumForceMagnitude: Int? = null,
    var maximumTorqueMagnitude: Float? = null,
    var minimumTorqueMagnitude: Float? = null,
    var maximumAngle: Float? = null,
    var minimumAngle: Float? = null,
    var topDeadSpotAngle: Int? = null,
    var bottomDeadSpotAngle: Int? = null,

    var accumulatedEnergy: Int? = null,
) {
    /**
     * True only when both count and event time differ from -1, so a count without its time counts
     * as absent.
     */
    val crankRevPresent: Boolean get() = crankRevolutions != -1L && crankEventTime != -1f
    val wheelRevPresent: Boolean get() = wheelRevolutions != -1L && wheelEventTime != -1f
}
