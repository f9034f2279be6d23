/*
 * Lets a user record a score for one event session and manage their earlier grade records.
 * initViews reads the event data and an optional preselected session from the fragment arguments,
 * fills the header, then wires the list, pickers and buttons. Two bottom pickers set selectSession
 * and userLevel, and checkSubmit enables the confirm button only when both are set and a score is
 * typed. Confirming opens ScoreEnterDialog, whose callback sends the grade through the view model.
 * LiveData observers then reload the list after a delete, or post an event and close the activity
 * after an add.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.ScoreEnterAdapter
import com.caldavan.tango.databinding.FragmentScoreEnterBinding
import com.caldavan.tango.dialog.CommonTipsDialog
import com.caldavan.tango.dialog.ScoreEnterDialog
import com.caldavan.tango.entity.user.ActiveDataInfo
import com.caldavan.tango.entity.user.ActiveLive
import com.caldavan.tango.entity.user.MatchSessionList
import com.caldavan.tango.widget.SwipeItemLayout
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import com.cydefen.lib_mvvm.utils.ToastManager
import org.koin.android.viewmodel.ext.android.viewModel
import com.bigkoo.pickerview.listener.CustomListener
import unnamed.EventBusHelper
import unnamed.GlideEngine
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Implements CustomListener so both pickers hand their custom layout to customLayout, where the
 * shared finish button is wired.
 */
