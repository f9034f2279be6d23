/*
 * Runs a JavaScript cycling-score script inside Rhino and converts its results for Kotlin callers.
 * initRhino evaluates the script from assets into a standard scope, and lazy properties then look
 * up the LiveScoreUtils object and its named functions. The setter methods send values to the
 * matching script functions, setContinueData seeds the script with earlier totals, and resetData
 * calls its reset function. onSportData and starPushCyclingData call the script and turn its
 * result object into ints, longs, strings and a combo list, using zero defaults. The results go to
 * a callback or to the startPushData hook that subclasses override. initRhino must run before
 * anything else, because each lazy lookup reads scope once and keeps whatever it finds.
 */
package com.caldavan.tango.factory

import com.blankj.utilcode.util.ResourceUtils
import com.caldavan.tango.entity.ComboInfo
import com.google.protobuf.ByteString
import com.cydefen.lib_mvvm.bean.BikeCyclingItemData
import java.util.logging.Logger
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.mozilla.javascript.Context
import org.mozilla.javascript.Function
import org.mozilla.javascript.NativeArray
import org.mozilla.javascript.NativeObject
import org.mozilla.javascript.ScriptableObject

abstract class BaseLivePushProduct {
    var rhino: Context? = null
    /**
     * Top-level scope that holds the evaluated script. It is assigned only after evaluation
     * succeeds, so a script that throws leaves it null.
     */
    var scope: ScriptableObject? = null
    /**
     * Script source, read as text from the cycling_data.js asset on first use, which happens
     * inside initRhino.
     */
    val algoKey by lazy {
        ResourceUtils.readAssets2String("cycling_data.js")
    }


    /**
     * Computed only once, on first access. It installs a read-only, permanent console property
     * backed by a java.util.logging Logger, then returns the script's LiveScoreUtils object. The
     * result is null if that object is absent or not scriptable. If scope is still null at that
     * moment, the null is cached, and every lookup and call below stays a no-op even after
     * initRhino.
     */
    val scriptableObject: ScriptableObject? by lazy {
        //找到日志类并且设置log
        scope?.defineProperty(
            "console",
            Logger.getLogger("theLoggerName"),
            ScriptableObject.READONLY or ScriptableObject.PERMANENT
        )
        (scope?.get("LiveScoreUtils") as? ScriptableObject)
    }

    /**
     * Each lookup reads a named property of LiveScoreUtils once. A missing property is not a
     * Function, so the cast yields null and the matching Kotlin method does nothing.
     */
    val function: Function? by lazy {
        scriptableObject?.get("onSportData", scriptableObject) as? Function
    }

    val functionClassType: Function? by lazy {
        scriptableObject?.get("setClassesType", scriptableObject) as? Function
    }
    val functionHeart: Function? by lazy {
        scriptableObject?.get("setHeart", scriptableObject) as? Function
    }

    val functionResetData: Function? by lazy {
        scriptableObject?.get("resetCyclingData", scriptableObject) as? Function
    }

    val functionSetUserInfo: Function? by lazy {
        scriptableObject?.get("setUserInfo", scriptableObject) as? Function
    }

    val functionSteerCadence: Function? by lazy {
        scriptableObject?.get("setSteerCadence", scriptableObject) as? Function
    }

    val functionSteerResistance: Function? by lazy {
        scriptableObject?.get("setSteerResistance", scriptableObject) as? Function
    }

    val functionPush: Function? by lazy {
        scriptableObject?.get("starPushCyclingData", scriptableObject) as? Function
    }

    val functionLastData: Function? by lazy {
        scriptableObject?.get("setLastData", scriptableObject) as? Function
    }

    fun initRhino() {
        val context = Context.enter()
        // Level -1 makes Rhino interpret scripts instead of compiling them to JVM bytecode, which
        // Android cannot load.
        context.optimizationLevel = -1
        rhino = context
        val initStandardObjects = context.initStandardObjects()
        rhino?.evaluateString(
            initStandardObjects,
            algoKey,
            BaseLivePushProduct::class.java.simpleName,
            1,
            null
        )
        scope = initStandardObjects
    }

