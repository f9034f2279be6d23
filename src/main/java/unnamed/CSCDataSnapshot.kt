package unnamed

/**
 * 数据类，用于存储自行车车轮和曲柄的旋转数据快照。
 *
 * @property wheelRevolutions 车轮旋转次数，默认为 -1(无数据)。
 * @property wheelEventTime 车轮事件时间，默认为 -1(无数据)。
 * @property crankRevolutions 曲柄旋转次数，默认为 -1(无数据)。
 * @property crankEventTime 曲柄事件时间，默认为 -1(无数据)。
 */
data class CSCDataSnapshot(
    var wheelRevolutions: Long = -1,
    var wheelEventTime: Float = -1f,
    var crankRevolutions: Long = -1,
    var crankEventTime: Float = -1f
) {
    /**
     * 曲柄数据是否有效：有效则为 true，否则为 false。
     */
    val crankRevPresent: Boolean
        get() = (crankRevolutions != -1L && crankEventTime != -1f)

    /**
     * 车轮数据是否有效：有效则为 true，否则为 false。
     */
    val wheelRevPresent: Boolean
        get() = (wheelRevolutions != -1L && wheelEventTime != -1f)
}
