/*
 * Base view model that turns network results into success or error callbacks, tracks RxJava
 * subscriptions, and relays UI commands to the view through single-fire LiveData events.
 * parseResponse is the entry point for results. Success handling runs on the main thread, ERROR
 * results also reach errorData, and error texts come from coverMessage. The view must call getUC()
 * and read each event getter before the matching showDialog, startActivity, finish or
 * onBackPressed call posts anything. onCleared releases the model and the tracked disposables.
 */
package com.cydefen.lib_mvvm.base

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.cydefen.lib_mvvm.bus.event.SingleLiveEvent
import com.ralmeria.sdk.network.bean.RequestStatus
import com.ralmeria.sdk.network.bean.ResultData
import com.ralmeria.sdk.network.util.NetworkUtil
import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseModel
import unnamed.EventBusHelper
import unnamed.ResponseConfig
import java.lang.ref.WeakReference

@Suppress("UNCHECKED_CAST")
open class BaseViewModel<M : BaseModel> : AndroidViewModel, IBaseViewModel, Consumer<Disposable> {

    /**
     * Held weakly so the view model does not keep the provider alive; getLifecycleProvider returns
     * null once it has been collected.
     */
    private var lifecycleProviderRef: WeakReference<LifecycleProvider<*>>? = null

    /**
     * Created by the two-argument constructor or on the first addDisposable call, and cleared in
     * onCleared.
     */
    private var disposables: CompositeDisposable? = null

    var model: M? = null
    /**
     * Bound to the main looper, so work posted to it runs on the UI thread.
     */
    var handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Null until getUC() creates it; while it is null, every UI command method below is skipped
     * without effect.
     */
    private var uiChangeLiveData: UIChangeLiveData? = null

    /**
     * Fed only by onRequestError; postValue lets that hook be called from any thread.
     */
    private val errorLiveData: MediatorLiveData<ResultData<Any>> = MediatorLiveData()

    val errorData: LiveData<ResultData<Any>>
        get() = errorLiveData

    constructor(application: Application) : super(application)

    /**
     * Only this constructor sets the model and builds the disposable set up front.
     */
    constructor(application: Application, model: M) : super(application) {
        this.model = model
        disposables = CompositeDisposable()
    }

    /**
     * Map keys for the parameter maps posted by startActivity and startContainerActivity.
     */
    object ExtraKeys {
        var CLASS: String = "CLASS"
        var CANONICAL_NAME: String = "CANONICAL_NAME"
        var BUNDLE: String = "BUNDLE"
    }


    // 将错误码转换为提示信息
    private fun coverMessage(code: Int): String {
        // Codes not listed, including the -1 that onError uses when no error is present, fall to
        // the generic message; 407 and 401 share one text.
        return when (code) {
            400 -> "参数丢失"
            407, 401 -> "账号未授权"
            404 -> "糟糕！网页失踪了？！！"
            408 -> "服务超时"
            410 -> "资源已失效"
            415 -> "格式不支持"
            else -> "服务异常，请重试"
        }
    }

    // 将错误信息转换
    private fun <T> onError(
        data: ResultData<Result<T>>, bl: (Int, String) -> Unit
    ) {
        // Runs on Main so the callback can touch views. When the network is down, the code becomes
        // 2 whatever the server said: a 404 while offline gives (2, network message), while online
        // it gives (404, its mapped text).
        viewModelScope.launch(Dispatchers.Main) {
            val code: Int = data.error?.err ?: -1
            val isNetWorkAvailable = NetworkUtil.isNetworkAvailable()
            val err = if (isNetWorkAvailable) code else 2
            val msg = if (isNetWorkAvailable) coverMessage(code) else "网络连接异常"
            bl(err, msg)
        }
    }

