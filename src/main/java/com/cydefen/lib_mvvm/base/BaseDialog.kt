/*
 * Base for dialog fragments. onCreateView inflates getLayoutId into mRootView, and onViewCreated
 * then calls onInitFastData so a subclass can fill the views. onStart applies the overridable
 * width, height, gravity, background and outside-touch cancelling to the dialog window. The
 * defaults give a wrap-content, centred dialog on a transparent background that an outside tap
 * cancels.
 */
package com.cydefen.lib_mvvm.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * A dialog of the layout getLayoutId, sized, placed and backed as its getters say;
 * onInitFastData fills it once its views exist.
 */
abstract class BaseDialog : DialogFragment() {
    /**
     * Set in onCreateView; reading it before then throws, since it is lateinit.
     */
    lateinit var mRootView: View

    val isShowing: Boolean get() = dialog?.isShowing == true

    abstract fun getLayoutId(): Int

    abstract fun onInitFastData()

    open fun getDialogWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getGravity(): Int = Gravity.CENTER

    open fun isCancelableOutside(): Boolean = true

    open fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = inflater.inflate(getLayoutId(), container, false)
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitFastData()
    }

    /**
     * Runs after super.onStart shows the dialog, and again on each restart. When there is no
     * dialog, nothing is applied.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(isCancelableOutside())
        dialog?.window?.apply {
            setBackgroundDrawable(getBackgroundDrawable())
            setLayout(getDialogWidth(), getDialogHeight())
            setGravity(getGravity())
        }
    }
}
