/*
 * Routes cycling data, heart rate, steering values and class type from callers onto one background
 * HandlerThread, where each message code is handed to a push product chosen by lesson type. Code
 * 1000 must be sent first: it starts Rhino, loads user info and continue data, and sets rhinoInit.
 * Codes 1001 to 1008 are dropped while rhinoInit is false. Results come back through sportInvoke
 * and pushDataInvoke, which run on the handler thread. Code 2000 clears the queue, exits the Rhino
 * context and quits the thread.
 */
package com.caldavan.tango.factory

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.manager.UserManager
import com.google.protobuf.ByteString
import com.cydefen.lib_mvvm.bean.BikeCyclingItemData
import com.cydefen.lib_mvvm.bean.FREE_MODEL
import java.util.concurrent.atomic.AtomicBoolean
import org.mozilla.javascript.Context

/**
 * _lessonType is read only once, when mPushFactory is first created; changes after that go through
 * setLessonType on the product.
 */
class LiveStartManager(var _lessonType :Int = FREE_MODEL.PARTY.value) {

    /**
     * Overwritten with maxTerm by each 1008 push callback.
     */
    var totalScore: Long =0

    /**
     * 线程处理数据
     */
    var mHandlerThread: HandlerThread? = HandlerThread("report_data_handler").apply { start() }

  /**
   * Created on first access, on whichever thread touches it first, so a setter called before code
   * 1000 builds it on the caller's thread.
   */
  private val mPushFactory: BaseLivePushProduct by lazy {
        PartyFactory.pushFactory(_lessonType)
    }

    /**
     * Set to true at the end of Rhino setup in initRhino and back to false by code 2000; every
     * data branch checks it.
     */
    var rhinoInit = AtomicBoolean(false)
    /**
     * Runs on the handler thread after the code 1000 setup and continue data are done.
     */
    var rhinoInitSuccess: () -> Unit = {}

