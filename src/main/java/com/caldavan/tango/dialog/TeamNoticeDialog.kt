/*
 * Shows a fixed-size, centered team invitation popup whose cover, captain avatar, title, team name
 * and reserve time come from a TeamItemBean. newInstance stores the bean and the callback as
 * fields, and onInitFastData reads them once the view exists, so both must be set before the view
 * is built. The join button reaches the callback through a throttling listener and leaves the
 * dialog open. The close icon dismisses the dialog without calling the callback.
 */
package com.caldavan.tango.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.caldavan.tango.R
import com.caldavan.tango.ui.team.bean.TeamItemBean
import com.caldavan.tango.widget.TangoButton
import com.makeramen.roundedimageview.RoundedImageView
import com.cydefen.lib_mvvm.base.BaseDialog
import com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView
import java.text.SimpleDateFormat
import unnamed.dp2px

class TeamNoticeDialog: BaseDialog() {

    companion object {

        /**
         * Either argument may be null, and a null listener makes the join button do nothing.
         */
        fun newInstance(teamBean: TeamItemBean?, mListener: (() -> Unit)? = null): TeamNoticeDialog {
            return TeamNoticeDialog().apply {
                this.teamBean = teamBean
                this.mListener = mListener
            }
        }
    }

    var teamBean: TeamItemBean? = null
    var mListener:(() -> Unit)? = null

    /**
     * 周期性点击限制器
     */
    class ThrottledClickListener(
        private val interval: Long = 500L, // 默认500ms间隔
        private val dialog: TeamNoticeDialog,
    ) : View.OnClickListener {

        /**
         * Starts at zero, so the first click always passes because the current time is far past
         * the interval.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()

            // 如果距离上次点击时间小于设定间隔，直接忽略
            if (currentTime - lastClickTime < interval) {
                // Rejected clicks also reset the timestamp, so with the default 500 ms interval,
                // taps spaced 300 ms apart are all ignored after the first until a pause of at
                // least 500 ms.
                lastClickTime = currentTime
                return
            }

            // 更新最后点击时间
            lastClickTime = currentTime

            // 执行点击逻辑
            dialog.mListener?.invoke()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_team_notice
    }

    override fun getDialogWidth(): Int {
        // 设置弹窗宽度（dp转px）
        return (312.0f.dp2px())
    }

    override fun getDialogHeight(): Int {
        // 设置弹窗高度（dp转px）
        return (366.0f.dp2px())
    }

    override fun getBackgroundDrawable(): Drawable {
        // 设置透明背景
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun isCancelableOutside(): Boolean {
        return false // 禁用点击外部可取消弹窗
    }

    override fun getGravity(): Int {
        return Gravity.CENTER // 居中显示
    }

    override fun onInitFastData() {
        Glide.with(requireActivity())
            .load(teamBean?.subjectCover)
            .placeholder(R.mipmap.bg_party_cover_place_holder)
            .into(requireView().findViewById<RoundedImageView>(R.id.team_notice_img_cover))

        requireView().findViewById<SupremeAvatarImageFrame>(R.id.team_notice_img_creater).apply {
            setAvatar(teamBean?.captainAvatar)
            setSupreme(teamBean?.captainExtendAvatar)
        }

        requireView().findViewById<TextView>(R.id.createNickName).apply {
            text = teamBean?.captainNickName
        }
        requireView().findViewById<MontserratMediumTextView>(R.id.subjectTitle).apply {
            text = "${teamBean?.durationType}min ${teamBean?.subjectTitle}"
        }
        requireView().findViewById<TextView>(R.id.invite_you).apply {
            text = "邀请你加入 ${teamBean?.name}"
        }

        // reserveTime is read as seconds, so 90 becomes 90000 ms; a null bean or time leaves the
        // time text null.
        val timestampMillis = teamBean?.reserveTime?.times(1000L) // 转换为毫秒
        // Formats as month-day hour:minute using the device's default locale and time zone.
        val sdf = SimpleDateFormat("MM-dd HH:mm")
        val formattedDate  = timestampMillis?.let { sdf.format(it) }
        requireView().findViewById<MontserratMediumTextView>(R.id.team_notice_time).apply {
            text = formattedDate
        }
        requireView().findViewById<TangoButton>(R.id.btn_join_team).setOnClickListener(ThrottledClickListener(
            dialog = this
        ))
        requireView().findViewById<ImageView>(R.id.team_notice_close).setOnClickListener {
            dismiss()
        }
    }

}
