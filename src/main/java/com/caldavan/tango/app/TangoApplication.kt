/*
 * Runs early setup when the app starts, wires Flutter page routing and, in the main process only,
 * reconnects saved Bluetooth devices one at a time. Reconnection is a chain:
 * checkAutoConnectBleDevice loads saved devices into tempList and tries the first one.
 * timeToCheckBleStatus then waits four seconds and either stops on success or takes the next entry
 * and re-arms itself, with timeDisposable holding the single pending timer. A second coroutine
 * watches device data to set the serial number and third-device mode. On a locale change the HTTP
 * language header is refreshed, and the app restarts if the language differs from the one seen at
 * startup.
 */
package com.caldavan.tango.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Process
import android.util.Log
import com.fenvinia.CastApp
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.caldavan.tango.R
import com.caldavan.tango.entity.ble.BleDownCtrInfo
import com.caldavan.tango.ui.bluetooth.FTMPManager
import com.caldavan.tango.utils.FlutterNativeRoute
import com.caldavan.tango.utils.MmkvUtil
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.cydefen.lib_mvvm.base.BaseApplication
import com.cydefen.lib_mvvm.utils.TypefaceUtils
import com.ralmeria.sdk.network.http.HttpManager
import com.umeng.commonsdk.utils.UMUtils
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.embedding.engine.FlutterEngine
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.juul.kable.State
import kotlinx.coroutines.Dispatchers
import io.reactivex.disposables.Disposable
import unnamed.GearConfig
import kotlinx.coroutines.GlobalScope
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TangoApplication : BaseApplication() {
    /**
     * The one pending check timer, cleared before each new timer is made.
     */
    private var timeDisposable: Disposable? = null
    /**
     * Saved devices not yet tried. Each attempt takes from the front, so devices are tried in
     * stored order and each at most once per load.
     */
    var tempList: MutableList<BleDownCtrInfo> = mutableListOf()
    /**
     * Language code recorded at the end of onCreate. A configuration change with a different code
     * restarts the app.
     */
    var mLastLanguage = ""

    var flutterNativeRoute = FlutterNativeRoute()

    private fun handleLocaleChange(locale: Locale) {
        // 更新 HttpManager
        if (InitUtil.getInstance(this).mHttpManagerInited) {
            // Reached only once the HTTP manager is initialised. The header takes the current
            // default locale's language, e.g. "en".
            val language = Locale.getDefault().language
            HttpManager.instance.resetCommonHeaders("lang", language)
        }
    }

    private fun initFlutter() {
        // Both callbacks rely on currentActivity(). Flutter pages open in a transparent
        // FlutterBoostActivity that uses the cached engine and leaves it alive when the activity
        // closes.
        FlutterBoost.instance().setup(
            this,
            object : FlutterBoostDelegate {
                override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
                    val builder =
                        FlutterBoostActivity.CachedEngineIntentBuilder(
                            FlutterBoostActivity::class.java,
                        ).backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                            .destroyEngineWithActivity(false)
                            .uniqueId(options.uniqueId())
                            .url(options.pageName())
                            .urlParams(options.arguments())
                            .build(FlutterBoost.instance().currentActivity())
                    FlutterBoost.instance().currentActivity().startActivity(builder)
                }

                override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
                    // With no current activity the native route request is dropped without any
                    // error.
                    val currentActivity: Activity? = FlutterBoost.instance().currentActivity()
                    if (currentActivity == null) {
                        return
                    }
                    flutterNativeRoute.pushNativeRoute(currentActivity, options)
                }
            },
        ) { engine: FlutterEngine -> }
    }

    /**
     * Supplies private-mode preferences by file name; setDoKitSp gets its file through this.
     */
    override fun getSharedPrefs(name: String?): SharedPreferences? = getSharedPreferences(name, MODE_PRIVATE)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val locale = newConfig.locale

        Log.e("TangoApplication", "9527 current language is ${locale.language} ### onConfigurationChanged")

        handleLocaleChange(locale)

        // Compared with the startup language: "en" then "de" restarts the app, while rotation or
        // any change that keeps the language does not. handleLocaleChange has already run by this
        // point.
        if (mLastLanguage != locale.language) {
            restartApp(this)
        }
    }

    /**
     * Starts the launcher activity in a new, cleared task, then kills this process so the next
     * start runs onCreate again under the new locale.
     */
    private fun restartApp(context: Context) {
        val pm: PackageManager = context.packageManager
        val intent: Intent? = pm.getLaunchIntentForPackage(context.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        Process.killProcess(Process.myPid())
    }

    override fun onCreate() {
        super.onCreate()
        // MmkvUtil is initialised before the auto-connect check, which reads saved devices through
        // it.
        InitUtil.getInstance(this).preInit()
        TypefaceUtils.instance.init(this)
        initFlutter()
        CastApp().onCreate(applicationContext)
        initDokit()
        MmkvUtil.initialize(this)
        if (UMUtils.isMainProgress(this)) {
            checkAutoConnectBleDevice()
        }
        // Set last, so later configuration changes compare against the language in effect at
        // startup.
        mLastLanguage = Locale.getDefault().language
    }

    override fun onTerminate() {
        super.onTerminate()
        Log.e("TangoApplication", "onTerminate() ")
        FTMPManager.stopConnect()
        // Cancels any pending check, so no retry is triggered after shutdown.
        clearTimeDisposable()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Log.e("TangoApplication", "onTrimMemory() ")
    }

    fun checkAutoConnectBleDevice() {
        // Runs on the IO dispatcher. An empty saved list ends here and no timer is started.
        GlobalScope.launch(Dispatchers.IO) {
            tempList.addAll(MmkvUtil.newInstance().loadBleDownCtrDevices())
            if (tempList.isEmpty()) return@launch
            // With saved devices A, B and C, A is tried now, and B and C stay queued for the
            // timer.
            val removeFirst = tempList.removeFirst()
            // An entry without an address is skipped, but the timer still starts, so the next
            // entry is tried four seconds later.
            removeFirst.address?.let { FTMPManager.startConnect(it, false) }
            timeToCheckBleStatus()
        }

        GlobalScope.launch(Dispatchers.IO) {
            // Collects device data for the life of the process and handles each value on the main
            // thread.
            FTMPManager.deviceData.collect {
                withContext(Dispatchers.Main) {
                    LogUtils.e(
                        "9527 设备信息:${it?.toString()} ### peripheralName = ${
                            FTMPManager
                                .ftmpBle
                                ?.peripheral
                                ?.name
                        }"
                    )
                    FTMPManager.ftmpBle?.peripheral?.name
                    if (it == null) {
                        // 没有设备信息时，以 MAC 地址作为设备 SN
                        if (FTMPManager.mDeviceSN.isNullOrEmpty()) {
                            FTMPManager.mDeviceSN = FTMPManager.ftmpBle?.macAddress?.toString().orEmpty()
                        }
                        return@withContext
                    }
                    // Real device info always replaces the serial number, including one filled in
                    // earlier from the MAC address.
                    FTMPManager.mDeviceSN = it.serialNumber
                    Log.i(
                        "TangoApplication",
                        "9527 name manufacturerName = ${it.manufacturerName}"
                    )
                    // A device is treated as non-third if at least one marker matches: serial
                    // prefix T3B1, a manufacturer containing TANGO, or a model containing TG03.
                    // When none match, third-device mode and set25ResLevelMode(true) are applied.
                    if (!it.serialNumber.startsWith("T3B1") &&
                        !it.manufacturerName.contains("TANGO") &&
                        !it.modelNumber.contains("TG03")
                    ) {
                        FTMPManager.mIsThirdDevice = true
                        FTMPManager.set25ResLevelMode(true)
                    } else {
                        FTMPManager.mIsThirdDevice = false
                        FTMPManager.set25ResLevelMode(false)
                    }
                }
            }
        }
    }

    // 4 秒后检查蓝牙是否已连上，未连上则尝试连接列表中的下一个设备
    fun timeToCheckBleStatus() {
        // Cancelling first keeps repeated calls from stacking parallel checks.
        clearTimeDisposable()
        val timerObservable = Observable.timer(4L, TimeUnit.SECONDS)
        timeDisposable =
            timerObservable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe {
                    LogUtils.e("检查是否连接：")
                    // The state is read once when the timer fires. A null ftmpBle counts as not
                    // connected.
                    if (FTMPManager.ftmpBle?.state?.value ==
                        State.Connected
                    ) {
                        // On success a fresh GearConfig becomes the custom max gear and the chain
                        // stops.
                        FTMPManager.customMaxGear = GearConfig()
                        ToastUtils.showShort(getString(R.string.bluetooth_device_connect_success))
                        clearTimeDisposable()
                        val peripheralName =
                            FTMPManager
                                .ftmpBle
                                ?.peripheral
                                ?.name
                                .orEmpty()
                        Log.i("TangoApplication", "9527 name peripheralName = $peripheralName")
                    } else {
                        // If devices remain, the next one is tried and a new timer is armed. For
                        // example, if A fails, B is tried at 4 s and C at 8 s. Once the queue is
                        // empty the chain ends.
                        if (FTMPManager
                                .ftmpBle
                                ?.state
                                ?.value !=
                            State.Connected &&
                            !tempList.isEmpty()
                        ) {
                            val removeFirst = tempList.removeFirst()
                            removeFirst.address?.let { FTMPManager.startConnect(it, false) }
                            timeToCheckBleStatus()
                        } else {
                            clearTimeDisposable()
                        }
                    }
                }
    }

    fun clearTimeDisposable() {
        // Does nothing when no timer is held or the held one is already disposed.
        if (timeDisposable != null && !timeDisposable!!.isDisposed()) {
            timeDisposable!!.dispose()
            timeDisposable = null
        }
    }

    private fun initDokit() {
    }

    private fun setDoKitSp() {
        // Writes fixed float icon coordinates of 100 and 200 with a synchronous commit. Nothing is
        // written if the prefs are null.
        val sp = getSharedPrefs("shared_prefs_doraemon")
        sp
            ?.edit()
            ?.putInt("float_icon_pos_x", 100)
            ?.putInt("float_icon_pos_y", 200)
            ?.commit()
    }

}
