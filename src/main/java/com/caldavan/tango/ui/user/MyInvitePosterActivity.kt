/*
 * Shows a web page inside the screen, taken from the "URL" extra, in a ProgressWebView. The page
 * can call native code through a bridge named tangoJs, and native code can open the payment and
 * order-detail screens for it. initParam stores the URL and the status-bar flag, and initToolbar
 * later uses both to style the window, build the WebView and load the page. tel: links are dialed
 * natively, and pendingPhoneUrl carries a number across the permission request. onDestroy tears
 * down the WebView, the RxBus subscription and the bridge.
 */
package com.caldavan.tango.ui.user

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.ActivityTangoWebBinding
import com.caldavan.tango.entity.mall.CheckVisaResultBean
import com.caldavan.tango.entity.mall.ServiceOrderBean
import com.caldavan.tango.ui.EmptyViewModel
import com.caldavan.tango.ui.mall.MallViewModel
import com.caldavan.tango.ui.mall.OrderDetailFragment
import com.caldavan.tango.ui.mall.PayPlatformFragment
import com.caldavan.tango.widget.ProgressWebView
import com.caldavan.tango.widget.TangoJavascriptInterface
import com.caldavan.tango.widget.codeinputview.DensityUtils
import com.cydefen.lib_mvvm.base.BasePermissionDialog
import com.cydefen.lib_mvvm.base.BaseToolbarActivity
import io.reactivex.disposables.Disposable
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.RxBus
import com.caldavan.tango.utils.AppConstants
import unnamed.WeiboShareManager
import com.cydefen.lib_mvvm.utils.PermissionUtils.createPermissionDialog
import com.cydefen.lib_mvvm.utils.PermissionUtils.hasPermissions
import com.cydefen.lib_mvvm.utils.PermissionUtils.showPermissionDialog

/**
 * Data binding uses EmptyViewModel, while the network calls go through the separate MallViewModel
 * injected below.
 */
class MyInvitePosterActivity : BaseToolbarActivity<ActivityTangoWebBinding, EmptyViewModel>() {
    /**
     * Comes from the HIDE_STATUS_BAR extra and is returned by isFloatStatusBar, which decides
     * whether initToolbar draws the layout under a white status bar.
     */
    private var mHideStatusbar = false
    /**
     * Created in initToolbar and disposed in onDestroy, so events stop reaching a destroyed
     * activity.
     */
    private var mSubscription: Disposable? = null
    /**
     * Stays null until initToolbar builds it and is reset to null in onDestroy, which turns the
     * later back, pause and resume calls into no-ops.
     */
    private var webView: ProgressWebView? = null
    private var url = ""
    /**
     * Built with the activity at field initialisation. It gets the URL in initParam and its
     * listeners in initToolbar, and is released in onDestroy.
     */
    private var mJSInterface=TangoJavascriptInterface(this)

    /**
     * Resolved lazily through Koin on first access.
     */
    val mViewModel: MallViewModel by viewModel()

    override fun initParam() {
        super.initParam()
        val bundle = intent.extras
        // Without extras, url and mHideStatusbar keep their defaults, and the page load later uses
        // that default url.
        if (bundle != null) {
            url = bundle.getString("URL", "")
            mHideStatusbar = bundle.getBoolean("HIDE_STATUS_BAR")
            mJSInterface.setLoadUrl(url)
        }
    }

    override fun getToolbarRightTv(): String = resources.getString(R.string.invite_code)

    // Clicks within 500 ms of the previous one are ignored; no action is attached yet.
    private var lastClickTime = 0L

    override fun onRightButtonClick() {
        val currentTimeMillis = System.currentTimeMillis()
        // lastClickTime is updated even for an ignored click, so a burst keeps being ignored.
        // Clicks at 0, 400 and 800 ms: the 400 ms click is ignored and becomes the reference, so
        // the 800 ms click, only 400 ms later, is ignored too.
        if (currentTimeMillis - lastClickTime < 500L) {
            lastClickTime = currentTimeMillis
            return
        }
        lastClickTime = currentTimeMillis
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_tango_web
    }


    override fun getToolbarTitleText() = resources.getString(R.string.my_invite)

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViews() {

    }

    override fun initToolbar() {
        super.initToolbar()

        if (isFloatStatusBar()) {
            // Lets content extend under the status bar, with dark status-bar icons that stay
            // readable on the white bar set next.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        }

        // Each CheckVisaResultBean posted on RxBus opens the order detail screen with that bean's
        // orderId.
        mSubscription = RxBus.getDefault().toObservable(CheckVisaResultBean::class.java).subscribe {
            val bundle = Bundle()
            bundle.putString("orderId", it?.orderId)
            startContainerActivity(OrderDetailFragment::class.java.canonicalName, bundle)
        }

        mViewModel.getCommonTips()
        // The observer is bound to this activity's lifecycle and copies the tip text into the
        // shared companion field.
        mViewModel.comonTipBean.observe(this) {
            visaDescription = it.visaDescription
        }

        mJSInterface.setPermissionListener()

        webView = ProgressWebView(this)
        webView?.apply {

            setProgressbarDrawable(getDrawable(R.drawable.web_view_progress))
            setProgressbarHeight(5)

            val settings = this.settings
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
            // Every load goes to the network and skips the HTTP cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // Adds an appInfo fragment to the user agent so the page can read the app version, the
            // status bar height and the toolbar height. The toolbar height is passed through
            // DensityUtils.px2dp and truncated to an Int.
            settings.userAgentString =
                settings.userAgentString + " " + "appInfo={ " + " \"appVersion\" : \"${AppUtils.getAppVersionName()}\"," + " \"statusBarHeight\" : $status_bar_height," + " \"navBarHeight\" : ${DensityUtils.px2dp(
                    baseContext,
                    this@MyInvitePosterActivity.resources.getDimensionPixelSize(R.dimen.toolbar_height).toFloat()
                ).toInt()}" + "}"

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Only API 21 and up have mixedContentMode, so older devices keep the WebView
                // default.
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            requestFocus()

