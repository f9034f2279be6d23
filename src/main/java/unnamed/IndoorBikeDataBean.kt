package unnamed

/**
 * One indoor bike data record; a field the record's flags leave out stays null. Fields with a
 * resolution other than 1 are scaled (km/h, rpm, MET), the rest are raw integers.
 */
data class IndoorBikeDataBean(
    var instantSpeed: Float? = null,
    var averageSpeed: Float? = null,
    var instantCadence: Float? = null,
    var averageCadence: Float? = null,
    var totalDistance: Int? = null,
    var resistanceLevel: Int? = null,
    var instantPower: Int? = null,
    var averagePower: Int? = null,
    var totalEnergy: Int? = null,
    var energyPerHour: Int? = null,
    var energyPerMinute: Int? = null,
    var heartRate: Int? = null,
    var metabolicEquivalent: Float? = null,
    var elapsedTime: Int? = null,
    var remainingTime: Int? = null,
)
