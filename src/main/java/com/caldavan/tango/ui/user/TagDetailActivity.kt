/*
 * Shows one tag passed in through the intent, lets the user switch whether they use it, and hosts
 * a FansFragment for that tag below the header. initViews fills the header from the local TagBean,
 * adds the fragment, subscribes to the view model and wires the add button to viewModel.setTag.
 * When the view model publishes a result, the activity changes the same TagBean in place and
 * redraws the header. It then broadcasts the bean on EventBusHelper and tells the fragment the
 * current tag id.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.ActivityTagDetailBinding
import com.caldavan.tango.entity.user.TagBean
import com.caldavan.tango.viewmodel.user.TagViewModel
import com.cydefen.lib_mvvm.base.BaseToolbarActivity
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.EventBusHelper

class TagDetailActivity : BaseToolbarActivity<ActivityTagDetailBinding, TagViewModel>() {

    /**
     * Lazy, so the extra is read on first use; it is null when the intent carries no "data" extra.
     */
    val data: TagBean? by lazy {
        intent.getParcelableExtra("data")
    }

    val userId: String? by lazy {
        intent.getStringExtra("userId")
    }
    /**
     * Built with the activity so the observers in onInitModel call updateTag on the same instance
     * that addUserControl commits.
     */
    val fansFragment = FansFragment()

    private fun addUserControl() {
        var transaction = supportFragmentManager.beginTransaction()
        val bundle = Bundle()
        bundle.putInt("type", 2)
        bundle.putString("userId", userId)
        // tagId is set as a property and is not in the arguments bundle, while type 2 and userId
        // go into the arguments.
        fansFragment.tagId = data?.tag_id
        fansFragment.arguments = bundle
        // replace removes whatever fragment is already in mFMControl before adding this one.
        transaction.replace(R.id.mFMControl, fansFragment)
        transaction.commit()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_tag_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): TagViewModel {
        val tagViewModel: TagViewModel by viewModel()
        return tagViewModel
    }

    override fun initViews() {
        // With a null bean the template yields the text "null".
        binding.tvDescription.text = "${data?.tag_name}"
        onInitAttention()
        addUserControl()
        onInitModel()
        binding.llTagList.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0L
            override fun onClick(v: View?) {
                // Clicks less than 500 ms after the previous one are ignored
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime < 500) {
                    // A rejected click also moves the timestamp, so taps kept under 500 ms apart
                    // stay ignored until a pause.
                    lastClickTime = currentTimeMillis
                    return
                }
                lastClickTime = currentTimeMillis
                // The third argument is the current state, true only when is_use is 1.
                viewModel.setTag(data?.tag_id, data?.tag_name, data?.is_use == 1)
            }
        })

    }

    private fun notifyItemStatus(bean: TagBean) {
        data?.is_use = bean.is_use
        // Example: a count of 5 becomes 6 when the new is_use is 1 and 4 otherwise; a count of 0
        // with is_use 0 stays 0. With a null bean the count starts at 0 and every write is
        // skipped.
        var use_tag_num = data?.use_tag_num ?: 0
        if (bean.is_use == 1) {
            use_tag_num += 1
        } else {
            if (use_tag_num > 0) {
                use_tag_num -= 1
            } else {
                use_tag_num = 0
            }
        }
        data?.use_tag_num = use_tag_num
        onInitAttention()
    }

    private fun onInitAttention() {
        binding.tvSubtitle.text = data?.use_tag_num.toString()
        val attention = data?.is_use == 1

        if (attention) {
            binding.tvTagCount.text = "已添加"
        } else {
            binding.tvTagCount.text = "添加"
        }
        // The button and back icon are selected while the tag is in use, and the count label is
        // selected in the opposite case.
        binding.llTagList.isSelected = attention
        binding.tvTagCount.isSelected = !attention
        binding.ivBack.isSelected = attention
    }

    private fun onInitModel() {
        // Fires after setTag, with the bean that has the new use state.
        viewModel.itemTag.observe(this, Observer {
            notifyItemStatus(it)
            EventBusHelper.getDefault().send(it, "SET_OR_CANCEL_TAG")

            fansFragment.updateTag(data?.tag_id)
        })

        viewModel.anewCreateTag.observe(this, Observer {
            // All four fields are copied, tag_id included, so the fragment is then pointed at
            // whatever id the new bean carries.
            data?.use_tag_num = it.use_tag_num
            data?.tag_name = it.tag_name
            data?.tag_id = it.tag_id
            data?.is_use = it.is_use
            onInitAttention()
            EventBusHelper.getDefault().send(it, "ANEW_CREATE_TAG")
            fansFragment.updateTag(data?.tag_id)

        })
    }

    override fun getToolbarRightTv(): String {
        return ""
    }

    override fun getToolbarTitleText(): String {
        return "标签详情"
    }
}
