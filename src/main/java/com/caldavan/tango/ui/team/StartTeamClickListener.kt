/*
 * Debounced click handler that checks two conditions before a team can start. It first needs a BLE
 * connection held by FTMPManager.ftmpBle, then the fragment's isUserDataSet flag. Failing either
 * shows a ConfirmDialog whose callback handles the follow-up, and passing both calls setStartTeam.
 */
package com.caldavan.tango.ui.team

import android.view.View
import com.caldavan.tango.R
import com.caldavan.tango.ui.bluetooth.FTMPManager
import kotlin.jvm.internal.Ref
import com.juul.kable.State
import unnamed.ConfirmDialog

/*
* 开始组队
* */
class StartTeamClickListener(
    private val lastClickTime: Ref.LongRef,
    private val interval: Long,
    private val fragment: TeamDetailFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val curTime = System.currentTimeMillis()
        if (curTime - lastClickTime.element < interval) {
            lastClickTime.element = curTime
            return
        }
        lastClickTime.element = curTime
        val ftmp = FTMPManager.ftmpBle
        // A null ftmpBle gives a null state, which also counts as not connected and leads to the
        // connect dialog.
        val state = ftmp?.state?.value
        if (state != State.Connected) {
            //未连接设备
            fragment.activity?.let {
                val cancel = fragment.getString(R.string.cancel)
                val determine = fragment.getString(R.string.connect_device)
                val msg = fragment.getString(R.string.connect_tango_before_team_up)
                ConfirmDialog(
                    it, "", msg,
                    cancel, determine,
                    onClick = ConnectDeviceCallback(fragment)
                ).show()
            }
        } else {
            //没有自定义信息弹出框
            if (!fragment.isUserDataSet) {
                fragment.activity?.let {
                    ConfirmDialog(
                        it, "",
                        "为了让您的骑行数据更精准，请先完善相关资料", "取消", "确定",
                        onClick = UserDataCallback(fragment)
                    ).show()
                }
            } else {
                //满足条件开始组队
                fragment.setStartTeam()
            }
        }
    }
}
