package com.cydefen.lib_mvvm.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.cydefen.lib_mvvm.R

/**
 * A BaseActivity whose layout includes view_base_toolbar: its title, right text or icon, colours
 * and navigation icon come from the getToolbar* methods; back finishes the screen.
 */
abstract class BaseToolbarActivity<V : ViewDataBinding, VM : BaseViewModel<*>> : BaseActivity<V, VM>() {
    lateinit var mToolbar: Toolbar
    lateinit var mTvToolbarTitle: TextView

    /** The status bar's height in dp, as the web pages are told it. */
    val status_bar_height: Int get() = ConvertUtils.px2dp(BarUtils.getStatusBarHeight().toFloat())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
    }

    open fun initToolbar() {
        findToolbar(binding.root)?.let { mToolbar = it }
        binding.root.findViewById<TextView>(R.id.tv_title)?.let { mTvToolbarTitle = it }
        setUpToolbar(binding.root, getToolbarTitleText(), getToolbarTitleTextColor(), getToolbarRightTv(),
            getToolbarRightTvColor(), getToolbarRightIcon(), getToolbarNavIcon(), getToolbarBackgroundColor(),
            ::onBackButtonClick, ::onRightButtonClick)
    }

    open fun isFloatStatusBar(): Boolean = false

    open fun getToolbarTitleText(): String = ""

    open fun getToolbarTitleTextColor(): Int = Color.BLACK

    open fun getToolbarRightTv(): String = ""

    open fun getToolbarRightTvColor(): Int = Color.BLACK

    open fun getToolbarRightIcon(): Int = 0

    open fun getToolbarNavIcon(): Int = 0

    open fun getToolbarBackgroundColor(): Int = Color.WHITE

    open fun onBackButtonClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    open fun onRightButtonClick() {
    }
}

/** The Toolbar of view_base_toolbar; an include may give its root the same id, so look inside. */
internal fun findToolbar(view: View): Toolbar? = when (view) {
    is Toolbar -> view
    is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findToolbar(view.getChildAt(it)) }
    else -> null
}

/** Sets up the view_base_toolbar inside [root], if there is one; an icon of 0 keeps the layout's. */
internal fun setUpToolbar(
    root: View, title: String, titleColor: Int, rightText: String, rightTextColor: Int, rightIcon: Int,
    navIcon: Int, background: Int, onBack: () -> Unit, onRight: () -> Unit
) {
    val toolbar = findToolbar(root) ?: return
    toolbar.setBackgroundColor(background)
    root.findViewById<TextView>(R.id.tv_title)?.apply {
        text = title
        setTextColor(titleColor)
    }
    root.findViewById<ImageView>(R.id.toolbar_back)?.apply {
        if (navIcon != 0) setImageResource(navIcon)
        setOnClickListener { onBack() }
    }
    root.findViewById<TextView>(R.id.toolbarRightTv)?.apply {
        text = rightText
        setTextColor(rightTextColor)
        visibility = if (rightText.isEmpty()) View.GONE else View.VISIBLE
        setOnClickListener { onRight() }
    }
    root.findViewById<ImageView>(R.id.toolbarRightIcon)?.apply {
        if (rightIcon != 0) setImageResource(rightIcon)
        visibility = if (rightIcon == 0) View.GONE else View.VISIBLE
        setOnClickListener { onRight() }
    }
}
