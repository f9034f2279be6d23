/*
 * Signs the user in to a Huawei account that grants the real-time heart-rate read scope, then
 * streams live heart-rate readings from Huawei Health and shows them. initData shows the
 * not-authorized page and calls signIn. A silent sign-in that holds the scope calls
 * startReadingHeartRate; a failed one launches the interactive sign-in intent, whose result comes
 * back through onActivityResult and handleSignInResult into signIn again. Each reading is uploaded
 * through the view model, drawn on the page, and restarts a 15 second watchdog that calls signIn
 * if readings stop. Failures switch between three error pages through showUiPage and are reported
 * to the view model and SSLReportLogManager, and onDestroy stops the reading, the timers and the
 * keep-alive service.
 */
package com.caldavan.tango.ui.health

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.ActivityHiHealthKitBinding
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.net.HttpConstant
import com.caldavan.tango.ui.health.service.HeartRateAliveService
import com.caldavan.tango.utils.reportlog.SSLReportLogManager
import com.huawei.hihealthkit.data.store.HiHealthDataStore
import com.huawei.hihealthkit.data.store.HiRealTimeListener
import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.huawei.hms.support.account.result.AuthAccount
import com.huawei.hms.support.api.entity.auth.Scope
import com.cydefen.lib_mvvm.base.BaseActivity
import com.cydefen.lib_mvvm.base.BaseApplication
import com.ralmeria.sdk.bikeapp.bean.ReportSSLData
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.DeviceInfoUtil
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 通过华为运动健康读取华为手表的实时心率
 **/
class HiHealthKitMainActivity : BaseActivity<ActivityHiHealthKitBinding, HeartRateViewModel>() {
    /**
     * Request code passed to startActivityForResult in signIn; handleSignInResult ignores any
     * result that carries a different code.
     */
    private val REQUEST_SIGN_IN_LOGIN: Int = 1002
    private val TAG : String = "HiHealthKitMainActivity"

    /**
     * Keys accepted by showUiPage; any other string matches no branch and leaves the screen as it
     * is.
     */
    private val SHOW_NOT_AUTH_PAGE = "show_not_auth_page"
    private val SHOW_CONNECT_HIHEALTH_APP_FAILED_PAGE = "show_connect_hihealth_app_failed_page"
    private val SHOW_CONNECT_HUAWEI_WEAR_FAILED_PAGE = "show_connect_huawei_wear_failed_page"
    private val SHOW_HEART_RATE_DETECTING_PAGE = "show_heart_rate_detecting_page"

    /**
     * Handle for the single-shot 15 s watchdog; stopCheckHeartRateAlive disposes and nulls it
     * before each restart, so these calls never leave two watchdogs running.
     */
    var mCheckHeartRateAliveDisposable: Disposable? = null
    /**
     * Handle for the 3 s polling started by timeToConnectHuaweiWear; disposable() cancels it, and
     * so does the first heart-rate reading.
     */
    var timeDisposable: Disposable?  = null
    /**
     * Counts silent sign-in failures that are ApiExceptions. While it is still 0 the failure is
     * only shown, so reports to the view model and the log service start from the second failure.
     */
    var failCount : Long = 0

