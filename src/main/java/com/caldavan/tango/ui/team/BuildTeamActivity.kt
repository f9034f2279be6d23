/*
 * Collects a team name, a party channel and a start time, then asks TeamViewModel to create the
 * team. Picking a channel goes through a ContainerActivity hosting PartyFilterFragment and comes
 * back via launchPartListActivity. Picking a time goes through a three-column options picker whose
 * select callback ends in updateTimeSet. ConfirmClickListener and RightNowClickListener share
 * state with this page through its public fields and the pageBinding and pageViewModel accessors.
 * When teamItemBean emits a team, the page returns the team id as its result, opens the success
 * page and finishes.
 */
package com.caldavan.tango.ui.team

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.ActivityBuildteamBinding
import com.caldavan.tango.entity.CitySelectResponseBean
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.party.PartyFilterFragment
import com.caldavan.tango.ui.team.bean.TeamItemBean
import com.caldavan.tango.widget.codeinputview.SoftInputUtils
import com.cydefen.lib_mvvm.base.BaseToolbarActivity
import com.cydefen.lib_mvvm.base.ContainerActivity
import kotlin.jvm.internal.Ref
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import unnamed.DateTimeUtils
import android.text.InputFilter.LengthFilter
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView

class BuildTeamActivity : BaseToolbarActivity<ActivityBuildteamBinding, TeamViewModel>(), CustomListener {

    var teamName = ""

    private var partyTitle: String? = null

    var partyTime = ""

    var subjectId = -1

    var mDay: String? = ""

    var mHour: String? = ""

    var mMin: String? = ""

    /**
     * yearDayList and daysList hold 30 parallel entries, one per day offset. daysList feeds the
     * picker column and the shown text, while yearDayList supplies mDay, which
     * ConfirmClickListener turns into a timestamp.
     */
    var yearDayList: MutableList<CitySelectResponseBean> = ArrayList()
    var daysList: MutableList<CitySelectResponseBean> = ArrayList()
    var hoursList: MutableList<CitySelectResponseBean> = ArrayList()
    var minsList: MutableList<CitySelectResponseBean> = ArrayList()

    /**
     * 是否立即开组
     */
    var isRightNow: Boolean = true

    /**
     * These hold the current picker selection; onShowTimeSelect restores them when the picker
     * reopens, and updateTimeSet uses them to index the lists.
     */
    private var dayIndex = 0
    private var hoursIndex = 0
    private var minIndex = 0

    /**
     * Built lazily on first show. Its select callback runs only when returnData is called from
     * customLayout's confirm button or from RightNowClickListener, so the isRightNow value set
     * just before decides which branch updateTimeSet takes.
     */
    val timePickerBuilder: OptionsPickerView<CitySelectResponseBean> by lazy {
        OptionsPickerBuilder(this) { day, hours, min, v ->
            dayIndex = day
            hoursIndex = hours
            minIndex = min
            updateTimeSet(isRightNow, dayIndex, hoursIndex, minIndex)
        }.setLayoutRes(R.layout.custom_pickerview_partytime, this)
            .isDialog(false).setOutSideCancelable(true)
            .setTextColorCenter(ContextCompat.getColor(this, R.color.black))
            .setContentTextSize(16)
            .setLineSpacingMultiplier(2.5f).build()

    }

    /**
     * 设置开组类型
     * 1：私密   2：普通
     */
    var teamType = 2

