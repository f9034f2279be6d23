/*
 * Builds a protobuf ScreenRidingReq from live riding metrics and hands the serialized bytes to a
 * callback. The class keeps one request builder for its whole life. Identifiers set through
 * setDataId and setLiveId stay on that builder and go into every later push, so they should be set
 * before startPushData. Each startPushData call builds one ScreenRidingData record and replaces
 * the request's data with it. It then logs the request as JSON and invokes the callback with the
 * bytes and several score and state values passed through unchanged.
 */
package unnamed

import android.util.Log

import com.blankj.utilcode.util.GsonUtils
import com.caldavan.tango.entity.ComboInfo
import com.caldavan.tango.factory.BaseLivePushProduct
import com.google.protobuf.ByteString
import com.cydefen.message.protobuf.proto.LiveProtoInfo

open class ScreenRidingProduct : BaseLivePushProduct() {
    /**
     * One builder is reused across pushes. Its identifier fields persist, while its data entries
     * are cleared on every push.
     */
    private val request: LiveProtoInfo.ScreenRidingReq.Builder = LiveProtoInfo.ScreenRidingReq.newBuilder()
    /**
     * Exposes the same builder rather than a copy, so changes made through it show up in the next
     * build.
     */
    val data: LiveProtoInfo.ScreenRidingReq.Builder
        get() = request

    /**
     * Holds only the latest record, because startPushData clears it before adding.
     */
    var dataList = mutableListOf<LiveProtoInfo.ScreenRidingData>()


    override fun setDataId(lessonId: Long, subjectId: Long, userId: String) {
        request.lessonId = lessonId
        request.subjectId = subjectId
        request.userId = userId
    }

    override fun setLiveId(liveId: Long) {
        request.liveId = liveId
    }

    override fun startPushData(
        cadenceDouble: Int,
        cadenceAvg: String,
        maxCadence: Int,
        powerDouble: Int,
        watAve: String,
        maxPower: Int,
        speed: String,
        speedMax: String,
        speedAve: String,
        resistanceDouble: Int,
        resistanceAve: String,
        maxResistance: Int,
        heartRateDouble: Int,
        maxHeartRate: Int,
        heartAvg: String,
        totalOutputKj: String,
        calories: String,
        distance: String,
        seconds: Int,
        powerCalorieTnSum: String,
        heartRateCalorieTnSum: String,
        lessonId: Long,
        baseScore: Long,
        cadence: Int,
        comboCount: Long,
        maxCombo: Int,
        animator: String,
        isComplete: Boolean,
        isWorkEnd: Boolean,
        comboDataList: ArrayList<ComboInfo>,
        realTotalScore: Long,
        totalScore: Long,
        avgInfo: String,
        invoke: (ByteString, Long, Int, Long, Int, String, Boolean, Boolean, Long) -> Unit
    ) {
        // String metrics are parsed with toFloat, so a non-numeric string throws
        // NumberFormatException. Fields stored as Long drop the fraction, so "87.6" becomes 87.
        val data= LiveProtoInfo.ScreenRidingData.newBuilder().apply {
            this.powerTwAvg=powerDouble
            this.speedTwAvg=speed.toFloat()
            this.resistanceTwAvg=resistanceDouble
            this.resistanceTnAvg=resistanceAve.toFloat().toLong()
            this.resistanceTnMax=maxResistance
            this.cadenceTwAvg=cadenceDouble
            this.cadenceTnAvg=cadenceAvg.toFloat().toLong()
            this.cadenceTnMax=maxCadence
            this.powerTnAvg=watAve.toFloat().toLong()
            this.powerTnMax=maxPower
            this.energyCalorieTnSum=calories.toFloat()
            this.powerCalorieTnSum=powerCalorieTnSum.toFloat()
            this.heartRateCalorieTnSum=heartRateCalorieTnSum.toFloat()
            this.comboCount=comboCount
            this.energyKjTnSum=totalOutputKj.toFloat()//屏显总输出Kj
            this.speedTnAvg=speedAve.toFloat()
            this.speedTnMax=speedMax.toFloat()
            this.distanceTnSum=distance.toFloat()
            this.ts=seconds
            this.heartRateTwAvg=heartRateDouble
            this.heartRateTnAvg=heartAvg.toFloat().toLong()
            this.heartRateMax=maxHeartRate
            // Stamped with the device clock in milliseconds at build time, not at send time.
            this.clientCreateTime= System.currentTimeMillis()
            // For example, baseScore 100 and maxCombo 5 give a score of 105.
            this.score=baseScore+maxCombo//基础分加连击分
            this.realTotalScore=realTotalScore
            this.totalScore=totalScore
            this.comboInfo=GsonUtils.toJson(comboDataList)//标识当前的连击成分
            this.avgInfo=avgInfo
        }
        // Clearing both the list and the builder's repeated field keeps exactly one record per
        // request instead of letting records pile up across pushes.
        dataList.clear()
        request.clearData()
        dataList.add(data.build())
        request.addAllData(dataList)

       // Logs the builder state, including the persisted identifiers, under a fixed tag.
       Log.i("GlobalSocketHelper", GsonUtils.toJson(request))
        invoke.invoke(request.build().toByteString(),baseScore,cadence,comboCount,maxCombo,animator,isComplete,isWorkEnd,totalScore)

    }
}
