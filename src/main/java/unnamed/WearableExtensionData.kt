/*
 * Mutable holder for wearable readings: an unlock code, heart rate, total and dynamic energy, and
 * step count, each defaulting to null.
 */
package unnamed

data class WearableExtensionData(
    var unlockCode: String? = null,
    var heartRate: Int? = null,
    var totalEnergy: Int? = null,
    var dynamicEnergy: Int? = null,
    var stepCount: Int? = null,
) {
    override fun toString(): String {
        return "HuaweiExtensionData(unlockCode=$unlockCode, heartRate=$heartRate, " +
                "totalEnergy=$totalEnergy, dynamicEnergy=$dynamicEnergy, stepCount=$stepCount)"
    }
}