    /**
     * Runs during construction, after the list fields above are initialized, so the lists already
     * exist; a user with no nickname gets only the suffix as the default name.
     */
    init {
        //设置初始组队名称
        teamName = "${UserManager.instant.userInfo?.nickname ?: ""}队伍"
        //设置日期
        for (i in 0 until 30) {
            yearDayList.add(CitySelectResponseBean(i, DateTimeUtils.afterDateYear(i)))
            daysList.add(CitySelectResponseBean(i, DateTimeUtils.afterDate(i)))

        }
        //设置时
        for (i in 0 until 24) {
            // Pads to two digits, so 7 becomes "07" and 15 stays "15"; each entry's position
            // equals its value, which updateTimeSet relies on.
            if (i < 10) {
                hoursList.add(CitySelectResponseBean(i, "0$i"))
            } else {
                hoursList.add(CitySelectResponseBean(i, "$i"))

            }
        }
        //设置分
        for (i in 0 until 60) {
            // Same padding as the hours, so position 0..59 is the minute value.
            if (i < 10) {
                minsList.add(CitySelectResponseBean(i, "0$i"))
            } else {
                minsList.add(CitySelectResponseBean(i, "$i"))

            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires. Only result code 1000 is read; any other result, including a cancel, leaves
     * the selected party unchanged.
     */
    val launchPartListActivity: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == 1000) {
                    val subjectId = it.data?.getIntExtra("subjectId", -1) ?: -1
                    val partyTitle = it.data?.getStringExtra("partyTitle")
                    updateParty(subjectId, partyTitle)
                }
            }

    // The protected binding and view model are read by ConfirmClickListener through these
    internal val pageBinding: ActivityBuildteamBinding
        get() = binding

    internal val pageViewModel: TeamViewModel
        get() = viewModel

    /**
     * Called by the picker library with its custom layout. Confirm clears isRightNow before
     * returnData, so the select callback stores the picked indices instead of the current time.
     */
    override fun customLayout(view: View?) {
        view?.findViewById<TextView>(R.id.btnConfirm)?.setOnClickListener {
            isRightNow = false
            if (timePickerBuilder.isShowing) {
                timePickerBuilder.returnData()
                timePickerBuilder.dismiss()
            }
        }

        view?.findViewById<TextView>(R.id.mTvRightNow)?.setOnClickListener(
            RightNowClickListener(
                Ref.LongRef(), 500, this
            )
        )
    }

    /**
     * Preselects a party passed by the caller; both the id and a non-empty title are required,
     * otherwise the page waits for the user to pick one.
     */
    private fun getPartyInfo() {
        val subjectId = intent.getIntExtra("subjectId", -1)
        val partyTitle = intent.getStringExtra("partyTitle")
        if (-1 != subjectId && !partyTitle.isNullOrEmpty()) {
            updateParty(subjectId, partyTitle)
        }
    }

    /**
     * The lists are set again on each show and the last selection is restored, so reopening starts
     * where the user left off.
     */
    private fun onShowTimeSelect() {
        timePickerBuilder.setNPicker(daysList, hoursList, minsList)
        timePickerBuilder.setSelectOptions(dayIndex, hoursIndex, minIndex)
        timePickerBuilder.show()
    }

    /**
     * The build button is enabled only once a party is chosen and the trimmed name has text; this
     * is re-checked on every name edit and every party change.
     */
    private fun setButtonStyle() {
        if (subjectId > -1 && binding.etTeamName.text.toString().trim().isNotEmpty()) {
            binding.btnBuildTeam.switchStyle(0)
            binding.btnBuildTeam.isClickable = true
        } else {
            binding.btnBuildTeam.switchStyle(2)
            binding.btnBuildTeam.isClickable = false
        }
    }

    /**
     * 设置普通隐私选择框默认选中
     */
    private fun setCheckType() {
        binding.mRadioType.check(R.id.mRadioOrdinary)
        binding.mRadioType.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.mRadioOrdinary -> {
                    teamType = 2
                }
                R.id.mRadioPrivacy -> {
                    teamType = 1
                }
            }
        }
    }

    override fun getToolbarTitleText(): String = getString(R.string.build_team)

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_buildteam

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): TeamViewModel {
        val model: TeamViewModel by lazy(LazyThreadSafetyMode.NONE) {
            getViewModel(null, { ViewModelOwner.from(this) }, TeamViewModel::class, null)
        }
        return model
    }

    override fun initViews() {
        // Names are capped at 20 characters; the default name is set before the watcher is added,
        // so setting it does not trigger setButtonStyle.
        binding.etTeamName.filters = arrayOf(LengthFilter(20))
        //设置组队名称
        binding.etTeamName.setText(teamName)
        binding.etTeamName.setSelection(binding.etTeamName.length())
        binding.etTeamName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                setButtonStyle()
            }
        })
        //设置组队时间(默认立即开组)）
        partyTime = DateTimeUtils.afterTime(1).toString()
        // partyTime only needs to be non-empty here, since ConfirmClickListener replaces it. The
        // page starts in immediate mode, whose indices come from the current time rather than
        // these zeros.
        updateTimeSet(isRightNow, 0, 0, 0)
        binding.partyTime.setOnClickListener {
            SoftInputUtils.hideSoftInput(this)
            onShowTimeSelect()
        }
        //选择派对频道
        binding.partyName.setOnClickListener {
            // The current choice is passed along to the list, and the result comes back through
            // launchPartListActivity.
            val intent = Intent(this, ContainerActivity::class.java)
            val name = PartyFilterFragment::class.java.canonicalName!!
            intent.putExtra("fragment", name)
            val bundle = Bundle()
            bundle.putBoolean("selectParty", true)
            bundle.putInt("subjectId", subjectId)
            bundle.putString("partyTitle", partyTitle)
            intent.putExtra("bundle", bundle)
            launchPartListActivity.launch(intent)
        }

        //确定组队
        binding.btnBuildTeam.setOnClickListener(
            ConfirmClickListener(
                Ref.LongRef(), 500, this
            )
        )
        //成功组队
        viewModel.teamItemBean.observe(this, Observer<TeamItemBean?> {
            // Null emissions are ignored. For a created team, Flutter is notified, the team id
            // becomes this page's result, the success page opens and this page finishes.
            it?.let {
                with(this) {
                    //通知 Flutter
                    val uiManager = UIManager
                    uiManager.sendFlutterTeamStatus()
                    setResult(Activity.RESULT_OK, Intent().putExtra("teamId", it.teamId))
                    uiManager.startBuildTeamSuccessfulActivity(
                        this,
                        it,
                        true
                    )
                    finish()
                }
            }
        })
        // Runs last, once the listeners exist, so a preselected party also refreshes the button
        // state.
        getPartyInfo()
        setCheckType()
    }


    private fun updateParty(subjectId: Int, partyTitle: String?) {
        this.subjectId = subjectId
        this.partyTitle = partyTitle
        binding.partyName.setPersonalItemContent(partyTitle)
        setButtonStyle()
    }

    /**
     * In immediate mode the arguments are ignored. dayIndex is 0 when DateTimeUtils.afterDay gives
     * the same value for 0 and 1, and 1 otherwise. The hour and minute indices come from
     * afterHour(0) and afterMinus(0) and must stay within 0..23 and 0..59 to index the lists.
     */
    private fun updateTimeSet(isRightNow: Boolean, day: Int, hours: Int, min: Int) {
        if (isRightNow) {
            if (DateTimeUtils.afterDay(0) == DateTimeUtils.afterDay(1)) {
                this.dayIndex = 0
            } else {
                this.dayIndex = 1
            }
            this.hoursIndex = DateTimeUtils.afterHour(0)
            this.minIndex = DateTimeUtils.afterMinus(0)
        } else {
            this.dayIndex = day
            this.hoursIndex = hours
            this.minIndex = min
        }
        mDay = yearDayList[dayIndex].pickerViewText
        mHour = hoursList[hoursIndex].pickerViewText
        mMin = minsList[minIndex].pickerViewText
        // For example, day index 2, hour 9 and minute 5 show the third daysList label followed by
        // " 09:05".
        if (isRightNow) {
            binding.partyTime.setPersonalItemContent(getString(R.string.right_now))
        } else
            binding.partyTime.setPersonalItemContent(daysList[dayIndex].pickerViewText + " " + mHour + ":" + mMin)
    }


}