class ScoreEnterFragment : BaseToolbarFragment<FragmentScoreEnterBinding, PersonalViewModel>(),
    CustomListener {
    /**
     * Event and user data from the arguments, read by the header, list loading, delete and confirm
     * handlers.
     */
    var activeData: ActiveDataInfo? = null
    /**
     * Session the score is for: taken from the arguments, else defaulted to the first of
     * sessionList, else set by the session picker.
     */
    var selectSession: MatchSessionList? = null
    /**
     * Null or empty here makes the session picker refuse to open and show a toast instead.
     */
    var sessionList: ArrayList<MatchSessionList>? = null
    /**
     * Chosen level, stored as a name/value pair of the same type as sessions; it comes from
     * levelList.
     */
    var userLevel: MatchSessionList? = null
    val mAdapter = ScoreEnterAdapter()
    /**
     * Built lazily, on first click, so requireContext and binding are ready. The select callback
     * gets the picked row index, stores that session, shows its name and rechecks the confirm
     * button.
     */
    val sessionPickerBuilder: OptionsPickerView<MatchSessionList> by lazy {
        OptionsPickerBuilder(requireContext()) { position, _, _, _ ->
            selectSession = sessionList?.get(position)
            binding.nameText.setText(selectSession?.name)
            checkSubmit()
        }
            .setLayoutRes(R.layout.pickerview_custom_options, this)
            .isDialog(false)
            .setOutSideCancelable(true)
            .setTextColorCenter(ContextCompat.getColor(requireContext(), R.color.black))
            .setContentTextSize(16)
            .setLineSpacingMultiplier(2.5f)
            .build()
    }
    /**
     * Fallback levels as display name plus value; replaced by the server list when that list is
     * nonempty.
     */
    var levelList = arrayListOf(
        MatchSessionList("SSS", "1"),
        MatchSessionList("SS", "2"),
        MatchSessionList("S", "3"),
        MatchSessionList("A", "4"),
        MatchSessionList("B", "5")
    )
    /**
     * Same setup as the session picker, but the picked row indexes levelList.
     */
    val levelPickerBuilder: OptionsPickerView<MatchSessionList> by lazy {
        OptionsPickerBuilder(requireContext()) { position, _, _, _ ->
            userLevel = levelList[position]
            binding.levelText.setText(userLevel?.name)
            checkSubmit()
        }
            .setLayoutRes(R.layout.pickerview_custom_options, this)
            .isDialog(false)
            .setOutSideCancelable(true)
            .setTextColorCenter(ContextCompat.getColor(requireContext(), R.color.black))
            .setContentTextSize(16)
            .setLineSpacingMultiplier(2.5f)
            .build()
    }

    /**
     * For example, with a session and level chosen but an empty score field, enable is false and
     * the button turns grey; typing "8" makes it true and black.
     */
    private fun checkSubmit() {
        val score = binding.mETScore.text.toString()
        val enable =
            selectSession != null
                    && userLevel != null
                    && score.isNotEmpty()

        binding.confirmButton.isEnabled = enable
        if (enable) {
            binding.confirmButton.setBtnBackground(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
        } else {
            binding.confirmButton.setBtnBackground(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.c_CCCCCC
                )
            )
        }
    }

    /**
     * Inflated anew with no parent on each call, so every empty state gets its own view.
     */
    private fun getEmptyView(): View {
        return LayoutInflater.from(context).inflate(R.layout.view_commond_empty, null)
    }

    private fun initActiveInfo(activeData: ActiveDataInfo?) {
        sessionList = activeData?.activeInfo?.matchSessionList

        // Only the first header image is loaded; with none, the cover image is left as is.
        activeData?.activeInfo?.activeHeaderImage?.firstOrNull()?.let {
            GlideEngine.createGlideEngine()
                .loadImage(requireContext(), it, binding.coverImage)
        }

        val activeName = activeData?.activeInfo?.activeName
        val activeCode = activeData?.activeInfo?.activeCode
        binding.sessionTitle.setText(activeName)

        val nickname = activeData?.userInfo?.nickname
        val phone = activeData?.userInfo?.tel
        val userId = activeData?.userInfo?.userId
        binding.topText.setText("用户昵称：$nickname")
        binding.bottomText.setText("手机号：$phone")

        // A session passed in the arguments wins over the default; with an empty sessionList,
        // selectSession stays null and the confirm button stays disabled.
        if (selectSession != null) {
            binding.nameText.setText(selectSession?.name)
        } else {
            if (sessionList.isNullOrEmpty().not()) {
                selectSession = sessionList?.first()
                binding.nameText.setText(selectSession?.name)
            }
        }
        // Each edit of the score field rechecks whether confirm may be enabled.
        binding.mETScore.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkSubmit()
            }
        })

        // Requests the first page of 20 grades for this user and event, and the level list the
        // level picker uses.
        viewModel.getActiveGradeList(1, 20, userId, activeCode)
        viewModel.getUserActiveLevel()
    }


    /**
     * Reloads page 1 only; load-more is disabled below, so these 20 rows are all the list shows.
     */
    private fun loadData() {
        val userId = activeData?.userInfo?.userId
        val activeCode = activeData?.activeInfo?.activeCode
        viewModel.getActiveGradeList(1, 20, userId, activeCode)
    }

    private fun onInitScoreSession() {
        binding.sessionList.adapter = mAdapter
        // Registering tv_delete is what lets its clicks reach the child click listener.
        mAdapter.addChildClickViewIds(R.id.tv_delete)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_delete) {
                val item = adapter.getItem(position) as ActiveLive
                val swipeLayout =
                    adapter.getViewByPosition(position, R.id.mSwipeLayout) as SwipeItemLayout
                // The swiped row is closed before the dialog opens, so it is not left open behind
                // it.
                swipeLayout.close()
                CommonTipsDialog.newInstance(
                    "确定删除记录？",
                    "",
                    "取消",
                    "确定",
                    { type ->
                        if (type == 1) {
                            val activeCode = activeData?.activeInfo?.activeCode
                            viewModel.delActiveGrade(activeCode, item.activeGradeId)
                        }
                    }
                ).show(childFragmentManager, "CommonTipsDialog")
            }
        }

        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {}
        })

        binding.sessionList.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(requireContext()))

        viewModel.activeList.observe(this) {
            // Stops the pull-to-refresh indicator for both the first load and later refreshes.
            binding.refreshLayout.finishRefresh()
            setSessionData(it)
        }

        viewModel.delActiveGradeResult.observe(this) {
            // After a delete the whole list is fetched again rather than the row removed locally.
            loadData()
        }

        // Clicks within 500 ms of the previous one are ignored
        var sessionClickTime = 0L
        binding.nameText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - sessionClickTime < 500L) {
                sessionClickTime = currentTimeMillis
                return@setOnClickListener
            }
            sessionClickTime = currentTimeMillis
            if (sessionList.isNullOrEmpty()) {
                ToastManager.instant.showShort("没有可录入场次")
                return@setOnClickListener
            }
            // Data is set on every open so the current sessionList is shown; the row is
            // preselected by matching value, falling back to row 0 when nothing matches.
            sessionPickerBuilder.setPicker(sessionList)
            var index = sessionList?.indexOfFirst {
                selectSession?.value == it.value
            } ?: -1

            if (index == -1) {
                sessionPickerBuilder.setSelectOptions(0)
            } else {
                sessionPickerBuilder.setSelectOptions(index)
            }
            sessionPickerBuilder.show()
        }

        viewModel.userActiveLevel.observe(this@ScoreEnterFragment) {
            it?.list?.let { list ->
                if (list.isNullOrEmpty().not()) {
                    // A nonempty server list replaces the defaults; either way the first level
                    // becomes selected, overriding any earlier pick each time this LiveData emits.
                    levelList = list
                }
            }
            userLevel = levelList.first()
            binding.levelText.text = userLevel?.name
            checkSubmit()
        }

        viewModel.addActiveGradeResult.observe(this) {
            // Posts the add result on the event bus under this key, then closes the hosting
            // activity.
            EventBusHelper.getDefault().send(it, "REFRESH_SELECT_SESSION")
            activity?.finish()
        }

        var levelClickTime = 0L
        binding.levelText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The timestamp is updated even on an ignored click, so taps arriving under 500 ms
            // apart keep being ignored.
            if (currentTimeMillis - levelClickTime < 500L) {
                levelClickTime = currentTimeMillis
                return@setOnClickListener
            }
            levelClickTime = currentTimeMillis
            levelPickerBuilder.setPicker(levelList)
            // Matching by value: a userLevel with value "3" preselects row 2 of the default list.
            val index: Int = levelList.indexOfFirst { it.value == userLevel?.value }
            if (index == -1) {
                levelPickerBuilder.setSelectOptions(0)
            } else {
                levelPickerBuilder.setSelectOptions(index)
            }
            levelPickerBuilder.show()
        }

        var confirmClickTime = 0L
        binding.confirmButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - confirmClickTime < 500L) {
                confirmClickTime = currentTimeMillis
                return@setOnClickListener
            }
            confirmClickTime = currentTimeMillis
            val score = binding.mETScore.text.toString()

            // The dialog gets the current selections and score; the fields its callback returns go
            // unchanged to addActiveGrade.
            ScoreEnterDialog.newInstance(selectSession, userLevel, score, activeData) {
                    activeCode,
                    userId,
                    score,
                    gradeLevel,
                    matchScore,
                    matchSession,
                ->
                viewModel.addActiveGrade(
                    activeCode,
                    userId,
                    score,
                    gradeLevel,
                    matchScore,
                    matchSession
                )
            }.show(childFragmentManager, "ScoreEnterDialog")
        }
    }

    private fun setSessionData(activeData: ActiveDataInfo?) {
        val list = activeData?.list
        // setList replaces all rows; the empty view with its message is set only when the list is
        // null or empty.
        mAdapter.setList(list)
        if (list.isNullOrEmpty()) {
            val emptyView = getEmptyView()
            emptyView.findViewById<TextView>(R.id.mTVEmpty).setText("暂无成绩")
            mAdapter.setEmptyView(emptyView)
        }
    }

    /**
     * Both pickers use this layout callback; the finish button commits whichever picker is showing
     * through returnData, which fires that picker's select callback, then dismisses it.
     */
    override fun customLayout(v: View?) {
        v?.findViewById<TextView>(R.id.tv_finish)?.setOnClickListener {
            if (levelPickerBuilder.isShowing) {
                levelPickerBuilder.returnData()
                levelPickerBuilder.dismiss()
            }
            if (sessionPickerBuilder.isShowing) {
                sessionPickerBuilder.returnData()
                sessionPickerBuilder.dismiss()
            }
        }
    }

    override fun getToolbarTitleText(): String = getString(R.string.score_enter_title)

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_score_enter

    override fun initVariableId(): Int = BR.viewModel

    override fun initViews() {
        // Arguments are read before initActiveInfo so a preselected session takes precedence over
        // the default first session.
        activeData = arguments?.getParcelable("activeData")
        if (arguments?.getParcelable<MatchSessionList>("selectSession") != null) {
            selectSession = arguments?.getParcelable("selectSession")
        }

        initActiveInfo(activeData)
        onInitScoreSession()
    }

    override fun initViewModel(): PersonalViewModel {
        // Koin supplies the view model through the viewModel delegate.
        val model: PersonalViewModel by viewModel()
        return model
    }
}
