/*
 * Binds a fragment's layout to its view model. onCreateView inflates the layout. onViewCreated
 * picks the view model, sets it on the binding, forwards the view's lifecycle to it and wires up
 * its UI events, and only then runs the subclass hooks in order. All of this hangs off
 * viewLifecycleOwner, so observers end with the view rather than with the fragment.
 * onInitLazyViews runs on the first resume after each view creation, because onDestroyView clears
 * the flag.
 */
package com.cydefen.lib_mvvm.base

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
    private val loading = LoadingDialogHolder()
    /**
     * Reset in onDestroyView, so a fragment whose view is rebuilt gets onInitLazyViews again.
     */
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
        // A non-null initViewModel result wins. Otherwise createViewModel walks the generic
        // superclasses to the first one with two type arguments and takes the second from this
        // fragment's ViewModelStore. That store outlives the view, so the same instance comes back
        // when the view is re-created.
        viewModel = initViewModel() ?: createViewModel(this, javaClass)
        binding.setVariable(viewModelId, viewModel)
        // Uses the view's lifecycle, not the fragment's, so bindings stop when the view is
        // destroyed while the fragment sits on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(lifecycleForwarder(viewModel))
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
        // Drops the bus subscription and any open dialog for this view; the view model itself
        // stays in the fragment's store.
        viewModel.removeRxBus()
        dismissDialog()
        lazyViewsInited = false
        binding.unbind()
    }

    private fun registerUIChangeLiveDataCallBack() {
        // finish and back are passed to the host activity; when the fragment is detached, both do
        // nothing.
        viewModel.getUC()?.carryOut(viewLifecycleOwner, ::showDialog, ::dismissDialog, ::startActivity, ::startContainerActivity,
            { activity?.finish() }) { activity?.onBackPressedDispatcher?.onBackPressed() }
    }

    fun showDialog(title: String) {
        showDialog(title, false)
    }

    fun showDialog(title: String, isBlock: Boolean) {
        // With no context, because the fragment is detached, the request is dropped.
        loading.show(context ?: return, title, isBlock)
    }

    fun dismissDialog() {
        loading.dismiss()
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
