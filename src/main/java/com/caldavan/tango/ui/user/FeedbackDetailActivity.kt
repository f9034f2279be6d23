/*
 * Shows one feedback entry together with its replies as a single list. initData reads a feedback
 * id from the "bundle" extra, asks the view model for the detail, and on each LiveData update
 * rebuilds the list with the entry first and its replies after it. When returning from an image
 * viewer, onActivityReenter uses the reported position to pick the header provider's view as the
 * shared element for the return transition.
 */
package com.caldavan.tango.ui.user

import com.chad.library.adapter.base.entity.MultiItemEntity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.FeedbackDetailAdapter
import com.caldavan.tango.databinding.FragmentFeedbackDetailBinding
import com.cydefen.lib_mvvm.base.BaseToolbarActivity
import org.koin.android.viewmodel.ext.android.getViewModel

class FeedbackDetailActivity :
  BaseToolbarActivity<FragmentFeedbackDetailBinding, FeedbackViewModel>() {

  override fun getToolbarTitleText(): String {
    return "反馈详情"
  }

  override fun initViews() {
    binding.recyclerView.layoutManager = LinearLayoutManager(this)
    binding.recyclerView.adapter = mAdapter
  }

  val mAdapter by lazy {
    FeedbackDetailAdapter(this)
  }

  override fun onActivityReenter(resultCode: Int, data: Intent?) {
    var exitPosition: Int
    var exitView: View?
    if (resultCode == Activity.RESULT_OK && data != null) {
      // 获取从activity回调信息，在这可以找到回退item的位置，要和你共享元素的view绑定在一起退出
      exitPosition = data.getIntExtra("IMG_CURRENT_POSITION", -1)
      // Null when no position came back or no view exists there, and then the default exit mapping
      // is kept.
      exitView = getExitView(exitPosition)
      if (exitView != null) {
        // 重新映射退出
        setExitSharedElementCallback(object : SharedElementCallback() {
          override fun onMapSharedElements(
              names: MutableList<String?>,
              sharedElements: MutableMap<String?, View?>
          ) {
            // Replaces the default mapping with the view at the returned position, then clears
            // itself so it applies to a single return only.
            names.clear()
            sharedElements.clear()
            names.add(ViewCompat.getTransitionName(exitView!!))
            sharedElements[ViewCompat.getTransitionName(exitView)!!] = exitView
            setExitSharedElementCallback(object : SharedElementCallback() {})
          }
        })
      }
    }
  }

  private fun getExitView(position: Int): View? {
    return if (position == -1) {
      null
    } else mAdapter.getHeaderProvider().getBackView(position)
  }

  override fun initData() {
    super.initData()
    val bundle = intent.getBundleExtra("bundle")
    bundle?.let {
      val feedbackId = it.getString("feedbackId", "")
      // A missing bundle or an empty id sends no request, and the list stays empty.
      if (!TextUtils.isEmpty(feedbackId)) {
        viewModel.feedbackDetail(feedbackId)
      }
    }


    viewModel.mFeedbackDetailLivedata.observe(this, Observer {
      val list = arrayListOf<MultiItemEntity>()

      // Item type 0 marks the feedback entry itself and type 1 each reply, and the adapter uses
      // these to choose the layout; the entry is always first.
      it.itemType = 0
      list.add(it)

      val replyList = it.replyList
      if (!replyList.isNullOrEmpty()) {
        replyList.forEach {
          it.itemType = 1
          list.add(it)
        }
       }

      mAdapter.setList(list)
    })


  }

  override fun initContentView(savedInstanceState: Bundle?): Int {
    return R.layout.fragment_feedback_detail
  }

  override fun initVariableId(): Int = BR.viewModel

  override fun initViewModel(): FeedbackViewModel {
    return getViewModel()
  }
}
