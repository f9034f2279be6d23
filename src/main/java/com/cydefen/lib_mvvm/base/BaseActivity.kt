package com.cydefen.lib_mvvm.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * An activity bound to its layout and view model: the layout from initContentView, the view model
 * from initViewModel (or, when that gives null, built for the type argument), set on the binding
 * under initVariableId. The view model's dialog, start, finish and back events are carried out
 * here.
 */
abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel<*>> : AppCompatActivity() {
    lateinit var binding: V

    /** The screen's view_base_toolbar Toolbar, if its layout has one. */
    fun getToolBar(): View? = findToolbar(binding.root)
    lateinit var viewModel: VM
    private var viewModelId = 0
    private val loading = LoadingDialogHolder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam()
        initViewDataBinding(savedInstanceState)
        registerUIChangeLiveDataCallBack()
        initViews()
        initData()
        initViewObservable()
        viewModel.registerRxBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.removeRxBus()
        dismissDialog()
        if (::binding.isInitialized) binding.unbind()
    }

    private fun initViewDataBinding(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState))
        viewModelId = initVariableId()
        viewModel = initViewModel() ?: createViewModel(this, javaClass)
        binding.setVariable(viewModelId, viewModel)
        binding.lifecycleOwner = this
        lifecycle.addObserver(lifecycleForwarder(viewModel))
    }

    private fun registerUIChangeLiveDataCallBack() {
        viewModel.getUC()?.carryOut(this, ::showDialog, ::dismissDialog, ::startActivity, ::startContainerActivity,
            ::finish) { onBackPressedDispatcher.onBackPressed() }
    }

    fun showDialog(title: String) {
        showDialog(title, false)
    }

    /** A loading dialog; a blocking one can't be cancelled by the user. */
    fun showDialog(title: String, isBlock: Boolean) {
        if (!isFinishing) loading.show(this, title, isBlock)
    }

    fun dismissDialog() {
        loading.dismiss()
    }

    fun startActivity(clz: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(this, clz)
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    /** Opens the fragment named [canonicalName] in a ContainerActivity, with [bundle] as its arguments. */
    fun startContainerActivity(canonicalName: String, bundle: Bundle? = null) {
        startActivity(ContainerActivity.intent(this, canonicalName, bundle))
    }

    abstract fun initContentView(savedInstanceState: Bundle?): Int

    abstract fun initVariableId(): Int

    open fun initViewModel(): VM? = null

    open fun initParam() {
    }

    open fun initViews() {
    }

    open fun initData() {
    }

    open fun initViewObservable() {
    }
}

/** The view model for the second type argument of [type]'s base class, from the owner's store. */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel<*>> createViewModel(owner: androidx.lifecycle.ViewModelStoreOwner, type: Class<*>): VM {
    var t: java.lang.reflect.Type? = type.genericSuperclass
    while (t !is ParameterizedType || t.actualTypeArguments.size < 2) {
        t = ((t as? ParameterizedType)?.rawType as? Class<*> ?: t as Class<*>).genericSuperclass
    }
    return ViewModelProvider(owner)[t.actualTypeArguments[1] as Class<VM>]
}

/** Forwards each lifecycle event to the view model's hooks. */
internal fun lifecycleForwarder(viewModel: IBaseViewModel) = LifecycleEventObserver { owner, event ->
    viewModel.onAny(owner, event)
    when (event) {
        androidx.lifecycle.Lifecycle.Event.ON_CREATE -> viewModel.onCreate()
        androidx.lifecycle.Lifecycle.Event.ON_START -> viewModel.onStart()
        androidx.lifecycle.Lifecycle.Event.ON_RESUME -> viewModel.onResume()
        androidx.lifecycle.Lifecycle.Event.ON_PAUSE -> viewModel.onPause()
        androidx.lifecycle.Lifecycle.Event.ON_STOP -> viewModel.onStop()
        androidx.lifecycle.Lifecycle.Event.ON_DESTROY -> viewModel.onDestroy()
        else -> Unit
    }
}

/** The view model's UI events, carried out by the screen that observes them from [owner]. */
internal fun BaseViewModel.UIChangeLiveData.carryOut(
    owner: LifecycleOwner,
    showDialog: (String, Boolean) -> Unit,
    dismissDialog: () -> Unit,
    startActivity: (Class<*>, Bundle?) -> Unit,
    startContainerActivity: (String, Bundle?) -> Unit,
    finish: () -> Unit,
    back: () -> Unit
) {
    showDialogEvent.observe(owner) { showDialog(it ?: "", false) }
    showDialogEvent1.observe(owner) { it?.let { (title, isBlock) -> showDialog(title, isBlock) } }
    dismissDialogEvent.observe(owner) { _: Void? -> dismissDialog() } // these events carry no value
    startActivityEvent.observe(owner) { params ->
        params ?: return@observe
        startActivity(params[BaseViewModel.ExtraKeys.CLASS] as Class<*>, params[BaseViewModel.ExtraKeys.BUNDLE] as Bundle?)
    }
    startContainerActivityEvent.observe(owner) { params ->
        params ?: return@observe
        startContainerActivity(params[BaseViewModel.ExtraKeys.CANONICAL_NAME] as String, params[BaseViewModel.ExtraKeys.BUNDLE] as Bundle?)
    }
    finishEvent.observe(owner) { _: Void? -> finish() }
    onBackPressedEvent.observe(owner) { _: Void? -> back() }
}

/** A plain loading dialog, a spinner and an optional title, made on first show; a blocking one can't be cancelled. */
internal class LoadingDialogHolder {
    private var dialog: Dialog? = null

    fun show(context: android.content.Context, title: String, isBlock: Boolean) {
        val dialog = dialog ?: Dialog(context).apply {
            val layout = android.widget.LinearLayout(context)
            layout.orientation = android.widget.LinearLayout.VERTICAL
            layout.gravity = android.view.Gravity.CENTER
            layout.setPadding(48, 48, 48, 48)
            layout.addView(android.widget.ProgressBar(context))
            layout.addView(android.widget.TextView(context).apply { id = android.R.id.message })
            setContentView(layout)
        }.also { dialog = it }
        dialog.findViewById<android.widget.TextView>(android.R.id.message)?.apply {
            text = title
            visibility = if (title.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        }
        dialog.setCancelable(!isBlock)
        if (!dialog.isShowing) dialog.show()
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }
}