    /**
     * 骑行时返回的数据
     */
    fun onSportData(
        second: Int,
        ts: Float,
        degree: Int,
        invoke: (Int, Int, Int, Int, Int, String, String, String, String, Int) -> Unit
    ) {
        // Sends second, ts and degree in that order. The result is used only if it is a JavaScript
        // object; otherwise every field below takes its default.
        val result = function?.call(
            rhino, scriptableObject, scriptableObject, arrayOf(
                second,
                ts,
                degree
            )
        ) as? NativeObject


        // Numeric fields are read as Double and rounded to the nearest Int, with ties going up:
        // 87.6 gives 88 and 87.5 gives 88. A missing or non-Double value becomes 0.
        val cadence = ((result?.get("cadence") as? Double) ?: 0.0).roundToInt()
        val cadenceMax = ((result?.get("cadenceMax") as? Double) ?: 0.0).roundToInt()
        val resistance = ((result?.get("resistance") as? Double) ?: 0.0).roundToInt()
        val heart = ((result?.get("heart") as? Double) ?: 0.0).roundToInt()
        val maxHr = ((result?.get("heartMax") as? Double) ?: 0.0).roundToInt()
        // Text fields are taken as the script formatted them, or "0.0" when they are missing or
        // not strings.
        val speed = (result?.get("speed") as? String) ?: "0.0"
        val totalOutputKj = (result?.get("totalOutputKj") as? String) ?: "0.0"
        val calories = (result?.get("calories") as? String) ?: "0.0"
        val distance = (result?.get("distance") as? String) ?: "0.0"
        val watt = ((result?.get("watt") as? Double) ?: 0.0).roundToInt()
        // The callback receives the ten values in this fixed order, so its lambda parameters must
        // follow the same order.
        invoke.invoke(
            cadence,
            cadenceMax,
            resistance,
            heart,
            maxHr,
            speed,
            totalOutputKj,
            calories,
            distance,
            watt
        )
    }

    /**
     * 接口数据push
     */
    fun starPushCyclingData(
        resource: Int,
        ts: Long,
        invoke: (ByteString, Long, Int, Long, Int, String, Boolean, Boolean, Long) -> Unit
    ) {
        // Only resource is sent to the script. The ts parameter is not sent; it is passed
        // unchanged to startPushData instead.
        val result = functionPush?.call(
            rhino, scriptableObject, scriptableObject, arrayOf(
                resource
            )
        ) as? NativeObject

        val cadence = ((result?.get("cadence") as? Double) ?: 0.0).roundToInt()
        val cadenceAvg =
            (result?.get("cadenceAvg") as? String) ?: "0.0"
        val cadenceMax = ((result?.get("cadenceMax") as? Double) ?: 0.0).roundToInt()
        val watt = ((result?.get("watt") as? Double) ?: 0.0).roundToInt()
        // Averages are read from the keys watAve, resistanceAve and speedAve, while the other
        // averages use Avg. Each key must match the script's result exactly, or the value falls
        // back to "0.0".
        val watAvg = (result?.get("watAve") as? String) ?: "0.0"
        val wattMax = ((result?.get("wattMax") as? Double) ?: 0.0).roundToInt()
        val speed = (result?.get("speed") as? String) ?: "0.0"
        val speedMax = (result?.get("speedMax") as? String) ?: "0.0"
        val speedAve = (result?.get("speedAve") as? String) ?: "0.0"
        val resistance = ((result?.get("resistance") as? Double) ?: 0.0).roundToInt()
        val resistanceAvg = (result?.get("resistanceAve") as? String) ?: "0.0"
        val resistanceMax = ((result?.get("resistanceMax") as? Double) ?: 0.0).roundToInt()
        val heart = ((result?.get("heart") as? Double) ?: 0.0).roundToInt()
        val heartMax = ((result?.get("heartMax") as? Double) ?: 0.0).roundToInt()
        val heartAvg = (result?.get("heartAvg") as? String) ?: "0.0"
        val totalOutputKj = (result?.get("totalOutputKj") as? String) ?: "0.0"
        val calories = (result?.get("calories") as? String) ?: "0.0"
        val distance = (result?.get("distance") as? String) ?: "0.0"
        // Total time comes from the result's own ts key and is separate from the ts parameter.
        val totalTime = ((result?.get("ts") as? Double) ?: 0.0).roundToInt()
        val calorieFromPower = (result?.get("powerCalorieTnSum") as? String) ?: "0.0"
        val calorieFromHeart = (result?.get("heartRateCalorieTnSum") as? String) ?: "0.0"
        // 分数
        val score = ((result?.get("score") as? Double) ?: 0.0).roundToLong()
        // 等级
        val level = ((result?.get("scoreLevel") as? Double) ?: 0.0).roundToInt()

        // 连击数
        val comboNum = ((result?.get("combo") as? Double) ?: 0.0).roundToLong()
        // 连击的分数
        val comboScore = ((result?.get("comboScore") as? Double) ?: 0.0).roundToInt()
        //飞起来的文案
        val introduce = (result?.get("animator") as? String) ?: ""
        //是否特殊完成
        val isSpecial = (result?.get("isSpecial") as? Boolean) ?: false

        //飘字能否显示或者飞起来能否显示
        val showCombo = (result?.get("showCombo") as? Boolean) ?: false
        // comboInfo must be a JavaScript array; anything else leaves the list empty.
        val comboInfoResult = result?.get("comboInfo") as? NativeArray
        val map = ArrayList<ComboInfo>()
        comboInfoResult?.forEach {
            // Unlike the scalar fields, these casts have no fallback. Each element must be an
            // object with a string name and a number held as a Double. Otherwise a
            // ClassCastException or NullPointerException ends the call before startPushData runs.
            it as NativeObject
            val name = it.get("name") as String
            val number = (it.get("number") as Double).roundToInt()
            map.add(
                ComboInfo(
                    name = name, number = number
                )
            )
        }


        // Like score and combo above, these totals are rounded to Long.
        val tempScore = ((result?.get("realTotalScore") as? Double) ?: 0.0).roundToLong()
        val totalScore = ((result?.get("totalScore") as? Double) ?: 0.0).roundToLong()
        val avgInfo =
            (result?.get("avgInfo") as? String) ?: ""
        // One positional call passes every parsed value, plus ts and the callback. Any reordering
        // here must be mirrored in the parameter list of startPushData.
        startPushData(
            cadence,
            cadenceAvg,
            cadenceMax,
            watt,
            watAvg,
            wattMax,
            speed,
            speedMax,
            speedAve,
            resistance,
            resistanceAvg,
            resistanceMax,
            heart,
            heartMax,
            heartAvg,
            totalOutputKj,
            calories,
            distance,
            totalTime,
            calorieFromPower,
            calorieFromHeart,
            ts,
            score,
            level,
            comboNum,
            comboScore,
            introduce,
            isSpecial,
            showCombo,
            map,
            tempScore,
            totalScore,
            avgInfo,
            invoke
        )

    }

