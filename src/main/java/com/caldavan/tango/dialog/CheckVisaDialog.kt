/*
 * A dialog that takes a visa code for one goods item and SKU and checks it through MallViewModel.
 * On success it plays a pass animation and then hands a filled VisaBean to the caller's callback.
 * On failure it shows the returned message in a popup under the input. The submit button's touch
 * handler starts checkVisaCode, and mCheckVisaLiveData delivers the result. For code NO_PAY_VISA
 * with an order id, the result bean is also posted on RxBus after two seconds and the dialog
 * closes.
 */
package com.caldavan.tango.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.TimeUtils
import com.caldavan.tango.R
import com.caldavan.tango.entity.mall.VisaBean
import com.caldavan.tango.ui.TangoWebActivity
import com.caldavan.tango.ui.mall.MallViewModel
import com.caldavan.tango.widget.TangoInfoView
import com.cydefen.lib_mvvm.base.BaseDialog
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.android.synthetic.main.dialog_check_visa.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.RxBus

class CheckVisaDialog : BaseDialog() {
    companion object {
        /**
         * Sets the ids and the callback as fields after construction. A null listener means a
         * successful check only animates and dismisses.
         */
        fun newInstance(
            goodsId: String,
            goodsSkuId: String,
            listener: ((VisaBean) -> Unit)? = null
        ): CheckVisaDialog {
            val dialog = CheckVisaDialog()
            dialog.mGoodsId = goodsId
            dialog.mGoodsSkuId = goodsSkuId
            dialog.listener = listener
            return dialog
        }
    }

    /**
     * Built lazily by initPopupWindow on the first showError call and reused for every later
     * message.
     */
    private var popupWindow: PopupWindow? = null
    private var errorText: TextView? = null
    var listener: ((VisaBean) -> Unit)? = null
    var mGoodsId: String = ""
    var mGoodsSkuId: String = ""
    override fun getLayoutId(): Int = R.layout.dialog_check_visa
    override fun getBackgroundDrawable(): Drawable =
        ColorDrawable(Color.parseColor("#00000000"))

    /**
     * Holds the code read on the last ACTION_UP. The success observer copies it into visaBean, the
     * object later passed to listener.
     */
    var mVisa: String = ""
    var visaBean = VisaBean()
    val viewModel: MallViewModel by viewModel()
    private fun initPopupWindow() {
        val popupView = View.inflate(context, R.layout.view_visa_error_describe, null)
        errorText = popupView.findViewById<TextView>(com.cydefen.lib_mvvm.R.id.tv_content)
        // WRAP_CONTENT sizes the popup to the message text. With outside touch enabled, tapping
        // elsewhere dismisses it.
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow?.setFocusable(true)
        popupWindow?.setTouchable(true)
        popupWindow?.setOutsideTouchable(true)

    }

    /**
     * Checked against bean.code in the observer. A match forwards the bean only when orderId is
     * also non-empty.
     */
    val NO_PAY_VISA = 10002

