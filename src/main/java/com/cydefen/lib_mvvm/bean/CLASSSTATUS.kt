/*
 * Three fixed integer status codes, ordered 0 to 2 from not started to finished.
 */
package com.cydefen.lib_mvvm.bean

object CLASSSTATUS {
    const val NOT_STARTED: Int = 0   //未开始

    const val STARTED: Int = 1//已开始

    const val FINISH: Int = 2 //已结束
}
