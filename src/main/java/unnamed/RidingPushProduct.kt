/*
 * Builds a riding-session protobuf message from one sample of bike metrics and hands its
 * serialized bytes to a caller-supplied callback. The setters store the lesson ids, lesson type,
 * unique id and team id, either in a single long-lived message builder or in fields. These setters
 * must run before startPushData, because each push copies them into the message. startPushData
 * parses the string metrics into numbers and builds one item from them. It then replaces the
 * builder's item list with that one item, stamps the time and stage, logs the message as JSON and
 * passes the bytes to the callback.
 */
package unnamed

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.caldavan.tango.entity.ComboInfo
import com.caldavan.tango.factory.BaseLivePushProduct
import com.caldavan.tango.factory.PartyFactory
import com.google.protobuf.ByteString
import com.cydefen.message.protobuf.proto.TaiMessageProtoInfo

class RidingPushProduct : BaseLivePushProduct() {

    /**
     * Holds only the item from the latest push, because startPushData clears it and then adds one
     * item.
     */
    private var dataList = mutableListOf<TaiMessageProtoInfo.TaiRidingItemInfo>()
    private var mTeamId: Int = 0
    private var mUniqueId: Long = 0

    /**
     * One builder is reused for every push, so lesson fields set once stay in later messages.
     * getData returns this same instance.
     */
    private val builder = TaiMessageProtoInfo.TaiRidingInfo.newBuilder()

    override fun setDataId(lessonId: Long, subjectId: Long, userId: String) {
        builder.apply {
            setLessonId(lessonId)
            setSubjectId(subjectId)
            setUserId(userId)
        }
    }

    override fun setLessonType(lessonType: Int) {
        // type is inherited and is copied into every item, so setLessonType must be called before
        // startPushData.
        type = PartyFactory.getPushType(lessonType)
        builder.setLessonType(lessonType)
    }

    /**
     * setUniqueId and setMUniqueId both write the same field. The value is read when the next item
     * is built.
     */
    override fun setUniqueId(uniqueId: Long) {
        mUniqueId = uniqueId
    }

    fun getMUniqueId() = mUniqueId

    fun setMUniqueId(uniqueId: Long) {
        mUniqueId = uniqueId
    }

    override fun setTeamId(teamId: Int) {
        mTeamId = teamId
    }

    fun getMTeamId(): Int {
        return mTeamId
    }

    fun setMTeamId(teamId: Int) {
        mTeamId = teamId
    }

    override fun startPushData(
        leCadenceTwAvg: Int,
        cadenceAvg: String,
        leCadenceTnMax: Int,
        lePowerTwAvg: Int,
        watAve: String,
        lePowerTnMax: Int,
        speed: String,
        speedMax: String,
        speedAve: String,
        leResistanceTwAvg: Int,
        resistanceAve: String,
        leResistanceTnMax: Int,
        leHeartRateTwAvg: Int,
        leHeartRateMax: Int,
        heartAvg: String,
        totalOutputKj: String,
        calories: String,
        distance: String,
        leTs: Int,
        powerCalorieTnSum: String,
        heartRateCalorieTnSum: String,
        lessonStatus: Long,
        date: Long,
        seq: Int,
        combo: Long,
        rank: Int,
        animator: String,
        showBurning: Boolean,
        showGong: Boolean,
        comboDataList: ArrayList<ComboInfo>,
        realTotalScore: Long,
        totalScore: Long,
        avgInfo: String,
        invoke: (ByteString, Long, Int, Long, Int, String, Boolean, Boolean, Long) -> Unit
    ) {

        // Each string argument is parsed with toFloat, so an empty or non-numeric string throws
        // NumberFormatException and nothing is pushed.
        var data = TaiMessageProtoInfo.TaiRidingItemInfo.newBuilder().apply {
            setResistanceTwAvg(leResistanceTwAvg)
            // Averages stored as Long are truncated toward zero, for example "72.9" becomes 72.9f
            // and then 72.
            resistanceAve.toFloat().toLong().apply {
                setResistanceTnAvg(this)
            }
            setResistanceTnMax(leResistanceTnMax)

            setCadenceTwAvg(leCadenceTwAvg)
            cadenceAvg.toFloat().toLong().apply {
                setCadenceTnAvg(this)
            }
            setCadenceTnMax(leCadenceTnMax)

            setPowerTwAvg(lePowerTwAvg)
            watAve.toFloat().toLong().apply {
                setPowerTnAvg(this)
            }
            setPowerTnMax(lePowerTnMax)

            calories.toFloat().apply {
                setEnergyCalorieTnSum(this)
            }
            powerCalorieTnSum.toFloat().apply {
                setPowerCalorieTnSum(this)
            }
            heartRateCalorieTnSum.toFloat().apply {
                setHeartRateCalorieTnSum(this)
            }
            setComboCount(combo)
            totalOutputKj.toFloat().apply {
                setEnergyKjTnSum(this)
            }
            speedAve.toFloat().apply {
                setSpeedTnAvg(this)
            }
            speedMax.toFloat().apply {
                setSpeedTnMax(this)
            }
            distance.toFloat().apply {
                setDistanceTnSum(this)
            }
            setTs(leTs)
            // The item's lesson status is always 1. The lessonStatus argument goes into the stage
            // fields instead.
            setLessonStatus(1)
            speed.toFloat().apply {
                setSpeedTwAvg(this)
            }
            setType(this@RidingPushProduct.type)
            setHeartRateTwAvg(leHeartRateTwAvg)
            heartAvg.toFloat().toLong().apply {
                setHeartRateTnAvg(this)
            }
            setHeartRateMax(leHeartRateMax)

            setClientCreateTime(System.currentTimeMillis())
            setStage(lessonStatus)
            setScore(date)
            setTotalScore(totalScore)
            setRealTotalScore(realTotalScore)
            // The combo list is stored in the item as a JSON string, not as nested messages.
            setComboInfo(GsonUtils.toJson(comboDataList))
            setAvgInfo(avgInfo)
            setUniqueId(mUniqueId)
            setTeamId(mTeamId)
        }
        // Clearing both the list and the builder's data before adding keeps exactly one item in
        // each message. Without it, items from earlier pushes would pile up. A list passed to
        // setDataList is emptied here too.
        dataList.clear()
        builder.clearData()
        dataList.add(data.build())
        builder.addAllData(dataList)
        builder.setCreateTime(System.currentTimeMillis())
        builder.setNeedlessScore(true)
        builder.setStage(lessonStatus)
        GsonUtils.toJson(builder).apply {
            Log.i("GlobalSocketHelper", this)
        }
        // The builder is not reset after building, so getData still shows the last pushed message.
        // The callback receives the bytes followed by date, seq, combo, rank, animator,
        // showBurning, showGong and totalScore, in that order.
        invoke.invoke(
            builder.build().toByteString(),
            date,
            seq,
            combo,
            rank,
            animator,
            showBurning,
            showGong,
            totalScore
        )
    }

    /**
     * Replaces the list reference. The next push clears this list and fills it with one new item.
     */
    fun setDataList(dataList: MutableList<TaiMessageProtoInfo.TaiRidingItemInfo>) {
        this.dataList = dataList
    }

    fun getDataList(): MutableList<TaiMessageProtoInfo.TaiRidingItemInfo> {
        return dataList
    }

    fun getData(): TaiMessageProtoInfo.TaiRidingInfo.Builder {
        return builder
    }
}
