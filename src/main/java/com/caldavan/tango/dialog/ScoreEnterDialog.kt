/*
 * Confirmation dialog for a score entry. It shows session, score, activity name, phone, nickname
 * and an optional level image, and forwards identifiers to confirmInvoke on confirm. Both buttons
 * use a 500 ms repeat-tap guard and dismiss the dialog, and outside cancellation is turned off.
 */
package com.caldavan.tango.dialog

import com.blankj.utilcode.util.ScreenUtils
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.ActiveDataInfo
import com.caldavan.tango.entity.user.MatchSessionList
import com.cydefen.lib_mvvm.base.BaseDialog
import kotlinx.android.synthetic.main.dialog_score_enter.*
import unnamed.GlideEngine
import kotlin.math.roundToInt

class ScoreEnterDialog : BaseDialog() {
    companion object {

        /**
         * 创建对话框。
         *
         */
        fun newInstance(
            selectSession: MatchSessionList?,
            userLevel: MatchSessionList?,
            score:String,
            activeData:ActiveDataInfo?,
            confirmInvoke: (String?, String?, String, String?,String?,MatchSessionList?) -> Unit
        ): ScoreEnterDialog {

            return ScoreEnterDialog().apply {
                this.selectSession=selectSession
                this.userLevel=userLevel
                this.score=score
                this.activeData=activeData
                this.confirmInvoke=confirmInvoke
            }

        }
    }

    var selectSession:MatchSessionList?=null
    var userLevel:MatchSessionList?=null
    var activeData:ActiveDataInfo?=null
    var score="0"


    /**
     * Arguments in order: activity code, user id, score, user level value, session value, and the
     * session object itself.
     */
    var confirmInvoke: (String?, String?, String, String?,String?,MatchSessionList?) -> Unit={_,_,_,_,_,_->}

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth().let {
            (it*0.8f).roundToInt()
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_score_enter
    }

    override fun onInitFastData() {
        // Concatenating a null property shows the literal text "null", for example "场次：null" when
        // no session is set.
        mTVSession.setText("场次："+selectSession?.name)
        mTVScore.setText("得分：$score")
        mTVTitle.text=activeData?.activeInfo?.activeName
        mTVPhone.text="手机号："+activeData?.userInfo?.tel
        mTVName.text="用户昵称："+activeData?.userInfo?.nickname
        // Each listener captures its own local timestamp, so the two guards are independent, and
        // the initial 0 lets the first tap through.
        var lastCancelClick=0L
        mTVCancel.setOnClickListener {
            val curTime = System.currentTimeMillis()
            // Taps within 500 ms of the previous tap are ignored, and an ignored tap also restarts
            // the window.
            if (curTime - lastCancelClick < 500) {
                lastCancelClick=curTime
                return@setOnClickListener
            }
            lastCancelClick=curTime
            dismiss()
        }
        var lastConfirmClick=0L
        mTVConfirm.setOnClickListener {
            val curTime = System.currentTimeMillis()
            if (curTime - lastConfirmClick < 500) {
                lastConfirmClick=curTime
                return@setOnClickListener
            }
            lastConfirmClick=curTime
            confirmInvoke.invoke(activeData?.activeInfo?.activeCode,activeData?.userInfo?.userId,score,userLevel?.value,selectSession?.value,selectSession)
            dismiss()
        }
        // The level image loads only when userLevelImg is non-empty; otherwise mIVLevel keeps what
        // the layout gives it.
        val png=userLevel?.userLevelImg
        if(!png.isNullOrEmpty()){
            GlideEngine.createGlideEngine().loadImage(
                requireContext(),
                png,
                mIVLevel
            )
        }

    }

    /**
     * Returning false tells BaseDialog not to cancel on touches outside the dialog.
     */
    override fun isCancelableOutside(): Boolean {
        return false
    }
}
