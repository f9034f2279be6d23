package com.cydefen.lib_mvvm.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A fragment bound to its layout and view model, as BaseActivity is; onInitLazyViews runs once,
 * the first time the fragment resumes.
 */
abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : Fragment() {
    lateinit var binding: V
    lateinit var viewModel: VM
    private var viewModelId = 0
    private var dialog: Dialog? = null
    private var lazyViewsInited = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelId = initVariableId()
        viewModel = initViewModel() ?: createViewModel(this, javaClass)
        binding.setVariable(viewModelId, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycle.addObserver(lifecycleForwarder(viewModel))
        registerUIChangeLiveDataCallBack()
        initViews()
        initData()
        initViewObservable()
        viewModel.registerRxBus()
    }

    override fun onResume() {
        super.onResume()
        if (!lazyViewsInited) {
            lazyViewsInited = true
            onInitLazyViews()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.removeRxBus()
        dismissDialog()
        lazyViewsInited = false
        binding.unbind()
    }

    private fun registerUIChangeLiveDataCallBack() {
        val uc = viewModel.getUC() ?: return
        uc.showDialogEvent.observe(viewLifecycleOwner) { showDialog(it ?: "") }
        uc.showDialogEvent1.observe(viewLifecycleOwner) { it?.let { (title, isBlock) -> showDialog(title, isBlock) } }
        uc.dismissDialogEvent.observe(viewLifecycleOwner) { dismissDialog() }
        uc.startActivityEvent.observe(viewLifecycleOwner) { params ->
            params ?: return@observe
            startActivity(params[BaseViewModel.ExtraKeys.CLASS] as Class<*>, params[BaseViewModel.ExtraKeys.BUNDLE] as Bundle?)
        }
        uc.startContainerActivityEvent.observe(viewLifecycleOwner) { params ->
            params ?: return@observe
            startContainerActivity(
                params[BaseViewModel.ExtraKeys.CANONICAL_NAME] as String,
                params[BaseViewModel.ExtraKeys.BUNDLE] as Bundle?
            )
        }
        uc.finishEvent.observe(viewLifecycleOwner) { activity?.finish() }
        uc.onBackPressedEvent.observe(viewLifecycleOwner) { activity?.onBackPressedDispatcher?.onBackPressed() }
    }

    fun showDialog(title: String) {
        showDialog(title, false)
    }

    fun showDialog(title: String, isBlock: Boolean) {
        val context = context ?: return
        dialog = (dialog ?: loadingDialog(context)).also {
            setLoadingTitle(it, title)
            it.setCancelable(!isBlock)
            if (!it.isShowing) it.show()
        }
    }

    fun dismissDialog() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun startActivity(clz: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(requireContext(), clz)
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    fun startContainerActivity(canonicalName: String, bundle: Bundle? = null) {
        startActivity(ContainerActivity.intent(requireContext(), canonicalName, bundle))
    }

    abstract fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int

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

    open fun onInitLazyViews() {
    }
}
