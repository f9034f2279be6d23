/*
 * Debounced click handler that opens the party picker, unless a party-change request is still
 * waiting in the fragment's ackMap. The picker runs as PartyFilterFragment inside
 * ContainerActivity. It is started through the fragment's launchPartListActivity launcher, so the
 * result comes back there.
 */
package com.caldavan.tango.ui.team

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.caldavan.tango.ui.party.PartyFilterFragment
import com.cydefen.lib_mvvm.base.ContainerActivity
import com.cydefen.lib_mvvm.utils.ToastManager
import com.cydefen.message.protobuf.proto.MessageProtoInfo
import kotlin.jvm.internal.Ref

/*
* 选择派对
* */
class PartyChangeClickListener(
    private val lastClickTime: Ref.LongRef,
    private val interval: Long,
    private val fragment: TeamDetailFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val curTime = System.currentTimeMillis()
        // With interval 500, taps at 0, 400 and 800 leave only the first acted on, because each
        // rejected tap resets the timestamp.
        if (curTime - lastClickTime.element < interval) {
            lastClickTime.element = curTime
            return
        }
        lastClickTime.element = curTime
        val traceId2Data = fragment.ackMap
        // Entries whose second element equals the change-request type name count as pending, since
        // checkAckMapSend stores the message type there.
        val filterMap = traceId2Data.filter {
            it.value.second == MessageProtoInfo.MessageType.TypeTeamPartyChangeReq.name
        }
        if (!filterMap.isNullOrEmpty()) {
            ToastManager.instant.showShort("正在切换派对中，请稍后重试～")
        } else {
            val intent = Intent(fragment.activity, ContainerActivity::class.java)
            val fragmentName: String = PartyFilterFragment::class.java.canonicalName!!
            intent.putExtra("fragment", fragmentName)
            val bundle = Bundle()
            bundle.putBoolean("selectParty", true)
            bundle.putInt("subjectId", fragment.mSubjectId)
            bundle.putString("partyTitle", fragment.mPartyTitle)
            intent.putExtra("bundle", bundle)
            fragment.launchPartListActivity.launch(intent)
        }
    }
}
