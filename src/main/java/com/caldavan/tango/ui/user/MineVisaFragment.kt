/*
 * Shows the user's visas as horizontally paged cards built from a list the view model loads in
 * initData. When the list arrives, the fragment stores its share info, joins the describe lines
 * into the tips text and fills the adapter. When the list is empty, it shows one placeholder item
 * instead. Child clicks copy a visa code, open a profile, toggle following or start a mini-program
 * share, and the share needs mShareInfo from the latest list. Follow results come back through
 * viewModel.follow and update the matching card in place.
 */
package com.caldavan.tango.ui.user

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.blankj.utilcode.util.ClipboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.VisaListAdapter
import com.caldavan.tango.databinding.FragmentMineVisaBinding
import com.caldavan.tango.entity.FansInfo
import com.caldavan.tango.entity.user.VisaInfoBean
import com.caldavan.tango.entity.user.VisaListBean
import com.caldavan.tango.entity.user.VisaShareInfoBean
import com.caldavan.tango.manager.UIManager
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import com.cydefen.lib_mvvm.utils.ToastManager
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.ShareHelper

class MineVisaFragment : BaseToolbarFragment<FragmentMineVisaBinding, MineVisaViewModel>() {
    /**
     * The adapter is created lazily on first use, so initViews and the observers all share the
     * same instance.
     */
    private val mAdapter: VisaListAdapter by lazy { VisaListAdapter() }
    /**
     * This is set by each list update and read when a share is clicked, so before the first list
     * arrives it is null.
     */
    private var mShareInfo: VisaShareInfoBean? = null


    override fun initViewModel(): MineVisaViewModel {
        val mineVisaViewModel: MineVisaViewModel by viewModel()
        return mineVisaViewModel
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_mine_visa
    }

    // data binding variable id of the view model
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // This starts the load whose result reaches mVisaListLiveData, which the observer below
        // handles.
        viewModel.getVisaList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.mVisaListLiveData.observe(this, object : Observer<VisaListBean> {
            override fun onChanged(it: VisaListBean) {
                mShareInfo = it.shareInfo
                val builder = StringBuilder("")
                // Each line gets a trailing newline, so ["a","b"] becomes "a\nb\n".
                for (s in it.describe) {
                    builder.append("$s\n")
                }
                viewModel.visaTips.set(builder.toString())

                // A null or empty list still gets one card, whose text is the no_visas_available
                // string, so the pager is never blank.
                if (it.list.isNullOrEmpty()) {
                    mAdapter.setList(mutableListOf(VisaInfoBean(getString(R.string.no_visas_available), 0)))
                } else {
                    // visaNum is updated only on this branch and keeps its previous value when the
                    // list is empty.
                    viewModel.visaNum.set(it.list.size.toString())
                    mAdapter.setList(it.list)
                }
            }

        })
        viewModel.follow.observe(this, object : Observer<FansInfo> {
            override fun onChanged(value: FansInfo) {
                val data = mAdapter.data
                // The card is found by matching the card's userId against the result's user_id,
                // and only the first match is updated.
                val index = data.indexOfFirst { it.userId == value.user_id }
                if (-1 == index) {
                    return
                }
                data[index].followType = value.follow_type
                // The "isFollow" payload lets the adapter rebind just the follow state instead of
                // the whole card.
                mAdapter.notifyItemChanged(index, "isFollow")

            }

        })
    }

    override fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false,
        )
        // PagerSnapHelper makes each fling settle on a single card.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = mAdapter
        mAdapter.addChildLongClickViewIds(R.id.tv_visa_code)
        mAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            val data = adapter.data[position] as VisaInfoBean
            if (view.id == R.id.tv_visa_code) {
                // The code is copied only when status is 0, and other statuses ignore the long
                // press.
                if (data.status == 0) {
                    ClipboardUtils.copyText(data.visa)
                    ToastManager.instant.showShort("复制成功")
                }
            }
            // Returning true consumes the long press in every case.
            true
        }
        mAdapter.addChildClickViewIds(R.id.tv_wechat_share, R.id.iv_avatar, R.id.mTVAttention)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as VisaInfoBean
            when (view.id) {
                R.id.iv_avatar -> {
                    // The profile opens only when isShowPersonal is 1, and any other value shows
                    // the refusal toast.
                    if (data.isShowPersonal == 1) {
                        UIManager.startOtherUser(requireContext(), data.userId)
                    } else {
                        ToastManager.instant.showShort("用户禁止他人查看个人资料")
                    }
                }
                R.id.mTVAttention -> {
                    // The second argument is true only when followType equals 3.
                    viewModel.isFollowUser(data.userId, data.followType == 3)
                }
                R.id.tv_wechat_share -> {
                    // submit() loads the share image as a Bitmap without a view target, and the
                    // share runs from the listener once the image is ready.
                    Glide.with(requireContext())
                        .asBitmap()
                        .load(mShareInfo?.image)
                        .addListener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                isFirstResource: Boolean,
                            ): Boolean {
                                // Returning false leaves failure handling to Glide, and no share
                                // is started.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean,
                            ): Boolean {
                                // Without a bitmap there is nothing to attach, so no share
                                // happens.
                                resource ?: return false
                                ShareHelper.onWeChatMiniProgramShare(
                                    mShareInfo?.originalId,
                                    mShareInfo?.path + data.visa,
                                    mShareInfo?.title,
                                    "",
                                    resource
                                )
                                // Returning false lets Glide go on delivering the resource to its
                                // target after the share is triggered.
                                return false
                            }

                        })
                        .submit()


                }
            }
        }

    }

}
