/*
 * Reads a push payload from the launching intent's "bundle" extra, parses it twice (the outer
 * JSON, then its nested direct_ext string) to reach a party id, and asks the view model for mobile
 * subject info for that id. The activity closes from the view model's callback, and it closes at
 * once if the bundle or the marker is missing.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.ActivityTransparentBinding
import com.caldavan.tango.entity.base.DirectExtParty
import com.caldavan.tango.entity.base.PushJumpInfoBean
import com.caldavan.tango.entity.user.PartyInfo
import com.cydefen.lib_mvvm.base.BaseActivity
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * @Describe do nothing, just get pushNotification jump info and get mobileSubject
 */
class TransparentActivity : BaseActivity<ActivityTransparentBinding, PersonalViewModel>() {

    /**
     * Set only on the "partyNoti" path, from the nested JSON's android_params; otherwise it stays
     * null.
     */
    var partyInfo: PartyInfo? = null

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_transparent

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): PersonalViewModel {
        val personalViewModel: PersonalViewModel by viewModel()
        return personalViewModel
    }

    override fun initViews() {
        intent.getBundleExtra("bundle")?.apply {
            // The "" default means a missing key fails the marker check below and finishes.
            val pushJson: String = getString("PUSH_JSON", "")
            // Only payloads containing "partyNoti" are parsed and looked up; any other payload
            // finishes the activity straight away.
            if (pushJson.contains("partyNoti")) {
                val pushBean = GsonUtils.fromJson(pushJson, PushJumpInfoBean::class.java)
                // direct_ext holds a JSON string inside the outer JSON, so it is decoded in a
                // second pass.
                val directExtParty: DirectExtParty =
                    GsonUtils.fromJson(pushBean.direct_ext, DirectExtParty::class.java)
                partyInfo = directExtParty.android_params
                // A null android_params gives a null id here, which is passed on unchecked.
                viewModel.getMobileSubjectInfo(partyInfo?.id) {
                    // Finishing is posted to the main thread, so the callback may be invoked from
                    // any thread.
                    runOnUiThread {
                        finish()
                    }
                }
            } else {
                finish()
            }
        } ?: finish()
    }

}
