/*
 * Keeps one process-wide Weibo API object, built from the application context and registered with
 * the app key, redirect URL and scope when it is constructed. Every getInstance call after the
 * first returns that same registered object.
 */
package unnamed

import android.content.Context
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory

/**
 * Holds the one Weibo share API of the app, registered with the app's Weibo key.
 */
class WeiboShareManager private constructor(context: Context) {

    /**
     * JvmName keeps the Java getter as getWBAPI instead of getWbapi.
     */
    @get:JvmName("getWBAPI")
    val wbapi: IWBAPI = WBAPIFactory.createWBAPI(context)

    init {
        wbapi.registerApp(context, AuthInfo(context, APP_KEY, REDIRECT_URL, SCOPE))
    }

    companion object {
        private const val APP_KEY = "YOUR_WEIBO_APP_KEY"
        private const val REDIRECT_URL = "https://api.weibo.com/oauth2/default.html"
        private const val SCOPE = ""

        @Volatile
        private var instance: WeiboShareManager? = null

        /**
         * Double-checked locking. The volatile read skips the lock once the instance exists, and
         * the second check inside synchronized stops two threads from both constructing it. Only
         * the application context is kept, so a passed activity is not held.
         */
        @JvmStatic
        fun getInstance(context: Context): WeiboShareManager =
            instance ?: synchronized(this) {
                instance ?: WeiboShareManager(context.applicationContext).also { instance = it }
            }
    }
}
