/*
 * Sets up app-wide services in two stages from a singleton keyed on the Application. preInit picks
 * the server environment from a string resource and pre-initialises Umeng. It then configures
 * HttpManager with the base URL, a signature constant and common headers that include the
 * language, and starts Koin. init then completes Umeng setup, adds device headers, starts push
 * only when a stored flag allows it, configures Sina sharing and starts StatTracker.
 * getHttpHeaders builds a per-call map that also carries the user's uuid and token when they are
 * present.
 */
package com.caldavan.tango.app

import android.app.Application
import android.util.ArrayMap
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.caldavan.tango.R
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.net.HttpConstant
import com.caldavan.tango.push.PushHelper
import com.caldavan.tango.utils.AppConstants
import com.ralmeria.sdk.network.http.HttpManager
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import unnamed.AppContext
import com.caldavan.tango.utils.ImmersiveUtils
import com.cydefen.lib_mvvm.base.SingletonHolder
import unnamed.StatTracker

class InitUtil private constructor(private val app: Application) {

    /**
     * Set to true only at the end of preInit's HttpManager setup; nothing in this class resets it.
     */
    var mHttpManagerInited = false

    val httpHeader: ArrayMap<String, String>
        get() {
            val params = ArrayMap<String, String>()
            params["Content-Type"] = "application/x-www-form-urlencoded"
            params["source"] = "2"
            params["equipment"] = DeviceUtils.getUniqueDeviceId()
            params["phone-device"] = DeviceUtils.getModel()
            params["phone-company"] = DeviceUtils.getManufacturer()
            params["app-version"] = AppUtils.getAppVersionName()
            params["os-version"] = DeviceUtils.getSDKVersionName()
            params["app-store"] = ImmersiveUtils.channel
            return params
        }

    /**
     * uuid and Token are each added only when non-empty; with uniqueId false and an empty token,
     * the map has neither an equipment key nor a Token key.
     */
    fun getHttpHeaders(uniqueId: Boolean = true): ArrayMap<String, Any> {
        val params = ArrayMap<String, Any>()
        params["Content-Type"] = "application/x-www-form-urlencoded"
        params["source"] = "2"
        if (uniqueId) {
            params["equipment"] = DeviceUtils.getUniqueDeviceId()
        }
        params["phone-device"] = DeviceUtils.getModel()
        params["phone-company"] = DeviceUtils.getManufacturer()
        params["app-version"] = AppUtils.getAppVersionName()
        params["os-version"] = DeviceUtils.getSDKVersionName()
        params["app-store"] = ImmersiveUtils.channel
        val uuid = UserManager.instant.uuid
        if (uuid.isNotEmpty()) {
            params["uuid"] = uuid
        }
        val token = UserManager.instant.token
        if (token.isNotEmpty()) {
            params["Token"] = token
        }
        return params
    }

    /**
     * UMConfigure.preInit in preInit has already been given the same key and channel used here.
     */
    fun init() {
        val channel = ImmersiveUtils.channel

        // 友盟统计分析
        UMConfigure.init(
            app,
            AppConstants.instant.UMAppKey,
            channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            AppConstants.instant.UMENG_MESSAGE_SECRET
        )

        // Hands the freshly built device header map to HttpManager as common headers, on top of
        // the setup done in preInit.
        HttpManager.instance.addCommonHeaders(httpHeader)

        // 页面采集改为手动模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)

        initPushSDK()
        initShareSDK()

        StatTracker.getInstance().initialized()
        StatTracker.getInstance().register()
    }

    /***
     * 初始化推送SDK
     */
    private fun initPushSDK() {
        // SPUtils returns false for a missing key, so push stays off until PRIVACY_GUIDE_STATE has
        // been stored as true.
        if (!SPUtils.getInstance().getBoolean("PRIVACY_GUIDE_STATE")) {
            return
        }

        PushHelper.instance.init(app)
    }

    /***
     * 初始化分享SDK
     */
    private fun initShareSDK() {
        // 设置新浪appkey及回调地址
        PlatformConfig.setSinaWeibo(
            "YOUR_SINA_APP_KEY",
            "YOUR_SINA_APP_SECRET",
            "http://sns.whalecloud.com"
        )

        // 设置新浪的FileProvider
        PlatformConfig.setSinaFileProvider("${app.packageName}.fileprovider")
    }

    fun preInit() {
        val environment = app.resources.getString(R.string.environment_deploy)
        // The raw resource string is saved as written, even when it matches none of the enum
        // names.
        SPUtils.getInstance().put("ENVIRONMENT", environment)
        // Only the four enum names are recognised: "PRE" selects PRE, while any other string such
        // as "staging" falls through to DEV.
        if (environment == HttpConstant.HttpEnum.DEV.toString()) {
            HttpConstant.envir = HttpConstant.HttpEnum.DEV
        } else if (environment == HttpConstant.HttpEnum.TEST.toString()) {
            HttpConstant.envir = HttpConstant.HttpEnum.TEST
        } else if (environment == HttpConstant.HttpEnum.PRE.toString()) {
            HttpConstant.envir = HttpConstant.HttpEnum.PRE
        } else if (environment == HttpConstant.HttpEnum.PRO.toString()) {
            HttpConstant.envir = HttpConstant.HttpEnum.PRO
        } else {
            HttpConstant.envir = HttpConstant.HttpEnum.DEV
        }
        /*
         * sdk预初始化接口，完成sdk的提前初始化
         */
        UMConfigure.preInit(app, AppConstants.instant.UMAppKey, ImmersiveUtils.channel)
        /*
         * 关闭日志
         */
        UMConfigure.setLogEnabled(false)


        AppContext.init(app)
        HttpManager.instance.init(app)
        // Runs after HttpConstant.envir has been assigned above, so the base URL is read with the
        // environment already chosen.
        HttpManager.instance.setBaseUrl(HttpConstant.ApiUrls.getBaseUrl())
        HttpManager.instance
            .setAppSignatureConstant("MTUjEzYjU3NyYTlkZDk0Mw==")
        HttpManager.instance.addCommonHeaders(
            ArrayMap<String, String>().apply {
                this["Content-Type"] = "application/x-www-form-urlencoded"
                this["source"] = "2"
                this["app-store"] = ImmersiveUtils.channel
                // The language code, such as "en", is read once here, so a later locale change
                // does not update this header.
                val lang = Locale.getDefault().language
                Log.e("TangoApplication", "9527 current language is $lang ")
                this["lang"] = lang
            }
        )
        // Set only after HttpManager has been initialised and given its base URL, signature
        // constant and headers.
        mHttpManagerInited = true

        //日志系统的域名设置
        HttpConstant.SlsLogUrls.setSlsHost()

        // Koin allows one startKoin per process, so preInit must not run twice; only ERROR-level
        // Koin logs are printed.
        startKoin {
            androidContext(app)
            androidLogger(Level.ERROR)
            modules(TangoModule)
        }
    }

    /**
     * The constructor is private, so instances are obtained through this SingletonHolder, which is
     * built from that constructor.
     */
    companion object : SingletonHolder<InitUtil, Application>(::InitUtil)
}
