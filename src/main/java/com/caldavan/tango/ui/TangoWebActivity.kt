/*
 * Shows one web page in a ProgressWebView whose URL, toolbar title and status bar mode come from
 * the launching intent's extras, read in initParam before initToolbar builds and loads the view.
 * The page gets a TangoJavascriptInterface named tangoJs, whose service listener lets it hide the
 * status bar or open a payment screen, and an RxBus subscription opens order details whenever a
 * visa check result is posted. Links starting with tel: are intercepted and dialed; when
 * CALL_PHONE is missing, a consent dialog and a runtime request come first, and the pending link
 * is held until the result arrives. onDestroy tears down the web view, the subscription and the
 * interface.
 */
package com.caldavan.tango.ui

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.ActivityTangoWebBinding
import com.caldavan.tango.dialog.CommonTipsDialog
import com.caldavan.tango.entity.base.AppInfo
import com.caldavan.tango.entity.mall.CheckVisaResultBean
import com.caldavan.tango.entity.mall.CommonTips
import com.caldavan.tango.entity.mall.ServiceOrderBean
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.net.HttpConstant
import com.caldavan.tango.ui.mall.MallViewModel
import com.caldavan.tango.ui.mall.OrderDetailFragment
import com.caldavan.tango.ui.mall.PayPlatformFragment
import com.caldavan.tango.utils.BuryingUtil
import com.caldavan.tango.widget.ProgressWebView
import com.caldavan.tango.widget.TangoJavascriptInterface
import com.caldavan.tango.widget.codeinputview.DensityUtils
import com.cydefen.lib_mvvm.base.BasePermissionDialog
import com.cydefen.lib_mvvm.base.BaseToolbarActivity
import org.koin.android.viewmodel.ext.android.viewModel
import io.reactivex.disposables.Disposable
import com.cydefen.lib_mvvm.utils.PermissionUtils
import unnamed.RxBus
import com.caldavan.tango.utils.AppConstants
import unnamed.WeiboShareManager

