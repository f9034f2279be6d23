package com.caldavan.tango.ui.party

import com.blankj.utilcode.util.LogUtils

/**
 * 测试运动数据更新
 *
 * 记录阻力、踏频和功率日志,并更新底部数据视图中的踏频和阻力显示。
 *
 * @param resistance 阻力等级
 * @param cadence 踏频值
 * @param watt 功率值,仅用于日志
 * @return 底部数据视图存在时返回 Unit,否则返回 null
 */
fun PartyDetailActivity.updateTestSport(
    resistance: Int,
    cadence: Int,
    watt: Float
): Unit? {
    // 记录运动数据日志
    LogUtils.i("9527 阻力 = $resistance *** 踏频 = $cadence *** 功率 = ${watt}")

    // 更新底部数据视图中的踏频显示
    binding?.bleBottomDataView?.setCurrentCadence("$cadence")

    // 更新底部数据视图中的阻力等级显示
    return binding?.bleBottomDataView?.setCurrentResistance(resistance)
}