    /**
     * Hook for subclasses with an empty base body. Without an override, the parsed values are
     * discarded and the callback is never invoked.
     */
    open fun startPushData(
        cadence: Int,
        cadenceAvg: String,
        cadenceMax: Int,
        watt: Int,
        watAve: String,
        wattMax: Int,
        speed: String,
        speedMax: String,
        speedAve: String,
        resistance: Int,
        resistanceAve: String,
        resistanceMax: Int,
        heart: Int,
        heartMax: Int,
        heartAvg: String,
        totalOutputKj: String,
        calories: String,
        distance: String,
        totalTime: Int,
        powerCalorieTnSum: String,
        heartRateCalorieTnSum: String,
        ts: Long,
        score: Long,
        level: Int,
        comboNum: Long,
        comboScore: Int,
        animator: String,
        isSpecial: Boolean,
        showCombo: Boolean,
        comboDataList: ArrayList<ComboInfo>,
        tempScore: Long,
        totalScore: Long,
        avgInfo: String,
        invoke: (ByteString, Long, Int, Long, Int, String, Boolean, Boolean, Long) -> Unit
    ) {

    }


    /**
     * Sends the heart rate to the script's setHeart. The call is skipped if the lookup found no
     * such function.
     */
    fun setHeart(heart: Int) {
        functionHeart?.call(
            rhino, scriptableObject, scriptableObject, arrayOf(
                heart
            )
        )
    }

    //方向盘踏频速度
    fun setSteerCadence(steerCadence: Pair<Int, Int>) {
        // The Pair is passed as one wrapped Java object, so the script receives a Java object
        // rather than two numbers.
        functionSteerCadence?.call(
            rhino, scriptableObject, scriptableObject, arrayOf(steerCadence)
        )
    }

    //方向盘阻力
    fun setSteerResistance(steerResistance: Pair<Int, Int>) {
        // Passed the same way as setSteerCadence, as one wrapped Pair.
        functionSteerResistance?.call(
            rhino, scriptableObject, scriptableObject, arrayOf(steerResistance)
        )
    }

    /**
     * 初始化设置用户信息
     * @param height 身高
     * @param weight 体重
     */
    fun setUserInfo(week: Int, height: String, weight: String, yourWeek: Int) {
        // Sends week, height, weight and yourWeek in that order. Height and weight stay strings.
        functionSetUserInfo?.call(
            rhino, scriptableObject, scriptableObject, arrayOf(
                week,
                height,
                weight,
                yourWeek
            )
        )
    }

