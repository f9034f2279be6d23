/*
 * Extension functions that turn a count of seconds into zero-padded clock text. They split the
 * count by 3600 and 60 using integer division and remainders.
 */
package com.cydefen.lib_mvvm.widget

/**
 * 超过60s时1分1秒显示
 */
fun Long.minTimes(): String {
    // Minutes are not capped at an hour, so 3725 gives "62:05".
    val minutes = this / 60 //获取分秒
    val seconds = this % 60 //获取秒
    var showTime = ""
    showTime += if (minutes < 10) "0$minutes" else minutes//分秒
    showTime += ":"  //分秒之间的：号
    showTime += if (seconds < 10) "0$seconds" else seconds//计算的秒数
    return showTime

}

/**
 * 时间格式化 00:00，有小时时 00:00:00
 */
fun Long.times(): String {
    val hours = this / 3600
    var showTime = ""
    showTime += if (hours < 10) "0$hours" else hours //计算的小时数
    var times = this % 3600
    val seconds = times % 60 //获取秒
    val minutes = times / 60 //获取分秒
    val minuteText = if (minutes < 10) "0$minutes" else "$minutes"
    val secondText = if (seconds < 10) "0$seconds" else "$seconds"
    // The hour part is dropped only when it is zero: 3725 gives "01:02:05" and 125 gives "02:05".
    return if (showTime == "00")
        "$minuteText:$secondText"
    else
        "$showTime:$minuteText:$secondText"
}

/**
 * 时间戳格式化 00:00:00
 */
fun Long.timesFormatHour(): String {
    // Always keeps the hour field, so 125 gives "00:02:05".
    val hours = this / 3600
    var showTime = ""
    showTime += if (hours < 10) "0$hours" else hours //计算的小时数
    var times = this % 3600
    val seconds = times % 60 //获取秒
    val minutes = times / 60 //获取分秒

    showTime += ":"  //小时于后面的时间 的：号
    showTime += if (minutes < 10) "0$minutes" else minutes//分秒
    showTime += ":"  //分秒之间的：号
    showTime += if (seconds < 10) "0$seconds" else seconds
    return showTime
}

/**
 * 时间戳格式化 00:00，有小时时 00:00:00
 */
fun Int.times(): String {
    // Gives the same output as Long.times for the same number of seconds.
    val hours = this / 3600
    var showTime = ""
    showTime += if (hours < 10) "0$hours" else "$hours" //计算的小时数
    var times = this % 3600
    val seconds = times % 60 //获取秒
    val minutes = times / 60 //获取分秒
    val minuteText = if (minutes < 10) "0$minutes" else "$minutes"
    val secondText = if (seconds < 10) "0$seconds" else "$seconds"
    return if (showTime == "00")
        "$minuteText:$secondText"
    else
        "$showTime:$minuteText:$secondText"
}
