/*
 * Turns SEI text strings from a live stream into typed events delivered through assignable
 * callback properties. analyzeSei checks the prefix and splits the string on commas into records,
 * and checkData routes each record by its leading digits to a handler that splits it on "|". Most
 * handlers drop a record unless its sequence number is higher than the last one accepted for that
 * type. State such as the latest timestamp, the sequence counters and isLiveStart lives in the
 * instance and carries across calls, so callers assign callbacks first and then feed strings one
 * at a time.
 */
package com.cydefen.lib_mvvm.utils

import android.text.TextUtils
import android.util.Log
import com.cydefen.lib_mvvm.widget.minTimes
import java.util.concurrent.TimeUnit

class SEIUtils {
//          SEI : "tangoSei_1.0,1|1615451234658|1615451234658,	     //时间戳上报
//        10|98|1,									     //跑车开始
//        5|138|relax,								     //阶段信息
//    "

    var isLiveStart = false
    /**
     * Largest timestamp taken from type "1" records; it only grows, and splitStartLive uses it to
     * work out diffTime.
     */
    var times = 0L
    var ownerLiveStartTime = 0L
    /**
     * Set once by the first start record, e.g. times 1615451234658 and start 1615451230000 give
     * 4658.
     */
    var diffTime = 0L

    //时间更新监听
    var timeInvoke: (Long) -> Unit = {}

    //解析SEI数据
    var seiInfoInvoke: (String) -> Unit = {}

    //踏频
    var cadenceSeq = -1L
    /**
     * Arguments in the order splitCadence passes them: range min, range max, target min, target
     * max, timestamp.
     */
    var cadenceInvoke: (Int, Int, Int, Int, Long) -> Unit = { _, _, _, _, _ -> }
    var cadenceHideInvoke: () -> Unit = {}

    //阻力
    var resistanceSeq = -1L
    var resistanceInvoke: (Int, Int, Int, Int, Long) -> Unit = { _, _, _, _, _ -> }
    var resistanceHideInvoke: () -> Unit = {}

    //姿势
    var postureSeq = -1L
    var postureInvoke: (String) -> Unit = {}

    //阶段
    var stageSeq = -1L
    var stageInvoke: (String) -> Unit = {}

    //次要音乐
    var musicSeq = -1L
    var musicInvoke: (String) -> Unit = {}

    //次要文本
    var takeAPatSeq = -1L
    var takeAPatInvoke: (String) -> Unit = {}

    //开始跑车
    var startSeq = -1L
    var startInvoke: (Long, Long) -> Unit = { _, _ -> }
    var ownerLiveTimeInvoke: (Long) -> Unit = {}
    var ownerLiveSeq = -1L

    //readyGo信号
    var readyGoInvoke: () -> Unit = {}
    var readyGoSeq = -1L

    //liveSubjectId
    var liveSubjectInvoke: (Long) -> Unit = {}

    /**
     * 解析sei信息
     */
    fun analyzeSei(data: String) {
        // An empty string returns before any callback, including seiInfoInvoke.
        if (TextUtils.isEmpty(data)) {
            return
        }
        // The raw callback fires before the prefix check, so it also receives strings that are
        // discarded just after.
        seiInfoInvoke.invoke(data)
        Log.i("SEIUtils", "sei $data")
        if (!data.startsWith("tangoSei_1.0,")) {
            //不以此开头的丢弃 skip
            return
        }

        // The first item is the prefix itself, e.g. "tangoSei_1.0", which matches no branch in
        // checkData and is skipped.
        val strList = data.split(",")
        if (strList.isEmpty()) {
            return
        }
        checkData(strList)
    }

