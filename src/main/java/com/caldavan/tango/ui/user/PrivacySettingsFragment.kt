/*
 * Shows the user's privacy settings as a list of switches and sends each toggle back through
 * PrivacySettingsViewModel. initViews sets up a linear RecyclerView with 10dp bottom spacing
 * between items. It turns each switch change into a single-key update map, observes userSetting to
 * refill the adapter, and finally asks the view model to load the settings.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.PrivacySettingsAdapter
import com.caldavan.tango.databinding.FragmentPrivacySettingsBinding
import com.caldavan.tango.entity.user.PRIVACY_INFO
import com.caldavan.tango.utils.CustomSpaceItemDecor
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import org.koin.android.viewmodel.ext.android.viewModel

class PrivacySettingsFragment : BaseToolbarFragment<FragmentPrivacySettingsBinding, PrivacySettingsViewModel>() {
    /**
     * Kept as one instance so the checked-change listener and the userSetting observer both act on
     * the adapter the RecyclerView shows.
     */
    val mAdapter = PrivacySettingsAdapter()
    override fun getToolbarTitleText(): String {
        return getString(R.string.privacy_settings)
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_privacy_settings
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): PrivacySettingsViewModel {
        val privacyViewModel: PrivacySettingsViewModel by viewModel()
        return privacyViewModel
    }

    override fun initViews() {
        // 列表
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // 列表适配器
        binding.recyclerView.adapter = mAdapter
        val spaceItemDecor = CustomSpaceItemDecor()
        spaceItemDecor.bottom = SizeUtils.dp2px(10f)
        binding.recyclerView.addItemDecoration(spaceItemDecor)
        // Checked maps to 1 and unchecked to 2. An item type outside the three matched types
        // leaves the map empty, and updateUserSettingInfo is still called with that empty map.
        mAdapter.checkedChangeListener = { item, isChecked ->
            val map = hashMapOf<String, Any>()
            val status = if (isChecked) 1 else 2
            when (item.type) {
                PRIVACY_INFO.SHOW_SEX.type -> {
                    map["is_show_sex"] = status
                }
                PRIVACY_INFO.ALLOW_LOOK_ME.type -> {
                    map["is_show_personal"] = status
                }
                PRIVACY_INFO.FRIENDS_RECOMMEND.type -> {
                    map["isRecommendFriend"] = status
                }
            }

            viewModel.updateUserSettingInfo(map)
        }

        viewModel.userSetting.observe(this, Observer {
            mAdapter.setList(it)
        })

        // The load is requested only after the observer is registered, so the first result reaches
        // the adapter.
        viewModel.getUserSettings()
    }
}
