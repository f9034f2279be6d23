/*
 * Plain mutable holder for a stage's time bounds, type and stage, all defaulting to zero.
 */
package com.cydefen.lib_mvvm.bean

class ProgressStageData {
    var start_time: Int = 0
    var end_time: Int = 0
    var type: Int = 0
    var stage: Int = 0
}