    /**
     * mHandlerThread is started at construction, so this looper is the report_data_handler thread;
     * the main-looper fallback applies only if that field is already null.
     */
    val mHandler = object : Handler(mHandlerThread?.looper?:Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1000 -> { //初始化首发数据
                    initRhino()
                    // sendRhinoInit sends no obj, so the as? cast passes null here.
                    mPushFactory.setContinueData(msg.obj as? BikeCyclingItemData)
                    rhinoInitSuccess.invoke()
                }
                1001 -> {
                    // Samples that arrive before Rhino setup are discarded, not buffered.
                    if (!rhinoInit.get()) return
                    val _cadence = msg.arg1
                    val _resistance = msg.arg2
                    // obj holds the watt Float from sendSport; it is passed on in the time
                    // position.
                    val _time = msg.obj as Float
                    onSportData(_cadence, _time, _resistance)
                }
                1002 -> {
                    if (!rhinoInit.get()) return
                    val mClassType = msg.arg1
                    mPushFactory.setClassesType(mClassType)
                }
                1003 -> {
                    if (!rhinoInit.get()) return
                    mPushFactory.setHeart(msg.arg1)
                }
                1005 -> {
                    if (!rhinoInit.get()) return
                    mPushFactory.resetData()
                }
                1006 -> {
                    if (!rhinoInit.get()) return
                    mPushFactory.setSteerResistance(msg.obj as Pair<Int, Int>)
                }
                1007 -> {
                    if (!rhinoInit.get()) return
                    mPushFactory.setSteerCadence(msg.obj as Pair<Int, Int>)
                }
                1008 -> {
                    if (!rhinoInit.get()) return
                    // arg1 is the g value accepted by starPushCyclingData and obj is its pace
                    // Long.
                    mPushFactory.starPushCyclingData(msg.arg1,msg.obj as Long){
                            data: ByteString,
                            classId: Long,
                            content: Int,
                            updateTime: Long,
                            supportCount: Int,
                            animator: String,
                            enableFront: Boolean,
                            shouldSkipSave: Boolean,
                            maxTerm: Long ->
                        totalScore = maxTerm.toLong()
                        // maxTerm is stored in totalScore first, then all nine values are
                        // forwarded to pushDataInvoke unchanged.
                        pushDataInvoke.invoke(data,classId,content,updateTime,supportCount,animator,enableFront,shouldSkipSave,maxTerm)
                    }
                }
                //释放 Rhino引擎
                2000 -> {
                    // Drops messages still queued behind this one, so none of them runs after the
                    // engine exits.
                    removeCallbacksAndMessages(null)
                    LogUtils.i("退出 Rhino 释放资源 ")
                    // The exit is only tried if setup ran, and runCatching swallows any error it
                    // throws.
                    if (rhinoInit.get()) kotlin.runCatching { Context.exit() }
                    rhinoInit.set(false)
                    // quitSafely lets the looper finish the current message before stopping.
                    mHandlerThread?.quitSafely()
                    mHandlerThread?.interrupt()
                    mHandlerThread = null
                }
            }
        }
    }

    private fun initRhino() {
        LogUtils.i("初始化 Rhino")
        mPushFactory.initRhino()
        rhinoInit.set(true)

        // When there is no user info, the defaults are sex 1, height and weight "0.0", and age 20.
        val userInfo = UserManager.instant.userInfo
        val _sex = userInfo?.sex ?: 1
        val _height = userInfo?.newHeight ?: "0.0"
        val _age = userInfo?.age ?: 20
        val _weight = userInfo?.newWeight ?: "0.0"

        mPushFactory.setUserInfo(_sex, _height, _weight, _age)
    }

    /**
     * Calling this directly runs it on the caller's thread and skips the rhinoInit check;
     * sendSport sends it through the handler instead.
     */
    fun onSportData(cadence: Int, time: Float, resistance: Int) {
        Log.i("yyyyy","cadence "+cadence+"  watt "+time+"  resistance "+resistance)
        mPushFactory.onSportData(cadence, time, resistance) { _cadence, cadenceMax, _resistance, heart, heartMax, speed, totalOutputKj, calories, distance, _watt ->
            Log.i("yyyyy","_cadence "+_cadence+"  cadenceMax "+cadenceMax+"  _resistance "+_resistance+"  heart "+heart+"  heartMax "+heartMax+"  speed "+speed+
            "  totalOutputKj "+totalOutputKj+" calories "+calories+" distance "+distance+"   _watt "+_watt+"  ")
            // Keeps the last energy string for readers outside the callback.
            this.totalOutputKj = totalOutputKj
            sportInvoke.invoke(_cadence, cadenceMax, _resistance, heart, heartMax, speed, totalOutputKj, calories, distance,_watt)
        }
    }

    /**
     * Used as a set of g values already sent for pushing.
     */
    var tsMap = HashMap<Int, Int>()
    var classPlayType: Int = 0
    /**
     * Holds the last g value accepted by starPushCyclingData.
     */
    var time: Int = 0
    var sportInvoke: (
        cadence: Int,
        cadenceMax: Int,
        resistance: Int,
        heart: Int,
        heartMax: Int,
        speed: String,
        totalOutputKj: String,
        calories: String,
        distance: String,
        watt: Int
    ) -> Unit = { _, _, _, _, _, _, _, _, _, _ -> }

    var totalOutputKj :String = "0"

    var pushDataInvoke : (
        pushItemData: ByteString,
        classId: Long,
        content: Int,
        updateTime: Long,
        currentRank: Int,
        typeService: String,
        needBroadcast: Boolean,
        firstPush: Boolean,
        maxTerm: Long
    ) -> Unit = {data: ByteString,
                 classId: Long,
                 content: Int,
                 updateTime: Long,
                 currentRank: Int,
                 animator: String,
                 needBroadcast: Boolean,
                 firstPush: Boolean,
                 maxTerm: Long ->}

    /**
     * With the default null it acts like sendRhinoInit.
     */
    fun setLastData(
        data: BikeCyclingItemData? = null) {
        val msg = mHandler.obtainMessage(1000)
        msg.obj = data
        msg.sendToTarget()
    }


    fun starPushCyclingData(
        g: Int,
        pace: Long = 100
    ) {
        // Each g is pushed only once: calling starPushCyclingData(5) twice records 5 and sends one
        // 1008 message, and the second call returns here.
        if (tsMap[g] != null) {
            return
        }
        tsMap[g] = g
        time = g

        val msg = mHandler.obtainMessage(1008)
        msg.arg1 = g
        msg.obj = pace
        msg.sendToTarget()
    }

    /// 发送运动数据
    /// cadence 踏频
    /// resistance 阻力
    /// watt 功率
    fun sendSport(cadence: Int, watt: Float, resistance: Int) {
        val msg = mHandler.obtainMessage(1001)
        msg.arg1 = cadence
        msg.arg2 = resistance
        msg.obj = watt
        msg.sendToTarget()
    }

    fun sendClassesType(type: Int) {
        // Recorded on the caller's thread before the message is queued, so it changes even if the
        // handler later drops the message.
        classPlayType = type
        val msg = mHandler.obtainMessage(1002)
        msg.arg1 = type
        msg.sendToTarget()
    }

    fun sendHeart(heart: Int) {
        val msg = mHandler.obtainMessage(1003)
        msg.arg1 = heart
        msg.sendToTarget()
    }

    fun sendSteerCadence(steerCadence: Pair<Int, Int>) {
        val msg = mHandler.obtainMessage(1007)
        msg.obj = steerCadence
        msg.sendToTarget()
    }

    fun sendSteerResistance(steerResistance: Pair<Int, Int>) {
        val msg = mHandler.obtainMessage(1006)
        msg.obj = steerResistance
        msg.sendToTarget()
    }

    fun sendRhinoInit() {
        val msg = mHandler.obtainMessage(1000)
        msg.sendToTarget()
    }

    fun sendResetData() {
        val msg = mHandler.obtainMessage(1005)
        msg.sendToTarget()
    }

    fun release() {
        // Messages queued ahead of 2000 still run first; code 2000 then removes anything still
        // pending.
        mHandler.sendEmptyMessage(2000)
    }

    /**
     * This setter and the ones below call the product on the caller's thread and do not go through
     * the handler queue.
     */
    fun setLessonType(type: Int) {
        mPushFactory.setLessonType(type)
    }

    fun setLiveId(liveId: Long) {
        mPushFactory.setLiveId(liveId)
    }

    fun setUniqueId(uniqueId: Long) {
        mPushFactory.setUniqueId(uniqueId)
    }

    fun setTeamId(type: Int) {
        mPushFactory.setTeamId(type)
    }
    fun setDataId(classId: Long, length: Long,userId:String){
        mPushFactory.setDataId(classId,length,userId)
    }

}