    /**
     * One shared instance; getReportSSLData overwrites its fields on every call and returns this
     * same object.
     */
    private var mReportSSLData : ReportSSLData = ReportSSLData()

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_hi_health_kit

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): HeartRateViewModel {
        // Resolved through Koin's viewModel delegate and handed to the base class as the screen's
        // view model.
        val heartRateViewModel: HeartRateViewModel by viewModel()
        return heartRateViewModel
    }

    override fun initData() {
        super.initData()

        // The dialog stays up until a sign-in failure, a connection result or a reading dismisses
        // it.
        showDialog("授权校验中", true)
        showUiPage(SHOW_NOT_AUTH_PAGE)

        binding?.toolbarBack?.setOnClickListener {
            finish()
        }

        signIn()

        binding?.tvAuthOrReconnect?.let { authOrReconnect ->
            /** 距上次点击不足1000ms的点击不生效 **/
            var lastClickTime = 0L
            authOrReconnect.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Ignored clicks still move lastClickTime. For example, clicks at 5000 ms, 5600 ms
                // and 6200 ms: only the first runs signIn, because each later one is under 1000 ms
                // after the click before it.
                if (currentTimeMillis - lastClickTime < 1000L) {
                    lastClickTime = currentTimeMillis
                    return@setOnClickListener
                }
                lastClickTime = currentTimeMillis
                signIn()
                showDialog("授权校验中", true)
            }
        }
    }

    override fun initViews() {
        // Started for the whole stay on this screen; onDestroy stops it only while
        // HeartRateAliveService.getInstance() is non-null.
        HeartRateAliveService.intentToStart(BaseApplication.getInstance())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded; handleSignInResult itself drops results whose request code is
        // not the sign-in one.
        handleSignInResult(requestCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the 3 s polling before the listener is removed, so no polling tick can call
        // signIn after this point.
        disposable()
        stopReadingHeartRate()
        if (null!= HeartRateAliveService.getInstance()) {
            BaseApplication.getInstance().stopService(Intent(BaseApplication.getInstance(),HeartRateAliveService::class.java))
        }
        stopCheckHeartRateAlive()
    }

    /**
     * 取消轮询连接华为手表的定时器
     * */
    private fun disposable() {
        if (null != timeDisposable && timeDisposable?.isDisposed == false) {
            timeDisposable?.dispose()
        }
    }

    /**
     * 开始读取华为设备的心率数据
     * */
    fun startReadingHeartRate() {
        // HiHealthDataStore reports the connection outcome through onResult and each reading
        // through onChange. UI changes are posted with runOnUiThread so they run on the main
        // thread whatever thread calls the listener.
        HiHealthDataStore.startReadingHeartRate(baseContext, object : HiRealTimeListener {

            override fun onChange(resultCode: Int, value: String) {
                Log.i(TAG, "startReadingHeartRate onChange resultCode: $resultCode value: $value")
                // With code 0, value is parsed as JSON. A missing hr_info, time_info,
                // heartRateCredibility or UUID key throws JSONException, which is caught below, so
                // that reading is neither uploaded nor drawn.
                if (resultCode == 0) {
                    try {
                        val jsonObject = JSONObject(value)
                        // The upload sends UUID as the device id, the phone name from
                        // getDeviceName, the fixed type "2", and hr_info converted to a string.
                        Log.i(TAG, "hr_info : " + jsonObject.getInt("hr_info"))
                        Log.i(TAG, "time_info : " + jsonObject.getLong("time_info"))
                        Log.i(TAG, "heartRateCredibility : " + jsonObject.getInt("heartRateCredibility"))
                        /** 华为健康测量到发送给我们的心率数据 **/
                        viewModel.uploadHeartRate(jsonObject.getString("UUID"), getDeviceName(), "2", jsonObject.getInt("hr_info").toString())
                        Log.i(TAG, "9527 uploadHeartRate: deviceId =${jsonObject.getString("UUID")} ### " +
                                "deviceName =${getDeviceName()} ### " +
                                "heartRate =${jsonObject.getInt("hr_info")}")

                        this@HiHealthKitMainActivity.runOnUiThread {
                            // The first reading cancels the 3 s polling and the loading dialog,
                            // then switches to the detecting page.
                            disposable()
                            dismissDialog()
                            showUiPage(SHOW_HEART_RATE_DETECTING_PAGE)

                            binding.tvHeartRate.text = jsonObject.getInt("hr_info").toString()
                            binding.tvHeartRateSubTips1.text = getString(R.string.heart_rate_detecting)
                            binding.tvHeartRateSubTips2.text = getString(R.string.heart_rate_page_close_tips)
                            binding.lineChart.addData(jsonObject.getInt("hr_info"))

                            // A reading of 0 does not re-arm the watchdog. The running timer keeps
                            // counting, so if only zeros follow, signIn fires 15 s after the last
                            // non-zero reading. If no reading was ever non-zero, no watchdog runs.
                            if (jsonObject.getInt("hr_info") != 0) {
                                checkHeartRateAliveTimer()
                            }
                        }
                    } catch (e: JSONException) {
                        Log.e(TAG, "JSONException e" + e.message)
                    }
                } else {
                    try {
                        // Code 5 replaces both tip lines with the wear-check texts. Any other
                        // non-zero code only blanks the number and keeps the old tips. Both cases
                        // report to the view model and the log service.
                        if (resultCode == 5) {
                            Log.w(TAG, "Device exception")
                            this@HiHealthKitMainActivity.runOnUiThread {
                                binding.tvHeartRate.text = "--"
                                binding.tvHeartRateSubTips1.text = getString(R.string.read_heart_rate_data_failed)
                                binding.tvHeartRateSubTips2.text = getString(R.string.check_hi_device_wear_correct)
                            }
                        } else {
                            Log.w(TAG, "Unknown error, failed to obtain data")
                            this@HiHealthKitMainActivity.runOnUiThread {
                                binding.tvHeartRate.text = "--"
                            }
                        }
                        viewModel.connectHuaweiDeviceStatus(UserManager.instant.userId, "", getDeviceName(), "2", resultCode, "onChange 连接失败")

                        SSLReportLogManager.reportHuaweiWatchConnect(HttpConstant.SlsLogUrls.slsHost, getReportSSLData(resultCode), "HuaweiWatch connect stage: may be watch wear incorrectly(Detail should check errorCode)")
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception e" + e.message)
                    }
                }
            }

            override fun onResult(resultCode: Int) {
                Log.i(TAG, "startReadingHeartRate onResult state:$resultCode")
                // Code 0 shows the detecting page before any reading arrives. The number and chart
                // stay empty until onChange delivers data.
                if (0 == resultCode) {
                    viewModel.connectHuaweiDeviceStatus(UserManager.instant.userId, "", getDeviceName(), "2", resultCode, "onResult 连接华为健康成功")
                    this@HiHealthKitMainActivity.runOnUiThread {
                        dismissDialog()
                        showUiPage(SHOW_HEART_RATE_DETECTING_PAGE)
                    }
                } else {
                    viewModel.connectHuaweiDeviceStatus(UserManager.instant.userId, "", getDeviceName(), "2", resultCode, "onResult 连接失败")
                    /** 华为手表连接异常 **/
                    SSLReportLogManager.reportHuaweiWatchConnect(HttpConstant.SlsLogUrls.slsHost, getReportSSLData(resultCode), "HuaweiWatch connect stage: may be can not connect watchDevice (Detail should check errorCode)")

                    this@HiHealthKitMainActivity.runOnUiThread {
                        dismissDialog()
                        // Code 150 selects the wear-failed page; every other non-zero code selects
                        // the app-connection-failed page.
                        if (150 == resultCode) {
                            showUiPage(SHOW_CONNECT_HUAWEI_WEAR_FAILED_PAGE)
                        } else {
                            showUiPage(SHOW_CONNECT_HIHEALTH_APP_FAILED_PAGE)
                        }
                    }
                }
            }
        })
    }

    /**
     * 定时检测手表端掉线情况
     * */
    fun checkHeartRateAliveTimer() {
        stopCheckHeartRateAlive()
        // Observable.timer emits once after 15 s on an io thread, and the subscriber then calls
        // signIn from that thread. Because each non-zero reading restarts the countdown, readings
        // one second apart keep pushing it back; only a 15 s gap triggers a new sign-in, which
        // restarts reading if the scope is still granted.
        mCheckHeartRateAliveDisposable = Observable.timer(15, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe {
                LogUtils.e("checkHeartRateAliveTimer ### $it")
                /** 15s没有心率回调，认为断连了 **/
                signIn()
                stopCheckHeartRateAlive()
            }
    }

    /** 每次重启定时器前先关闭上次的定时器 **/
    fun stopCheckHeartRateAlive() {
        // Nulling the field lets the next check skip the dispose and makes repeated calls
        // harmless.
        if (null != mCheckHeartRateAliveDisposable && mCheckHeartRateAliveDisposable?.isDisposed == false) {
            mCheckHeartRateAliveDisposable?.dispose()
            mCheckHeartRateAliveDisposable = null
        }
    }

    /**
     * 停止读取华为设备的心率数据
     * */
    fun stopReadingHeartRate() {
        // The stop listener only logs the outcome; no UI state is changed here.
        HiHealthDataStore.stopReadingHeartRate(baseContext, object : HiRealTimeListener {
            override fun onChange(resultCode: Int, value: String) {

            }

            override fun onResult(resultCode: Int) {
                Log.i(TAG, "stopReadingHeartRate onResult state:$resultCode")
            }
        })
    }

    /**
     * 华为用户账号登录页面
     * */
    private fun signIn() {
        Log.i(TAG, "begin sign in")

        /** 授权范围设置 **/
        val scopeList = mutableListOf<Scope>()
        // This URI must match the one compared in onSuccess, or reading never starts even after a
        // successful sign-in.
        scopeList.add(Scope("https://www.huawei.com/healthkit/extend/realtimeheart.read"))

        /** 1.授权参数配置 **/
        val authParams = AccountAuthParamsHelper().setIdToken().setId().setAccessToken().setScopeList(scopeList).createParams()

        /** 2.获取授权登录实例 **/
        val mAuthService = AccountAuthManager.getService(applicationContext, authParams)

        /** 3.静默登录 **/
        val task = mAuthService.silentSignIn()

        // Reading starts only when the granted scopes contain the heart-rate scope. A null set, an
        // empty set, or a set without that scope returns without dismissing the dialog or changing
        // the page.
        task.addOnSuccessListener (object : OnSuccessListener<AuthAccount> {
            override fun onSuccess(authAccount: AuthAccount?) {
                Log.i(TAG, "silentSignIn success")
                val openId = authAccount?.openId
                Log.i(TAG, "openid = $openId")

                val scopeSet = authAccount?.authorizedScopes

                scopeSet?.let {
                    if (it.isEmpty()) {
                        println("9527 ### scopeSet.isEmpty()")
                        return
                    } else {
                        for (scope in it) {
                            println("9527 ### " + scope.scopeUri)
                            if ("https://www.huawei.com/healthkit/extend/realtimeheart.read" == scope.scopeUri) {
                                startReadingHeartRate()
                                return
                            }
                        }
                    }
                }?: println("9527 ### scopeSet = null")       //  这里是null
            }
        }).addOnFailureListener (object : OnFailureListener {
            // Only an ApiException leads to the interactive sign-in; any other failure just closes
            // the dialog.
            override fun onFailure(exception: Exception) {
                dismissDialog()
                if (exception is ApiException) {
                    val apiException = exception
                    Log.i(TAG, "ReadingHeartRate sign failed status:" + apiException.statusCode)
                    Log.i(TAG, "begin sign in by intent")
                    Log.i(TAG, "userId = ${UserManager.instant.userId}")
                    showUiPage(SHOW_NOT_AUTH_PAGE)
                    // The first failure is not reported, because failCount only grows after this
                    // check.
                    if (0L != failCount) {
                        viewModel.connectHuaweiDeviceStatus(UserManager.instant.userId, "", getDeviceName(), "2", apiException.statusCode, "silentSignIn Result 授权失败")

                        LogUtils.e("9527 DeviceInfo = ${DeviceInfoUtil.getDeviceInfo(BaseApplication.getInstance())}")
                        SSLReportLogManager.reportHuaweiWatchConnect(HttpConstant.SlsLogUrls.slsHost, getReportSSLData(apiException.statusCode), "HuaweiWatch connect stage: may be not auth(Detail should check errorCode)")
                    }

                    failCount ++

                    val mSignInIntent = mAuthService.signInIntent
                    // Opens the account sign-in screen; its result comes back through
                    // onActivityResult into handleSignInResult.
                    startActivityForResult(mSignInIntent, REQUEST_SIGN_IN_LOGIN)

                    // Only status 2002 makes the authorize or reconnect button visible from here.
                    if (2002 == apiException.statusCode) {
                        binding?.tvAuthOrReconnect?.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * 处理授权登录页面的返回结果
     * */
    private fun handleSignInResult(requestCode: Int, data: Intent?) {
        /** 必须校验是自己发起的登录请求 **/
        if (requestCode != REQUEST_SIGN_IN_LOGIN) {
            return
        }

        /** 解析登录返回的结果 **/
        val authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data)
        Log.i(TAG, "ReadingHeartRate sign in result:${authAccountTask.isSuccessful}")

        // On success the silent sign-in runs again, so the scope check and startReadingHeartRate
        // follow the same path as a normal start. A failed result does nothing and leaves the
        // not-authorized page showing.
        if (authAccountTask.isSuccessful) {
            Log.i(TAG, "sign in is success")
            signIn()
        }
    }

    /**
     * 获取手机的品牌型号
     * */
    private fun getDeviceName() : String {
        val manufacturer = Build.MANUFACTURER    //获取设备厂商  例如unknown   xiaomi
        val model = Build.MODEL     //获取设备型号  例如MD2         MI 5X
        // The startsWith check is case-sensitive. For example, manufacturer "acme" and model "X1"
        // give "Acme X1", while model "acme X1" gives "Acme X1" with no duplicated brand.
        return if (model.startsWith(manufacturer)) capitalize(model) else capitalize(manufacturer) + " " + model
    }

    /**
     * An empty string is returned unchanged; otherwise only the first character is uppercased,
     * using the default locale.
     */
    private fun capitalize(s: String) = if (s.isEmpty()) s else s.substring(0, 1).uppercase(java.util.Locale.getDefault()) + s.substring(1)

    /**
     * 要分情况展示的UI,这里将UI变更方法抽取出来
     * */
    fun showUiPage(page : String) {
        // Each failure page shows the not-connected container with exactly one of its three inner
        // layouts, a white bar with dark icons, and a button label. The detecting page swaps in
        // the heart-rate container with a black bar and light icons.
        when (page) {
            SHOW_NOT_AUTH_PAGE -> {
                binding?.clHeartRateNotConnect?.visibility = View.VISIBLE
                binding?.clHeartRateShow?.visibility = View.GONE
                binding?.clNotAuthLayout?.visibility = View.VISIBLE
                binding?.clConnectFailedLayout?.visibility = View.GONE
                binding?.clConnectHuaweiWearFailedLayout?.visibility = View.GONE

                BarUtils.setStatusBarColor(this, Color.WHITE);
                BarUtils.setStatusBarLightMode(this, true)
                BarUtils.addMarginTopEqualStatusBarHeight(binding.flTopLayout)

                binding?.toolbarBack?.setColorFilter(Color.BLACK)
                binding?.tvTitle?.setTextColor(Color.BLACK)
                binding?.flTopLayout?.setBackgroundColor(Color.WHITE)
                binding?.tvAuthOrReconnect?.text = getString(R.string.to_authorize)
            }

            SHOW_CONNECT_HIHEALTH_APP_FAILED_PAGE -> {
                binding?.clHeartRateNotConnect?.visibility = View.VISIBLE
                binding?.clHeartRateShow?.visibility = View.GONE
                binding?.clNotAuthLayout?.visibility = View.GONE
                binding?.clConnectFailedLayout?.visibility = View.VISIBLE
                binding?.clConnectHuaweiWearFailedLayout?.visibility = View.GONE

                BarUtils.setStatusBarColor(this, Color.WHITE);
                BarUtils.setStatusBarLightMode(this, true)
                BarUtils.addMarginTopEqualStatusBarHeight(binding.flTopLayout)

                binding?.toolbarBack?.setColorFilter(Color.BLACK)
                binding?.tvTitle?.setTextColor(Color.BLACK)
                binding?.flTopLayout?.setBackgroundColor(Color.WHITE)
                binding?.tvAuthOrReconnect?.text = getString(R.string.connect_again)
            }

            SHOW_CONNECT_HUAWEI_WEAR_FAILED_PAGE -> {
                binding?.clHeartRateNotConnect?.visibility = View.VISIBLE
                binding?.clHeartRateShow?.visibility = View.GONE
                binding?.clNotAuthLayout?.visibility = View.GONE
                binding?.clConnectFailedLayout?.visibility = View.GONE
                binding?.clConnectHuaweiWearFailedLayout?.visibility = View.VISIBLE

                BarUtils.setStatusBarColor(this, Color.WHITE);
                BarUtils.setStatusBarLightMode(this, true)
                BarUtils.addMarginTopEqualStatusBarHeight(binding.flTopLayout)

                binding?.toolbarBack?.setColorFilter(Color.BLACK)
                binding?.tvTitle?.setTextColor(Color.BLACK)
                binding?.flTopLayout?.setBackgroundColor(Color.WHITE)
                binding?.tvAuthOrReconnect?.text = getString(R.string.connect_again)
            }

            // The detecting page also closes the dialog and leaves the three inner failure layouts
            // as they are, because their container is hidden.
            SHOW_HEART_RATE_DETECTING_PAGE -> {
                dismissDialog()
                binding?.clHeartRateNotConnect?.visibility = View.GONE
                binding?.clHeartRateShow?.visibility = View.VISIBLE

                BarUtils.setStatusBarColor(this, Color.BLACK)
                BarUtils.setStatusBarLightMode(this, false)
                BarUtils.addMarginTopEqualStatusBarHeight(binding.flTopLayout)
                binding?.toolbarBack?.setColorFilter(Color.WHITE)
                binding?.tvTitle?.setTextColor(Color.WHITE)
                binding?.flTopLayout?.setBackgroundColor(Color.BLACK)
            }
        }
    }

    /**
     * 每3s尝试连接一次华为手表
     * */
    fun timeToConnectHuaweiWear() {
        disposable()
        // interval emits at once and then every 3 s on io threads, and each tick calls signIn.
        // Polling ends when disposable() runs, either on the first reading or in onDestroy.
        timeDisposable = Observable.interval(0, 3, TimeUnit.SECONDS, Schedulers.io())
            .subscribeOn(Schedulers.io())
            .map {
                LogUtils.e("9527 Thread.currentThread() = ${Thread.currentThread().name}")
            }
            .observeOn(Schedulers.io())
            .doOnError {
            }
            /** 每次轮询都重新登录授权 **/
            .subscribe {
                signIn()
            }
    }

    /**
     * 获取需要上传的埋点信息的公共参数
     * */
    private fun getReportSSLData(errorCode : Int) : ReportSSLData {
        // Fills the shared object with the error code, watch type "2", device details, network
        // type, and the installed version of the com.huawei.health package. If a lookup throws,
        // the error is logged, and the finally block still returns the object with whatever fields
        // were set before the throw.
        try {
            mReportSSLData?.apply {
                watchErrorCode = "$errorCode"
                watchType = "2"
                systemVersion = DeviceInfoUtil.systemVersion
                manufacturerName = DeviceInfoUtil.manufacturer
                phoneModel = DeviceInfoUtil.phoneModel
                networkType = DeviceInfoUtil.getNetworkType(BaseApplication.getInstance())
                hiHealthVersion = DeviceInfoUtil.getAppVersion(BaseApplication.getInstance(), "com.huawei.health")

                return this
            }
        } catch (e: Exception) {
            LogUtils.e("9527 getReportSSLData error:${e.message}")
        } finally {
            return mReportSSLData
        }
    }
}