    override fun onInitFastData() {
        // A TransformationMethod changes only how the text is displayed, so mEtVisaCode.text read
        // on submit keeps the case the user typed.
        mEtVisaCode.setTransformationMethod(TangoInfoView.InputLowerToUpper())
        mTvDateIssueContent.setText(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd"))

        img_system.setOnClickListener {
            // visaDescription is nullable: nothing happens when it is null or empty.
            TangoWebActivity.visaDescription?.run {
                if (isNotEmpty()) {
                    ToastManager.Companion.instant.showShort(TangoWebActivity.visaDescription)
                }
            }
        }
        // Down shrinks the button to 0.8 and up restores it and submits. Returning true consumes
        // every event, so the touch handler is the only submit path.
        mBtnSubmit.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    scaleView(true, 0.8f, v)
                }

                MotionEvent.ACTION_UP -> {
                    scaleView(false, 1f, v)
                    mVisa = mEtVisaCode.text.toString()
                    // Empty input clears the shown code and reports the error locally without
                    // calling the view model.
                    if (mVisa.isEmpty()) {
                        mTvVisaCode.text = ""
                        showError("签证不能为空")
                    } else {
                        mTvVisaCode.text = mVisa
                        viewModel.checkVisaCode(mVisa, mGoodsId, mGoodsSkuId)
                    }
                }
            }
            return@setOnTouchListener true
        }
        // A null or empty msg counts as success; any other message is shown as an error.
        viewModel.mCheckVisaLiveData.observe(this, Observer { bean ->
            if (bean.msg.isNullOrEmpty()) {
                startPassAni()
                // These fields are filled just after the animation starts. The listener reads them
                // only after the whole chain plus a 1000 ms delay, so they are set by then.
                visaBean.mVisa = mVisa
                visaBean.sale_price = bean.sale_price
                visaBean.visa_desc = bean.visa_desc
                visaBean.visa_price = bean.visa_price

            } else {
                showError(bean.msg!!)
                if (bean.code == NO_PAY_VISA && !bean.orderId.isNullOrEmpty()) {
                    // The wait runs on IO and the dismissals switch back to Main for UI work.
                    // lifecycleScope cancels the job if the dialog is destroyed before the 2000 ms
                    // pass.
                    lifecycleScope.launch(Dispatchers.IO) {
                        delay(2000)
                        RxBus.getDefault().post(bean)
                        withContext(Dispatchers.Main) {
                            popupWindow?.dismiss()
                            this@CheckVisaDialog.dismiss()
                        }
                    }
                }

            }

        })
    }

    /**
     * When isSelected is false, the scale argument is ignored and both axes reset to 1.
     */
    private fun scaleView(isSelected: Boolean, scale: Float, v: View) {
        if (isSelected) {
            v.scaleX = scale
            v.scaleY = scale
        } else {
            v.scaleX = 1f
            v.scaleY = 1f
        }
    }

    private fun showError(msg: String) {
        if (popupWindow == null) {
            initPopupWindow()
        }
        errorText?.text = msg
        // Anchors the popup below the input, shifted 40 px left and 10 px up from its bottom-left
        // corner.
        popupWindow?.showAsDropDown(mEtVisaCode, -40, -10)
    }

    // Fades out the form, fades it back in with the code shown, then pops the pass stamp and notifies the listener
    private fun startPassAni() {
        // The chain runs: set (100 ms) → input swap and set2 (300 ms) → pass image shown and
        // setPic (300 ms) → setPic2 bounce (300 ms) → callback 1000 ms later. That is about 2000
        // ms in total.
        val set = AnimatorSet()
        set.playTogether(
            ObjectAnimator.ofFloat(mRootView, "alpha", 1f, 0.0f),
            ObjectAnimator.ofFloat(mRootView, "scaleX", 1f, 0.9f),
            ObjectAnimator.ofFloat(mRootView, "scaleY", 1f, 0.9f),
        )
        set.duration = 100

        val set2 = AnimatorSet()
        set2.playTogether(
            ObjectAnimator.ofFloat(mRootView, "alpha", 0.0f, 1f),
            ObjectAnimator.ofFloat(mRootView, "scaleX", 0.6f, 1.0f),
            ObjectAnimator.ofFloat(mRootView, "scaleY", 0.6f, 1.0f),
        )
        set2.duration = 300

        val setPic = AnimatorSet()
        setPic.playTogether(
            ObjectAnimator.ofFloat(mIvPass, "alpha", 0.4f, 1f),
            ObjectAnimator.ofFloat(mIvPass, "scaleX", 1.3f, 1.8f),
            ObjectAnimator.ofFloat(mIvPass, "scaleY", 1.3f, 1.8f),
        )

        setPic.duration = 300

        val setPic2 = AnimatorSet()
        setPic2.setInterpolator(BounceInterpolator())
        setPic2.playTogether(
            ObjectAnimator.ofFloat(mIvPass, "scaleX", 1.8f, 1F),
            ObjectAnimator.ofFloat(mIvPass, "scaleY", 1.8f, 1F),
        )
        setPic2.duration = 300

        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The swap happens while the root is fully transparent, so it is not seen before
                // set2 fades the root back in.
                mEtVisaCode.visibility = View.GONE
                mBtnSubmit.visibility = View.GONE
                mTvVisaCode.visibility = View.VISIBLE
                set2.start()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        set2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The image is made visible only here, starting at alpha 0.4 and scale 1.3 for
                // setPic.
                mIvPass.visibility = View.VISIBLE
                setPic.start()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        // setPic needs no extra work on end, so the generic chaining listener is enough here.
        setPic.addListener(ChainAnimatorListener(setPic2))

        setPic2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Posts to the main looper so the listener and dismiss run on the UI thread one
                // second after the bounce settles.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    listener?.invoke(visaBean)
                    this@CheckVisaDialog.dismiss()
                }, 1000)

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        set.start()
    }

    /**
     * Starts the given set when the animator it listens to ends. Its other callbacks do nothing.
     */
    class ChainAnimatorListener(val set: AnimatorSet) : Animator.AnimatorListener {
        override fun onAnimationEnd(p0: Animator) {
            set.start()
        }

        override fun onAnimationStart(p0: Animator) {
        }

        override fun onAnimationCancel(p0: Animator) {
        }

        override fun onAnimationRepeat(p0: Animator) {
        }
    }


}
