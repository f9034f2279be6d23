/*
 * Shows a class notice as a centred 330 dp dialog on a transparent window. The dialog displays the
 * class cover, its duration and title, its description, a difficulty rating and the first coach's
 * nickname. Callers build it through newInstance, which stores the bean, cancel flag, origin code
 * and callback in fields. onInitFastData then reads those fields to fill the views. Pressing the
 * main button closes the dialog and hands the origin code back to the callback.
 */
package com.caldavan.tango.dialog

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.caldavan.tango.R
import com.caldavan.tango.widget.TangoButton
import com.makeramen.roundedimageview.RoundedImageView
import com.cydefen.lib_mvvm.base.BaseDialog
import com.cydefen.lib_mvvm.bean.PartyBean
import com.cydefen.lib_mvvm.widget.customtextview.MontserratRegularTextView
import com.willy.ratingbar.BaseRatingBar
import com.blankj.utilcode.util.SizeUtils

class ClassNoticeDialog : BaseDialog() {

    var partyInfo: PartyBean? = null // 课程内容

    /**
     * Receives the stored from value when the main button is pressed.
     */
    var mListener: ((from: Int) -> Unit)? = null

    /**
     * Governs both touch-outside dismissal through isCancelableOutside and back-key cancellation
     * through isCancelable in onInitFastData.
     */
    var isCancel: Boolean = false
    /**
     * Origin code: 1 clears the button label and reveals the mIVLetsTango image, and any value is
     * echoed to mListener.
     */
    var from = 0

    override fun isCancelableOutside(): Boolean {
        return isCancel
    }

    override fun onInitFastData() {
        isCancelable = isCancel
        if (from == 1) {
            requireView().findViewById<TangoButton>(R.id.class_btn_login).text = ""
            requireView().findViewById<ImageView>(R.id.mIVLetsTango).visibility = View.VISIBLE
        }

        Glide.with(requireActivity()).load(partyInfo?.cover)
            .placeholder(R.mipmap.ic_goods_default)
            .into(
            requireView().findViewById<RoundedImageView>(
                R.id.class_notice_img
            )
        )

        // The time line is written only when both partyInfo and duration_type are non-null. For
        // example, duration 45 with title "Jazz" gives "45min", a newline, then "Jazz".
        partyInfo?.run {
            duration_type?.run {
                requireView().findViewById<TextView>(R.id.class_notice_text_time).text =
                    "${duration_type}min \n${partyInfo?.title}"
            }
        }
        requireView().findViewById<MontserratRegularTextView>(R.id.class_notice_text_content)
                .movementMethod = ScrollingMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.class_notice_text_content).text = partyInfo?.info
        requireView().findViewById<BaseRatingBar>(R.id.mBaseRanting).run {
            // Difficulty is halved for the star bar, so difficulty 7 shows 3.5. A missing bean or
            // difficulty shows 0.
            rating = (partyInfo?.difficulty?.toFloat() ?: 0f) / 2f
        }
        // Only the first coach in a non-empty list is shown. An empty or null list leaves the
        // coach view as the layout set it.
        partyInfo?.coach?.run {
            if (isNotEmpty()) {
                first().run {
                    // A non-empty nickname overwrites coach_nickname on the bean itself, so the
                    // change persists in the shared object.
                    if (!nickname.isNullOrEmpty()) coach_nickname = nickname
                    requireView().findViewById<MontserratRegularTextView>(R.id.class_new_coach).text =
                        "主理人：${coach_nickname}"
                }
            }
        }

        // The dialog is dismissed before the callback runs, so the callback sees it already
        // closing.
        requireView().findViewById<TangoButton>(R.id.class_btn_login).setOnClickListener {
            dismiss()
            mListener?.invoke(from)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_class_notice

    override fun getDialogWidth(): Int {
        return SizeUtils.dp2px(330f)
    }

    override fun getBackgroundDrawable(): Drawable {
        // ColorDrawable(0) is fully transparent, leaving only the layout's own drawing visible.
        return ColorDrawable(0)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    companion object {
        fun newInstance(
            info: PartyBean,
            cancel: Boolean = false,
            from: Int = 0,
            listener: ((from: Int) -> Unit)? = null
        ): ClassNoticeDialog {
            val dialog = ClassNoticeDialog()
            dialog.partyInfo = info
            dialog.isCancel = cancel
            dialog.from = from
            dialog.mListener = listener
            return dialog
        }
    }
}