    /**
     * 初始化设置课程类型
     */
    fun setClassesType(classesType: Int) {
        // Sends the class type number to setClassesType unchanged.
        functionClassType?.call(
            rhino, scriptableObject, scriptableObject, arrayOf(
                classesType
            )
        )
    }

    /**
     * 初始化直播数据
     */
    fun setContinueData(
        data: BikeCyclingItemData? = null,
    ) {
        // A null argument ends the call before anything reaches the script.
        if (data == null) return

        // Each earlier total falls back to zero when absent. Cadence, power, resistance and heart
        // values are converted to Int, while the speed, distance, calorie and kJ totals are passed
        // as read.
        val lastCadenceMax = (data.cadenceTnMax ?: 0).toInt()
        val lastCadenceAvg = (data.cadenceTnAvg ?: 0).toInt()
        val lastWattMax = (data.powerTnMax ?: 0).toInt()
        val lastWattAvg = (data.powerTnAvg ?: 0).toInt()
        val lastResistanceMax = (data.resistanceTnMax ?: 0).toInt()
        val lastResistanceAvg = (data.resistanceTnAvg ?: 0).toInt()
        val lastSpeedMax = data.speedTnMax ?: 0f
        val lastSpeedAvg = data.speedTnAvg ?: 0f
        val lastDistance = data.distanceTnSum ?: 0f
        val lastCalories = data.energyCalorieTnSum ?: 0f
        val calorieFromPower = data.powerCalorieTnSum ?: 0f
        val calorieFromHeart = data.heartRateCalorieTnSum ?: 0f
        val kj = data.energyKjTnSum ?: 0f
        val lastHeartMax = (data.heartRateMax ?: 0).toInt()
        val lastHeartAvg = (data.heartRateTnAvg ?: 0).toInt()
        val tempScore = data.realTotalScore ?: 0
        val score = data.totalScore ?: 0
        // 为空时使用默认连击信息
        val comboInfo = (data.comboInfo ?: "").ifEmpty { defaultComboInfo }
        // 连击信息在独立的标准作用域中求值，不提供 Java 类访问
        val comboScope = rhino?.initSafeStandardObjects()
        // The combo text is evaluated as script source, and the value it produces is sent as
        // shiningInfo. A syntax error throws before setLastData is called, and a null rhino leaves
        // shiningInfo null.
        val shiningInfo =
            rhino?.evaluateString(comboScope, comboInfo, "", 1, null)
        // avgInfo is forwarded as it is, including null.
        val avgInfo = data.avgInfo
        // The nineteen arguments are positional, so their order here is the order the script
        // function receives them in.
        functionLastData?.call(
            rhino, scriptableObject, scriptableObject, arrayOf(
                lastCadenceMax,
                lastCadenceAvg,
                lastWattMax,
                lastWattAvg,
                lastResistanceMax,
                lastResistanceAvg,
                lastSpeedMax,
                lastSpeedAvg,
                lastDistance,
                lastCalories,
                calorieFromPower,
                calorieFromHeart,
                kj,
                lastHeartMax,
                lastHeartAvg,
                tempScore,
                score,
                shiningInfo,
                avgInfo
            )
        )
    }


    /**
     * 历史数据重置
     */
    fun resetData() {
        // Calls the script's resetCyclingData with no arguments.
        functionResetData?.call(rhino, scriptableObject, scriptableObject, emptyArray())
    }

    /**
     * Each subclass must supply its own handling of the live id, data id and intro text.
     */
    abstract fun setDataId(liveId: Long, dataId: Long, intro: String)


    /**
     * This setter and the id, team, stage and lesson setters below are optional hooks with empty
     * bodies.
     */
    open fun setLiveId(liveId: Long) {

    }

    open fun setUniqueId(uniqueId: Long) {

    }

    open fun setTeamId(teamId: Int) {

    }

    open fun setStage(stage: Long) {

    }

    open fun setLessonType(lessonType: Int) {

    }

    var type = 1L

    /**
     * Fallback combo list for setContinueData: a JavaScript array literal of six objects, each
     * with a name and number 0. Its keys are unquoted, so it is valid script source but not JSON.
     */
    var defaultComboInfo =
        "[{ name: \"XXND\", number: 0 }, { name: \"YYDR\", number: 0 }, { name: \"JZDS\", number: 0 }," +
                "\n        { name: \"CSRH\", number: 0 }, { name: \"YYDS\", number: 0 }, { name: \"WMJZ\", number: 0 }]"


}