class TangoWebActivity : BaseToolbarActivity<ActivityTangoWebBinding, EmptyViewModel>() {
    private var webView: ProgressWebView? = null
    /**
     * Empty when no URL extra was passed; initParam also parses it into uri, which forceBack
     * reads.
     */
    private var url: String = ""
    private var mSubscription: Disposable? = null
    private var title: String = ""
    var uri: Uri? = null
    /**
     * Turned off only when a non-empty TITLE extra is given, so titles reported by the page
     * otherwise replace the toolbar text.
     */
    private var isDynamicTitle = true
    private var mHideStatusbar = false
    /**
     * Built with the activity itself during construction, so it exists before initParam hands it
     * the URL.
     */
    private var mJSInterface: TangoJavascriptInterface = TangoJavascriptInterface(this)
    val mViewModel: MallViewModel by viewModel()
    private val callPhonePermission = Manifest.permission.CALL_PHONE
    private val permissionDialog: BasePermissionDialog by lazy {
        PermissionUtils.createPermissionDialog(getString(R.string.no_call_phone_permission))
    }
    /**
     * The tel: link waiting for the permission result; it is cleared after every result, whether
     * or not the call was made.
     */
    private var pendingPhoneUrl: String? = null
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * the Activity Result API requires.
     */
    private val requestCallPhonePermission: ActivityResultLauncher<String> = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
    ) {
        if (it) {
            pendingPhoneUrl?.let { phoneUrl -> callPhone(phoneUrl) }
        }
        pendingPhoneUrl = null
        // Still no permission after the request: show the permission explanation dialog
        if(!PermissionUtils.hasPermissions(this@TangoWebActivity, callPhonePermission) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(this@TangoWebActivity, callPhonePermission)) {
            PermissionUtils.showPermissionDialog(permissionDialog, supportFragmentManager)
        }
    }

    companion object {
        /**
         * Static, because the singleton observer below has no activity reference and can only
         * write shared state; the latest tips from any instance overwrite it.
         */
        var visaDescription: String = ""
    }

    object CommonTipsObserver: Observer<CommonTips> {
        override fun onChanged(t: CommonTips) {
            visaDescription = t.visaDescription
        }
    }

    override fun initParam() {
        super.initParam()
        val extras = this.intent.extras
        if (extras != null) {
            // With a default, getString returns the empty string rather than null for a missing
            // key.
            url = extras.getString("URL", "").toString()
            uri = Uri.parse(url)
            title = extras.getString("TITLE", "").toString()
            mHideStatusbar = extras.getBoolean("HIDE_STATUS_BAR", false)
            if(!TextUtils.isEmpty(title)) {
                isDynamicTitle = false
            }
            mJSInterface.setLoadUrl(url)
        }

        // Page-view event is logged only for URLs with the month share prefix.
        if(url.startsWith(HttpConstant.WebUrls.getMonthShareUrl())) {

            BuryingUtil.instance.onActionEvent("MonthDataShare_PageView")
        }
    }

    override fun getToolbarTitleText(): String {
        return title
    }

    override fun onBackPressed() {
        // Walks back through web history only when there is history and forceBack is false;
        // otherwise the activity closes, first logging a back-button event for month share pages.
        if (webView != null && webView!!.canGoBack() && !forceBack()) {
            webView!!.goBack()
        } else {
           if(url.startsWith(HttpConstant.WebUrls.getMonthShareUrl())) {
               BuryingUtil.instance.onActionEvent("MonthDataShare_BackBtn")
           }
            finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initToolbar() {
        super.initToolbar()

        // Each posted CheckVisaResultBean opens OrderDetailFragment with its orderId; the
        // subscription is disposed in onDestroy.
        mSubscription = RxBus.getDefault().toObservable(CheckVisaResultBean::class.java).subscribe {
            val bundle = Bundle()
            bundle.putString("orderId", it?.orderId)
            startContainerActivity(OrderDetailFragment::class.java.canonicalName, bundle)
        }

        if(isFloatStatusBar()) {
            hideStatusBar()
        }

        // Starts the fetch, then observes with this activity as lifecycle owner so updates stop
        // once it is destroyed.
        mViewModel.getCommonTips()
        mViewModel.comonTipBean.observe(this, CommonTipsObserver)

        mJSInterface.setPermissionListener()
        // Created in code rather than inflated; it is added to fv_container only after all
        // settings and clients are in place, then loaded.
        webView = ProgressWebView(this)
        webView!!.progressbarDrawable = getDrawable(R.drawable.web_view_progress)
        webView!!.progressbarHeight = 5
        val settings = webView!!.settings
        settings.javaScriptEnabled = true
        settings.blockNetworkImage = false
        settings.allowFileAccess = true
        settings.loadsImagesAutomatically = true
        settings.allowFileAccess = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.displayZoomControls = false
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Appends the JSON from getAppInfo directly after the default agent, so the page sees the
        // agent text followed by appInfo={...} with no separator.
        settings.userAgentString = settings.userAgentString + "appInfo=" + getAppInfo()
        // mixedContentMode only exists from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView!!.requestFocus()
        webView!!.requestFocusFromTouch()

        webView!!.setOnTitleReceivedListener {
            if (isDynamicTitle) {
                this.title = it
                // This exact page title is swapped for a string resource; any other title is shown
                // as received.
                if ("TANGO 音乐飞轮" == it) {
                    this.title = getString(R.string.tango_music_fly_wheel)
                }
                mTvToolbarTitle.text = this.title
            }
        }
        webView!!.addJavascriptInterface(mJSInterface, "tangoJs")
        webView!!.setCustomWebViewClient(object : WebViewClient() {

            // Older callback taking a plain URL string; both overloads treat tel: links the same
            // way. Returning true stops the WebView from loading the link itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("tel:")) {
                    if(PermissionUtils.hasPermissions(this@TangoWebActivity, callPhonePermission)) {
                        callPhone(url)
                    } else {
                        pendingPhoneUrl = url
                        showRequestDialog()
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (request.url.toString().startsWith("tel:")) {
                    if(PermissionUtils.hasPermissions(this@TangoWebActivity, callPhonePermission)) {
                        val url = request.url.toString()
                        callPhone(url)
                    } else {
                        pendingPhoneUrl = request.url.toString()
                        showRequestDialog()
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        })
        findViewById<LinearLayout>(R.id.fv_container).addView(webView)
        webView!!.loadUrl(url)

        mJSInterface.setServiceListener(object : TangoJavascriptInterface.ServiceListener {
            override fun hideStatusBar() {
                this@TangoWebActivity.hideStatusBar()
            }

            override fun makeServiceOrder(serviceBean: ServiceOrderBean?) {
                val bundle = Bundle()
                bundle.putString("ORDER_TYPE", "ORDER_TYPE_SERVICE")
                // When serviceBean is null, orderId and serviceId are stored as the text "null",
                // while sign is stored as null.
                bundle.putString("orderId", serviceBean?.orderId.toString())
                bundle.putString("serviceId", serviceBean?.serviceId.toString())
                bundle.putString("sign", serviceBean?.sign)
                bundle.putInt("SOURCE", 1)
                startContainerActivity(PayPlatformFragment::class.java.canonicalName!!, bundle)
            }
        })

    }

    /**
     * Hands the tel: URI to whichever activity handles ACTION_VIEW for it.
     */
    private fun callPhone(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    // A page opened with force_back=tango closes on back instead of navigating the web history
    private fun forceBack(): Boolean {
        // For a URL ending in ?force_back=tango this returns true; any other value, a missing
        // parameter or a null uri gives false.
        if (uri != null) {
            val forceBack = uri!!.getQueryParameter("force_back")
            if ("tango" == forceBack) {
                return true
            }
        }
        return false
    }

    /**
     * Serialized to JSON and passed to the page through the user agent, so the token and layout
     * sizes reach the page without a JavaScript call.
     */
    private fun getAppInfo(): String {
        val appInfo = AppInfo()
        appInfo.appVersion = AppUtils.getAppVersionName()
        appInfo.statusBarHeight = status_bar_height
        appInfo.navBarHeight =
                DensityUtils.px2dp(baseContext, resources.getDimensionPixelSize(R.dimen.toolbar_height).toFloat()).toInt()
        appInfo.token = UserManager.instant.token
        return GsonUtils.toJson(appInfo)
    }

    override fun onPause() {
        super.onPause()
        // Forwarding pause and resume lets the web view suspend and restart its own processing
        // with the activity.
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onDestroy() {
        if (webView != null) {
            // Loads a blank page and clears history before detaching and destroying; nulling the
            // field makes later null checks such as in onBackPressed skip the view.
            webView!!.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView!!.tag = null
            webView!!.clearHistory()
            (webView!!.parent as? ViewGroup)?.removeView(webView)
            webView!!.destroy()
            webView = null
        }

        if (mSubscription != null) {
            mSubscription!!.dispose()
        }
        mSubscription = null

        // Released after the web view is gone, before the base class finishes destruction.
        mJSInterface.release()
        super.onDestroy()
    }

    override fun isFloatStatusBar(): Boolean {
        // True only when the HIDE_STATUS_BAR extra was set.
        if(mHideStatusbar) {
            return true
        }
        return false
    }

    fun hideStatusBar() {
        // Lets content draw under the status bar with dark icons on a white bar.
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(this@TangoWebActivity, R.color.white)
        if (mToolbar != null) {
            // The cast requires the toolbar's parent to be a FrameLayout; the top margin equal to
            // the status bar height keeps the toolbar below the bar.
            val lp = mToolbar.layoutParams as FrameLayout.LayoutParams
            lp.topMargin = BarUtils.getStatusBarHeight()
            mToolbar.layoutParams = lp
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_tango_web
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViews() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is passed to the Weibo share API with mJSInterface as the receiver,
        // whatever the request code.
        WeiboShareManager.getInstance(this.applicationContext).wbapi.doResultIntent(data, mJSInterface)
        // The system share result is only logged, not acted on.
        if (requestCode == AppConstants.SHARE_OHTER_REQUEST_CODE) {
            LogUtils.v("System share resultCode:$resultCode")
        }
    }

    private fun showRequestDialog() {
        val title = resources.getString(R.string.get_call_permission_tips)
        val cancel = resources.getString(R.string.refuse_text)
        val confirm = resources.getString(R.string.agree)
        CommonTipsDialog.newInstance("", title,
                cancel, confirm, {
            // Only a callback value of 1 starts the runtime request; any other value leaves
            // pendingPhoneUrl set until the next tel: link replaces it.
            if(it == 1) {
                requestCallPhonePermission.launch(callPhonePermission)
            }
        }).show(supportFragmentManager, "CommonTipsDialog")
    }

}
