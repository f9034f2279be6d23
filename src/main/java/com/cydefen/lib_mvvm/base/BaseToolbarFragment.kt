/*
 * Sets up the view_base_toolbar in a BaseFragment's layout right after the base onViewCreated. It
 * uses the same title, right-button, colour and icon getters as the activity version, and back
 * goes to the host activity's back dispatcher.
 */
package com.cydefen.lib_mvvm.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding

/** A BaseFragment whose layout includes view_base_toolbar, set up as BaseToolbarActivity does. */
abstract class BaseToolbarFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : BaseFragment<V, VM>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding exists and the view-model hooks have finished, so binding.root is
        // ready.
        initToolbar()
    }

    open fun initToolbar() {
        setUpToolbar(binding.root, getToolbarTitleText(), getToolbarTitleTextColor(), getToolbarRightTv(),
            getToolbarRightTvColor(), getToolbarRightIcon(), getToolbarNavIcon(), getToolbarBackgroundColor(),
            ::onBackButtonClick, ::onRightButtonClick)
    }

    open fun getToolbarTitleText(): String = ""

    open fun getToolbarTitleTextColor(): Int = Color.BLACK

    open fun getToolbarRightTv(): String = ""

    open fun getToolbarRightTvColor(): Int = Color.BLACK

    open fun getToolbarRightIcon(): Int = 0

    open fun getToolbarNavIcon(): Int = 0

    open fun getToolbarBackgroundColor(): Int = Color.WHITE

    open fun onBackButtonClick() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    open fun onRightButtonClick() {
    }
}