    /**
     * 检查数据 排出空 分类
     */
    private fun checkData(strList: List<String>) {
        strList.forEach {
            if (!TextUtils.isEmpty(it)) {
                when {
                    // The order matters: "11" and "10" must be tested before "1", or "10|98|1"
                    // would be parsed as a timestamp. Any other record beginning with "1", such as
                    // "12|...", falls through to splitTime, and a record with an unmatched lead
                    // character is ignored.
                    it.startsWith("11") -> {
                        //上传 liveSubjectId
                        splitLiveSubjectId(it)
                    }
                    it.startsWith("10") -> {
                        //上传 开始跑车
                        splitReadyGo(it)
                    }
                    it.startsWith("1") -> {
                        splitTime(it)
                    }
                    it.startsWith("5") -> {
                        //阶段下发
                        splitStage(it)
                    }
                    it.startsWith("8") -> {
                        splitStartLive(it)
                    }
                    it.startsWith("9") -> {
                        splitOwnerTime(it)
                    }
                }
            }
        }
    }

    /**
     * 取出时间戳
     * "1|98|1615452885483" 这里只处理第三项的数据
     */
    private fun splitTime(str: String) {
        val list = split(str)
        if (ismEmpty(list)) {
            return
        }
        // A non-numeric field throws NumberFormatException, which is not caught here or in
        // analyzeSei.
        val time = list[2].toLong()
        // Only a strictly newer timestamp updates times and notifies; equal or older ones are
        // ignored.
        if (time > times) {
            times = time
            this.timeInvoke.invoke(time)
        }
    }

    /**
     * 类型|序号|最小-最大|目标最小-目标最大|时间
     */
    private fun splitCadence(str: String) {
        val list = split(str)
        if (ismEmpty(list)) {
            return
        }
        val sequence = list[1].toLong()
        // Counters start at -1, so sequence 0 is the first that can pass; replays and out-of-order
        // records are dropped.
        if (cadenceSeq >= sequence) {
            return
        }
        val items = list[2]
        if (isNone(items)) {
            // The hide path returns before cadenceSeq is stored, so repeated "None" records with
            // the same sequence each fire the hide callback.
            cadenceHideInvoke.invoke()
            return
        }
        val cadenceList = items.split("-")
        val cadenceTargetList = list[3].split("-")
        if (cadenceList.size < 2 || cadenceTargetList.size < 2) {
            return
        }
        cadenceSeq = sequence
        // first() and last() take the ends of the split, e.g. "60-90" gives 60 and 90, and
        // "60-70-90" also gives 60 and 90.
        val cadenceMin = cadenceList.first().toInt()
        val cadenceMax = cadenceList.last().toInt()
        val cadenceTargetMin = cadenceTargetList.first().toInt()
        val cadenceTargetMax = cadenceTargetList.last().toInt()
        val timestamp = list[4].toLong()
        cadenceInvoke.invoke(cadenceMin, cadenceMax, cadenceTargetMin, cadenceTargetMax, timestamp)
    }

    /**
     * 11|98|代表liveSubjectId
     */
    private fun splitLiveSubjectId(str: String) {
        val list = split(str)
        if (ismEmpty(list)) {
            return
        }
        //上报 liveSubjectId
        liveSubjectInvoke.invoke(list[2].toLong())

    }

    /**
     *  10|98|1或者0 判断是否开始跑车
     */
    private fun splitReadyGo(str: String) {
        val list = split(str)
        if (ismEmpty(list)) {
            return
        }
        val sequence = list[1].toLong()
        if (readyGoSeq >= sequence) {
            return
        }
        // The sequence is stored before the value is checked, so "10|98|0" uses up 98 without
        // firing the callback.
        readyGoSeq = sequence
        // Only the exact value "1" signals readyGo.
        if (list[2] == "1") {
            readyGoInvoke.invoke()
        }
    }

    /**
     * 类型|序号|最小-最大|目标最小-目标最大|时间
     */
    private fun splitResistance(str: String) {
        val list = split(str)
        if (ismEmpty(list)) {
            return
        }
        val sequence = list[1].toLong()
        if (resistanceSeq >= sequence) {
            return
        }
        val items = list[2]
        // As with cadence, "None" calls the hide callback without advancing resistanceSeq.
        if (isNone(items)) {
            resistanceHideInvoke.invoke()
            return
        }
        val resistanceList = items.split("-")
        val resistanceTargetList = list[3].split("-")
        if (resistanceList.size < 2 || resistanceTargetList.size < 2) {
            return
        }
        resistanceSeq = sequence
        val resistanceMin = resistanceList.first().toInt()
        val resistanceMax = resistanceList.last().toInt()
        val resistanceTargetMin = resistanceTargetList.first().toInt()
        val resistanceTargetMax = resistanceTargetList.last().toInt()
        val timestamp = list[4].toLong()
        resistanceInvoke.invoke(resistanceMin, resistanceMax, resistanceTargetMin, resistanceTargetMax,timestamp);

    }