    // 解析服务器返回的数据（判断业务是否正确）
    open fun <T> parseResponse(
        resultData: ResultData<Result<T>>,
        success: (T) -> Unit,
        err: (Int, String) -> Unit = { _, _ -> }
    ) {
        // SUCCESS means the transport worked; the business code inside Result still decides which
        // callback runs.
        when (resultData.requestStatus) {
            RequestStatus.SUCCESS -> viewModelScope.launch(Dispatchers.Main) {
                val data = resultData.data
                // A missing body is reported with code -2.
                if (data == null) {
                    err(-2, "网络返回为空")
                    return@launch
                }
                when {
                    // A success code with null data still calls err with that code, so success
                    // never receives null.
                    data.code == ResponseConfig.responseSuccessCode -> {
                        data.data?.let(success) ?: err(data.code, "空数据")
                    }

                    // Token expiry only broadcasts an event; neither success nor err is called.
                    data.code == ResponseConfig.tokenInvalidCode -> EventBusHelper.getDefault().sendNoMsg(
                        ResponseConfig.TOKEN_INVALID
                    )

                    else -> err(data.code, data.msg ?: "")
                }
            }

            // ERROR reaches both errorData observers and the err callback; any other status
            // reaches only err.
            RequestStatus.ERROR -> {
                onRequestError(resultData as ResultData<Any>)
                onError(resultData, err)
            }
            // 仅保留error回调
            else -> onError(resultData, err)
        }
    }


    // 以扩展的形式解析服务器返回的数据
    @JvmName("parseResultData")
    fun <T> ResultData<Result<T>>.parseResponse(success: (T) -> Unit, err: (Int, String) -> Unit = { _, _ -> }) =
        parseResponse(this, success, err)

    // 当Api调用失败或错误回调时调用
    open fun onRequestError(result: ResultData<Any>) {
        // Overridable hook; the default posts the raw result so the view can observe it through
        // errorData.
        errorLiveData.postValue(result)
    }


    // ViewModel销毁时，释放model和订阅
    public override fun onCleared() {
        super.onCleared()
        // Model cleanup runs first, then clear() disposes every tracked subscription and empties
        // the set.
        model?.onCleared()
        disposables?.clear()
    }

    // RxJava 取消订阅
    fun addDisposable(disposable: Disposable) {
        // Rebuilds the set when the one-argument constructor was used.
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables?.add(disposable)
    }

    /**
     * Lets this view model be passed wherever RxJava expects a Consumer<Disposable>, so each
     * disposable handed to it is tracked.
     */
    override fun accept(disposable: Disposable) {
        addDisposable(disposable)
    }

    /**
     * The lifecycle and RxBus hooks below are empty defaults; subclasses override the ones they
     * need.
     */
    override fun onAny(owner: LifecycleOwner?, event: Lifecycle.Event?) {
    }

    override fun onCreate() {
    }

    override fun onDestroy() {
    }

    // 注册RxBus
    override fun registerRxBus() {
    }

    override fun removeRxBus() {
    }

    // -------------------------------View生命周期事件------------------------------------ //

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    // ----------------------UIChange通知事件-------------------------------- //
    class UIChangeLiveData : SingleLiveEvent<Any>() {
        //显示dialog
        var mShowDialogEvent: SingleLiveEvent<String>? = null
        /**
         * Carries the title together with the isBlock flag.
         */
        var mShowDialogEvent1: SingleLiveEvent<Pair<String, Boolean>>? = null

        //隐藏dialog
        var mDismissDialogEvent: SingleLiveEvent<Void>? = null

        /**
         * Payloads are the maps built in startActivity and startContainerActivity.
         */
        var mStartActivityEvent: SingleLiveEvent<Map<String, Any>>? = null
        var mStartContainerActivityEvent: SingleLiveEvent<Map<String, Any>>? = null

        //关闭界面
        var mFinishEvent: SingleLiveEvent<Void>? = null

        //关闭上一层
        var mOnBackPressedEvent: SingleLiveEvent<Void>? = null

        // 创建并初始化LiveData
        private fun <T> createLiveData(liveData: SingleLiveEvent<T>?): SingleLiveEvent<T> {
            // Returns the existing event or a new one; each getter stores the result back, so
            // repeated reads return the same instance.
            return liveData ?: SingleLiveEvent()
        }

        /**
         * Reading this getter is what creates mShowDialogEvent; showDialog in the view model posts
         * only to the backing field.
         */
        val showDialogEvent: SingleLiveEvent<String>
            get() {
                mShowDialogEvent = createLiveData(mShowDialogEvent)
                return mShowDialogEvent!!
            }

