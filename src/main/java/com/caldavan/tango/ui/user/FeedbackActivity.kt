/*
 * Runs a feedback form with a grid of up to five attached pictures and a submit button. mPicList
 * drives the grid and mRealList holds only the chosen pictures; the nested listener keeps both
 * lists and maxSelectNum in step when pictures are added or deleted. Submitting sends the feedback
 * straight away when no pictures are attached, and otherwise hands mRealList to the view model.
 * Tapping a picture opens PictureActivity with a shared-element transition, and onActivityReenter
 * maps the return transition back to whichever grid cell matches the position that activity
 * reports.
 */
package com.caldavan.tango.ui.user

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.app.SharedElementCallback
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.FeedbackAlbumAdapter
import com.caldavan.tango.databinding.FragmentFeedbackBinding
import com.caldavan.tango.dialog.SelectPictureDialog
import com.caldavan.tango.entity.user.AlbumBean
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.ui.main.PictureActivity
import com.caldavan.tango.utils.lastClickTime
import com.makeramen.roundedimageview.RoundedImageView
import com.cydefen.lib_mvvm.base.BaseToolbarActivity
import org.koin.android.viewmodel.ext.android.getViewModel

class FeedbackActivity :
  BaseToolbarActivity<FragmentFeedbackBinding, FeedbackViewModel>() {

  /**
   * Grid data: the chosen pictures followed by a blank AlbumBean(0, "") that acts as the add
   * button, which is removed while five pictures are chosen.
   */
  val mPicList = arrayListOf<AlbumBean>()
  /**
   * Only chosen pictures, in the same order as mPicList, so a picture's adapter position is also
   * its index here.
   */
  val mRealList = arrayListOf<AlbumBean>()


  private val mAlbumAdapter by lazy {
    FeedbackAlbumAdapter()
  }

  //最多添加数
  private var maxSelectNum = 5

  override fun initViews() {
    // Five columns, so five pictures fill one row.
    binding.rvPic.layoutManager = GridLayoutManager(this, 5)
    binding.rvPic.adapter = mAlbumAdapter
    mAlbumAdapter.addChildClickViewIds(
      R.id.iv_album_add,
      R.id.iv_album_delete
    )
    // Child clicks within 500 ms of the last recorded click are ignored.
    mAlbumAdapter.setOnItemChildClickListener(ItemChildClickListener(500, this))
    mAlbumAdapter.setOnItemClickListener { _, view, position ->
      share(
        view.findViewById<RoundedImageView>(R.id.iv_album_pic),
        position,
        mRealList
      )
    }
    // The grid starts with only the add placeholder.
    mPicList.add(AlbumBean(0, ""))
    mAlbumAdapter.setList(mPicList)


    binding.feedbackButton.setOnClickListener {


      // Without pictures the feedback is sent directly; otherwise the view model gets the pictures
      // and the activity.
      if (mRealList.isEmpty()) {
        viewModel.uploadFeedback()
        return@setOnClickListener
      }

      viewModel.getFeedbackAliAccessKey(this, mRealList)

    }

    binding.successLayout.setOnClickListener {
    }
  }

  override fun getToolbarTitleText(): String {
    return resources.getString(R.string.about_feedback_text)
  }

  override fun getToolbarRightTv(): String {
    return resources.getString(R.string.feedback_history)
  }

  override fun onRightButtonClick() {
    super.onRightButtonClick()
    UIManager.startFragment(this, FeedbackHistoryFragment::class.java.canonicalName!!)
  }

  /**
   * Starts PictureActivity at the tapped index and animates the tapped image into it under the
   * transition name "share".
   */
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  fun share(view: View, position: Int, alblistImg: ArrayList<AlbumBean>) {
    val intent = Intent(this, PictureActivity::class.java)
    intent.putParcelableArrayListExtra("IMG_KEY", alblistImg)
    intent.putExtra("IMG_POSITION", position)
    // 跳转并携带参数::makeSceneTransitionAnimation
    val shareName = "share"
    val options = ActivityOptions.makeSceneTransitionAnimation(
      this,
      view,
      shareName
    )
    startActivity(intent, options.toBundle())

  }

  /**
   * 根据位置获取对应的控件
   * @param position
   */
  private fun getExitView(position: Int): View? {
    // -1 is the default when the returned intent carries no position.
    return if (position == -1) {
      null
    } else mAlbumAdapter.getViewByPosition(position, R.id.iv_album_pic)
  }

  override fun onActivityReenter(resultCode: Int, data: Intent?) {
    var exitPosition: Int
    var exitView: View?
    if (resultCode == Activity.RESULT_OK && data != null) {
      // 获取从activity回调信息，在这可以找到回退item的位置，要和你共享元素的view绑定在一起退出
      exitPosition = data.getIntExtra("IMG_CURRENT_POSITION", -1)
      // Null if no image view is bound at that position, and then the default exit mapping is
      // kept.
      exitView = getExitView(exitPosition)
      if (exitView != null) {
        // 重新映射退出
        setExitSharedElementCallback(object : SharedElementCallback() {
          override fun onMapSharedElements(
            names: MutableList<String?>,
            sharedElements: MutableMap<String?, View?>
          ) {
            // Drops the default mapping so the return animation targets the cell at the position
            // reported back, not the one first tapped.
            names.clear()
            sharedElements.clear()
            names.add(ViewCompat.getTransitionName(exitView!!))
            sharedElements[ViewCompat.getTransitionName(exitView)!!] = exitView
            // Clears itself so this remapping applies to a single return only.
            setExitSharedElementCallback(object : SharedElementCallback() {})
          }
        })
      }
    }
  }

  override fun initContentView(savedInstanceState: Bundle?): Int {
    return R.layout.fragment_feedback
  }


  override fun initVariableId(): Int {
    return BR.viewModel
  }

  override fun initViewModel(): FeedbackViewModel {
    return getViewModel()
  }

  private class ItemChildClickListener(
    private val delay: Long,
    private val activity: FeedbackActivity
  ) : OnItemChildClickListener {
    override fun onItemChildClick(
      adapter: BaseQuickAdapter<*, *>,
      view: View,
      position: Int
    ) {
      val curTime = System.currentTimeMillis()
      // lastClickTime is a shared value from utils, so any click that updates it elsewhere also
      // counts toward this window.
      if (curTime - lastClickTime < delay) {
        return
      }
      lastClickTime = curTime
      when (view.id) {
        R.id.iv_album_add -> {
          //选择图片
          if (activity.maxSelectNum == 0) return
          SelectPictureDialog.newInstance(
            1,
            false,
            2,
            activity.maxSelectNum
          ) {
            // New picks go to the front in their picked order: with [A, +] and picks [B, C], C is
            // inserted at 0, then B, giving [B, C, A, +].
            if (it.isNullOrEmpty()) return@newInstance
            //把选中的图片依次插入到数组开头
            it.reversed().forEach { album ->
              activity.mPicList.add(0, album)
              activity.mRealList.add(0, album)
            }
            activity.maxSelectNum -= it.size
            //选满5张图片时删除加号，同时重新set数据
            if (activity.mRealList.size == 5) activity.mPicList.removeAt(activity.mPicList.size - 1)
            activity.mAlbumAdapter.setList(activity.mPicList)
          }.show(activity.supportFragmentManager, "SelectPictureDialog")
        }
        R.id.iv_album_delete -> {
          // The same index is valid in both lists because pictures always come before the
          // placeholder.
          activity.mPicList.removeAt(position)
          activity.mRealList.removeAt(position)
          //删除后maxSelectNum+1
          activity.maxSelectNum += 1
          adapter.removeAt(position)
          //如果图片数组个数小于5，则在数组末尾添加一个加号
          if (activity.mRealList.size == 4) {
            activity.mPicList.add(AlbumBean(0, ""))
            activity.mAlbumAdapter.setList(activity.mPicList)
          }
        }
      }
    }

  }
}
