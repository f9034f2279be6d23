/*
 * Builds a riding telemetry protobuf message from one sample of metrics and passes its serialized
 * bytes to a callback. The overridden setters write lesson, subject, user, lesson type and stage
 * onto the shared builder data, and store the team and unique ids in private fields that are
 * copied into each item. startPushData parses the string metrics with toFloat, so a non-numeric
 * string throws NumberFormatException. Each call replaces the previous item, so the message
 * carries only the newest sample, while cadenceNowMap keeps per-second cadence across calls.
 */
package unnamed

import com.blankj.utilcode.util.GsonUtils
import com.caldavan.tango.entity.ComboInfo
import com.caldavan.tango.factory.BaseLivePushProduct
import com.google.protobuf.ByteString
import com.cydefen.message.protobuf.proto.TaiMessageProtoInfo.TaiRidingInfo
import com.cydefen.message.protobuf.proto.TaiMessageProtoInfo.TaiRidingItemInfo
import kotlin.math.roundToLong

open class RidingLivePushProduct : BaseLivePushProduct() {
    /**
     * Backing field shared by setTeamId and the mTeamId property, copied into every item built by
     * startPushData.
     */
    private var teamId: Int = 0
    private var uniqueId: Long = 0L
    var mTeamId: Int
        get() = teamId
        set(value) {
            teamId = value
        }
    var mUniqueId: Long
        get() = uniqueId
        set(value) {
            uniqueId = value
        }
    var dataList: MutableList<TaiRidingItemInfo> = ArrayList()
    val data: TaiRidingInfo.Builder = TaiRidingInfo.newBuilder()
    /**
     * Keys are second slots from (ts + 1) mod 60, so for non-negative ts it holds at most 60
     * entries, and nothing here clears it.
     */
    var cadenceNowMap: HashMap<Long, Int> = HashMap()
    override fun setDataId(lessonId: Long, subjectId: Long, userId: String) {
        data.setLessonId(lessonId).setSubjectId(subjectId).setUserId(userId)
    }
    override fun setLessonType(lessonType: Int) {
        data.setLessonType(lessonType)
    }
    override fun setStage(stage: Long) {
        data.setStage(stage)
    }
    override fun setTeamId(teamId: Int) {
        this.teamId = teamId
    }
    override fun setUniqueId(uniqueId: Long) {
        this.uniqueId = uniqueId
    }
    override fun startPushData(
        cadenceTwAvg: Int,
        cadenceAvg: String,
        cadenceTnMax: Int,
        powerTwAvg: Int,
        watAve: String,
        powerTnMax: Int,
        speed: String,
        speedMax: String,
        speedAve: String,
        resistanceTwAvg: Int,
        resistanceAve: String,
        resistanceTnMax: Int,
        heartRateTwAvg: Int,
        heartRateMax: Int,
        heartAvg: String,
        totalOutputKj: String,
        calories: String,
        distance: String,
        ts: Int,
        powerCalorieTnSum: String,
        heartRateCalorieTnSum: String,
        stage: Long,
        score: Long,
        sequence: Int,
        comboCount: Long,
        scoreBonus: Int,
        animator: String,
        isRunning: Boolean,
        isFinished: Boolean,
        comboDataList: ArrayList<ComboInfo>,
        realTotalScore: Long,
        totalScore: Long,
        avgInfo: String,
        invoke: (bytes: ByteString, sequence: Long, mode: Int, comboCount: Long, baseScore: Int, jsonData: String,
                 isRunning: Boolean, isFinished: Boolean, totalScore: Long) -> Unit
    ) {
        val item = TaiRidingItemInfo.newBuilder().apply {
            setPowerTwAvg(powerTwAvg)
            setSpeedTwAvg(speed.toFloat())
            setResistanceTwAvg(resistanceTwAvg)
            // Average strings are parsed as Float and truncated toward zero, so "72.9" becomes 72.
            setResistanceTnAvg(resistanceAve.toFloat().toLong())
            setResistanceTnMax(resistanceTnMax)
            setCadenceTwAvg(cadenceTwAvg)
            setCadenceTnAvg(cadenceAvg.toFloat().toLong())
            setCadenceTnMax(cadenceTnMax)
            setPowerTnAvg(watAve.toFloat().toLong())
            setPowerTnMax(powerTnMax)
            setEnergyCalorieTnSum(calories.toFloat())
            setPowerCalorieTnSum(powerCalorieTnSum.toFloat())
            setHeartRateCalorieTnSum(heartRateCalorieTnSum.toFloat())
            setStage(stage)
            setComboCount(comboCount)
            setEnergyKjTnSum(totalOutputKj.toFloat())
            setSpeedTnAvg(speedAve.toFloat())
            setSpeedTnMax(speedMax.toFloat())
            setDistanceTnSum(distance.toFloat())
            setTs(ts)
            setHeartRateTwAvg(heartRateTwAvg)
            setHeartRateTnAvg(heartAvg.toFloat().toLong())
            setHeartRateMax(heartRateMax)
            setClientCreateTime(System.currentTimeMillis())
            // The bonus is folded into the item's score: score 100 with scoreBonus 5 stores 105.
            setScore(score + scoreBonus.toLong())
            setTotalScore(totalScore)
            setRealTotalScore(realTotalScore)
            setTeamId(this@RidingLivePushProduct.teamId)
            setComboInfo(GsonUtils.toJson(comboDataList))
            setAvgInfo(avgInfo)
            setUniqueId(this@RidingLivePushProduct.uniqueId)
            // Cadence per second slot of the last minute, averaged over the filled slots
            cadenceNowMap[(ts + 1) % 60L] = cadenceTwAvg
            // Adding 1 to ts before taking mod 60L gives a Long key that matches the map type, and
            // ts 59 writes slot 0. With slots holding 80, 90 and 95, the mean 88.33 rounds to 88.
            // The map is never empty here because of the insert just above.
            setCadenceNowAvg(cadenceNowMap.toList().sumOf { it.second.toDouble() }.div(cadenceNowMap.size).roundToLong())
        }.build()
        dataList.apply {
            clear()
            // addAllData appends, so the repeated field is cleared first to keep earlier samples
            // out of the message.
            data.clearData()
            add(item)
            data.addAllData(dataList)
            data.setCreateTime(System.currentTimeMillis()).setNeedlessScore(true).setStage(stage)
            val temp= data.build()
            // The built message is not stored. Only its bytes reach the callback, alongside the
            // passed-through score, sequence, combo and state values.
            invoke(temp.toByteString(),score,sequence,comboCount,scoreBonus,animator,isRunning,isFinished,totalScore)
        }
    }
}