        val showDialogEvent1:SingleLiveEvent<Pair<String, Boolean>>
            get() {
                mShowDialogEvent1 = createLiveData(mShowDialogEvent1)
                return mShowDialogEvent1!!
            }

        val dismissDialogEvent: SingleLiveEvent<Void>
            get() {
                mDismissDialogEvent = createLiveData(mDismissDialogEvent)
                return mDismissDialogEvent!!
            }

        val startActivityEvent: SingleLiveEvent<Map<String, Any>>
            get() {
                mStartActivityEvent = createLiveData(mStartActivityEvent)
                return mStartActivityEvent!!
            }

        val startContainerActivityEvent: SingleLiveEvent<Map<String, Any>>
            get() {
                mStartContainerActivityEvent = createLiveData(mStartContainerActivityEvent)
                return mStartContainerActivityEvent!!
            }

        val finishEvent: SingleLiveEvent<Void>
            get() {
                mFinishEvent = createLiveData(mFinishEvent)
                return mFinishEvent!!
            }

        val onBackPressedEvent: SingleLiveEvent<Void>
            get() {
                mOnBackPressedEvent = createLiveData(mOnBackPressedEvent)
                return mOnBackPressedEvent!!
            }

        public override fun observe(owner: LifecycleOwner, observer: Observer<in Any>) {
            super.observe(owner, observer)
        }
    }

    fun injectLifecycleProvider(lifecycle: LifecycleProvider<*>) {
        this.lifecycleProviderRef = WeakReference(lifecycle)
    }

    fun getLifecycleProvider(): LifecycleProvider<*>? {
        return lifecycleProviderRef?.get()
    }


    fun showDialog(title: String) {
        // The ?. chain skips posting until getUC() has run and showDialogEvent has been read.
        uiChangeLiveData?.mShowDialogEvent?.postValue(title)
    }
    // 展示dialog
    fun showDialog() {
        // Uses an empty title.
        showDialog("")
    }

    // 展示dialog，支持isBlock选项
    fun showDialog(title: String, isBlock: Boolean) {
        // Goes to the separate showDialogEvent1 channel, which the view must also observe.
        uiChangeLiveData?.mShowDialogEvent1?.postValue(title to isBlock)
    }
    fun showDialog(isBlock: Boolean) {
        showDialog("", isBlock)
    }

    fun dismissDialog() {
        uiChangeLiveData?.mDismissDialogEvent?.call()
    }

    fun startActivity(clz: Class<*>) {
        startActivity(clz, null)
    }

    fun startActivity(clz: Class<*>, bundle: Bundle?) {
        // BUNDLE is added only for a non-null bundle, so observers must treat it as optional.
        val params: MutableMap<String, Any> = HashMap()
        params[ExtraKeys.CLASS] = clz
        if (bundle != null) {
            params[ExtraKeys.BUNDLE] = bundle
        }
        uiChangeLiveData?.mStartActivityEvent?.postValue(params)
    }

    fun startContainerActivity(canonicalName: String) {
        startContainerActivity(canonicalName,null)
    }

    fun startContainerActivity(canonicalName: String, bundle: Bundle?) {
        val params: MutableMap<String, Any> = HashMap()
        // Passes the target by name instead of a Class object.
        params[ExtraKeys.CANONICAL_NAME] = canonicalName
        if (bundle != null) {
            params[ExtraKeys.BUNDLE] = bundle
        }
        uiChangeLiveData?.mStartContainerActivityEvent?.postValue(params)
    }

    fun finish() {
        uiChangeLiveData?.mFinishEvent?.call()
    }

    fun onBackPressed() {
        uiChangeLiveData?.mOnBackPressedEvent?.call()
    }

    /**
     * Creates the holder once and returns the same one afterwards; UI command methods have no
     * effect until this has run.
     */
    fun getUC(): UIChangeLiveData? {
        if (uiChangeLiveData == null) {
            uiChangeLiveData = UIChangeLiveData()
        }
        return uiChangeLiveData
    }

}