    private fun split(str: String): List<String> {
        return str.split("|")
    }

    private fun isNone(item: String): Boolean {
        return item == "None"
    }

    /**
     * Fewer than three fields counts as empty, e.g. "5|8" is dropped because it has no value
     * field.
     */
    private fun ismEmpty(list: List<String>) = list.size < 3

    /**
     * 5|8|warm
     */
    private fun splitStage(str: String) {
        val list = split(str)
        if (ismEmpty(list)) {
            return
        }
        val sequence = list[1].toLong()
        if (stageSeq >= sequence) {
            return
        }
        // Storing the sequence before the "None" check means a "None" stage silently uses up its
        // sequence.
        stageSeq = sequence
        val relax = list[2]
        if (isNone(relax)) {
            return
        }
        stageInvoke.invoke(relax)
    }

    /**
     * 类型|序号|姿势
     */
    private fun splitPosture(str: String) {
        val list = split(str)
        if (ismEmpty(list)) {
            return
        }
        val sequence = list[1].toLong()
        if (postureSeq >= sequence) {
            return
        }
        // Same order as stage: a "None" posture still advances postureSeq but reports nothing.
        postureSeq = sequence
        val tag = list[2]
        if (isNone(tag)) {
            return
        }
        postureInvoke.invoke(tag)
    }

    /**
     * 类型|序号|歌曲信息
     */
    private fun splitMusic(str: String) {
        val list = split(str)
        if (ismEmpty(list)) {
            return
        }
        val sequence = list[1].toLong()
        if (musicSeq >= sequence) {
            return
        }
        // A "None" song entry still advances musicSeq, so an older real entry that arrives later
        // is rejected.
        musicSeq = sequence
        val tag = list[2]
        if (isNone(tag)) {
            return
        }
        musicInvoke.invoke(tag)
    }

    /**
     * 类型|序号|文本内容
     */
    private fun splitTakeAPat(str: String) {
        val list = split(str)
        if (ismEmpty(list)) {
            return
        }
        val sequence = list[1].toLong()
        if (takeAPatSeq >= sequence) {
            return
        }
        // A "None" text entry still advances takeAPatSeq without calling takeAPatInvoke.
        takeAPatSeq = sequence
        val tag = list[2]
        if (isNone(tag)) {
            return
        }
        takeAPatInvoke.invoke(tag)
    }

    /**
     * 8|8|1615797008251
     */
    private fun splitStartLive(str: String) {
        val list = split(str)
        if (ismEmpty(list)) {
            return
        }
        val sequence = list[1].toLong()
        if (startSeq >= sequence) {
            return
        }
        startSeq = sequence
        //上课开始的时间
        val startTime = list[2].toLong()
        //第一次上课时 校准差距值
        if (!isLiveStart) {
            ownerLiveStartTime = startTime
            //去掉时间差距
            diffTime = times - startTime
            startInvoke.invoke(diffTime,ownerLiveStartTime)
            isLiveStart = true
        }
    }

    /**
     *    9|序号|主播端时间 ->ownertimer 的上报
     */
    private fun splitOwnerTime(str: String) {
        val list = split(str)
        if (ismEmpty(list)) {
            return
        }
        val sequence = list[1].toLong()
        if (ownerLiveSeq >= sequence) {
            return
        }
        ownerLiveSeq = sequence
        //主播端时间
        val ownerTime = list[2].toLong()
        // The log shows the raw milliseconds and also the value in seconds formatted by minTimes.
        Log.i("AliLivePlayView", "主播端时间 $ownerTime  ${TimeUnit.MILLISECONDS.toSeconds(ownerTime).minTimes()}")
        // Every accepted owner time is forwarded, with no check against times or
        // ownerLiveStartTime.
        ownerLiveTimeInvoke.invoke(ownerTime)
    }
}