            requestFocusFromTouch()

            // The page reaches mJSInterface as window.tangoJs.
            addJavascriptInterface(mJSInterface, "tangoJs")

            setCustomWebViewClient(object : WebViewClient() {
                // Handles tel: links natively and returns true, so the WebView never tries to load
                // them. Without CALL_PHONE, the link waits in pendingPhoneUrl until the permission
                // callback dials it or drops it.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    if (request.url.toString().startsWith("tel:")) {
                        if (hasPermissions(this@MyInvitePosterActivity, callPhonePermission)) {
                            callPhone(request.url.toString())
                        } else {
                            pendingPhoneUrl = request.url.toString()
                            requestCallPhonePermission.launch(callPhonePermission)
                        }
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }

                // This deprecated String overload keeps the same tel: handling on platforms that
                // call it instead of the request-based one.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (url.startsWith("tel:")) {
                        if (hasPermissions(this@MyInvitePosterActivity, callPhonePermission)) {
                            callPhone(url)
                        } else {
                            pendingPhoneUrl = url
                            requestCallPhonePermission.launch(callPhonePermission)
                        }
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, url)
                }
            })

            // The layout must contain fv_container. The WebView is attached to it before loading
            // starts.
            val container = this@MyInvitePosterActivity.findViewById<LinearLayout>(R.id.fv_container)
            container.addView(this)

            this.loadUrl(url)
        }

        mJSInterface.setServiceListener(object : TangoJavascriptInterface.ServiceListener {
            override fun hideStatusBar() {
                // Unlike initToolbar, this leaves out the light-status-bar flag, so content is
                // laid out fullscreen behind the status bar.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }

            override fun makeServiceOrder(bean: ServiceOrderBean?) {
                val bundle = Bundle()
                bundle.putString("ORDER_TYPE", "ORDER_TYPE_SERVICE")
                // If bean is null, toString on the null result yields the text "null" for orderId
                // and serviceId, while sign is stored as null.
                bundle.putString("orderId", bean?.orderId.toString())
                bundle.putString("serviceId", bean?.serviceId.toString())
                bundle.putString("sign", bean?.sign)
                bundle.putInt("SOURCE", 1)
                startContainerActivity(PayPlatformFragment::class.java.canonicalName!!, bundle)
            }
        })
    }

    override fun isFloatStatusBar(): Boolean {
        return mHideStatusbar
    }

    /**
     * Every result, whatever its request code, is first offered to the Weibo share API with the
     * bridge as its callback. The share request code is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        WeiboShareManager.getInstance(applicationContext).wbapi.doResultIntent(data, mJSInterface)
        if (requestCode == AppConstants.SHARE_OHTER_REQUEST_CODE) {
            LogUtils.v("System share resultCode:$resultCode")
        }
    }

    override fun onBackPressed() {
        // Back steps through the WebView history first and closes the screen only when there is
        // none left.
        webView?.let { webView ->
            if (webView.canGoBack()) {
                webView.goBack()
                return
            }
        }
        finish()
    }

    override fun onDestroy() {
        webView?.let { webView ->
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView.tag = null
            webView.clearHistory()
            val parent: ViewGroup = webView.parent as ViewGroup

            parent.removeView(webView)
            webView.destroy()
            this.webView = null
        }
        mSubscription?.apply {
            dispose()
        }
        mSubscription = null
        mJSInterface.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView along with the activity, and onResume below resumes it.
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    private val callPhonePermission = Manifest.permission.CALL_PHONE
    private var pendingPhoneUrl: String? = null
    private fun callPhone(phoneUrl: String) {
        //has permission,do some thing
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(phoneUrl))
        startActivity(intent)
    }

    /**
     * Built on first use, which happens only after a refusal the system will no longer explain.
     */
    private val permissionDialog: BasePermissionDialog by lazy {
        createPermissionDialog(
            getString(R.string.no_call_phone_permission)
        )
    }


    /**
     * Registered during field initialisation, as registerForActivityResult must be called before
     * the activity is started. The granted flag is ignored and the permission is checked again.
     * pendingPhoneUrl is cleared whether or not the call went through.
     */
    private val requestCallPhonePermission: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { _ ->
        if (!hasPermissions(this@MyInvitePosterActivity, callPhonePermission)) {
            // With no rationale to show after a refusal, the app's own dialog explains why the
            // permission is needed.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this@MyInvitePosterActivity, Manifest.permission.CALL_PHONE)) {
                showPermissionDialog(permissionDialog, supportFragmentManager)
            }
        } else {
            pendingPhoneUrl?.let { callPhone(it) }
        }
        pendingPhoneUrl = null
    }

    companion object {
        /**
         * One value shared by every instance in the process. It is empty until the tip response
         * arrives and is overwritten by each later screen.
         */
        var visaDescription = ""
    }

}
