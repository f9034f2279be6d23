/*
 * Shows a list of recommended users in a fixed-size dialog with a transparent background, and
 * forwards taps on a row's image or attention view to callbacks supplied by the factory. The list
 * is loaded into the adapter when the dialog initialises. Taps are throttled and ignored for the
 * current user. An image tap either opens a profile through the detail callback and dismisses, or
 * shows a toast. An attention tap passes the user id and a flag to the follow callback. Once the
 * caller knows the new follow state, it calls updateFollow to patch that one row.
 */
package com.caldavan.tango.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.caldavan.tango.R
import com.caldavan.tango.adapter.RecommendFriendAdapter
import com.caldavan.tango.entity.FansInfo
import com.caldavan.tango.entity.user.RecommendUserBean
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.utils.lastClickTime
import com.cydefen.lib_mvvm.base.BaseDialog
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.android.synthetic.main.dialog_recommend_friend.*

class RecommendFriendDialog : BaseDialog() {

    var mList: MutableList<RecommendUserBean> = mutableListOf()
    var currentPage = 1
    val mAdapter: RecommendFriendAdapter by lazy { RecommendFriendAdapter() }
    var mFollowListener: ((String?, Boolean) -> Unit)? = null
    var mViewDetailListener: ((String?) -> Unit)? = null

    companion object Factory {

        fun newInstance(
            list: MutableList<RecommendUserBean>,
            followListener: ((String?, Boolean) -> Unit)? = null,
            viewDetailListener: ((String?) -> Unit)? = null
        ): RecommendFriendDialog {
            val dialog = RecommendFriendDialog()
            dialog.mList = list
            dialog.mFollowListener = followListener
            dialog.mViewDetailListener = viewDetailListener
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_recommend_friend
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getDialogWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.832).toInt()
    }

    override fun getDialogHeight(): Int {
        // The height keeps a width-to-height ratio of 0.729: a 1080 px screen gives a width of 898
        // and a height of about 898.56 / 0.729 ≈ 1232.
        return (ScreenUtils.getScreenWidth() * 0.832 / 0.729f).toInt()
    }

    override fun onInitFastData() {

        onInitAdapter()
        mAdapter.setList(mList)
    }

    private fun onInitAdapter() {

        mRVFriend.also {
            it.adapter = mAdapter
            it.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        mAdapter.addChildClickViewIds(R.id.mTVAttention, R.id.mFLImage)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            // Ignore clicks within 500 ms of the previous one
            val currentClickTime = System.currentTimeMillis()
            // lastClickTime lives in the utils package rather than in this dialog, so the 500 ms
            // window runs from the last click recorded in that shared value, wherever it was set.
            if (currentClickTime - lastClickTime < 500L) {
                return@setOnItemChildClickListener
            }
            lastClickTime = currentClickTime

            val bean = adapter.data[position] as RecommendUserBean
            // Rows for the signed-in user react to neither tap.
            if (bean.userId == UserManager.instant.userId) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.mFLImage -> {
                    if (bean.isShowPersonal == 1) {
                        mViewDetailListener?.invoke(bean.userId)
                        this@RecommendFriendDialog.dismiss()
                    } else {
                        ToastManager.instant.showShort(getString(R.string.view_personal_forbid))
                    }
                }

                R.id.mTVAttention -> {
                    // The Boolean is true only when followType equals 3; the dialog stays open, so
                    // the caller can report the outcome later through updateFollow.
                    mFollowListener?.invoke(bean.userId, bean.followType == 3)
                }
            }
        }
    }

    fun updateFollow(info: FansInfo) {

        var index = -1
        // The index == -1 guard keeps the first row whose userId matches: for ids [a, b, b] and
        // user_id b, the index ends at 1.
        mAdapter.data.forEachIndexed { i, recommendUserBean ->
            if (index == -1 && recommendUserBean.userId == info.user_id) {
                index = i
                return@forEachIndexed
            }
        }
        if (-1 == index) {
            return
        }

        mAdapter.data[index].followType = info.follow_type
        // The string isFollow is passed as the change payload, so the adapter can rebind that row
        // with the payload instead of a full bind.
        mAdapter.notifyItemChanged(index, "isFollow")
    }
}
