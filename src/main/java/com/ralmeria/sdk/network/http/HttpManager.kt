/*
 * Holds process-wide HTTP settings and builds one Retrofit client from them on first use. Callers
 * run init first so the Context and SpTools-backed preferences exist, then set the base URL,
 * common headers, query parameters and interceptors before calling create. Each request passes
 * through the query-parameter and header interceptors, which read the shared concurrent maps on
 * every call, then logging, an optional offline-cache rule and any custom interceptors. Common
 * headers are saved as JSON so they can be restored after a restart, and clearing mRetrofit makes
 * the next create rebuild the client with the current settings.
 */
package com.ralmeria.sdk.network.http

import android.content.Context
import android.content.pm.ApplicationInfo
import android.text.TextUtils
import android.util.ArrayMap
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.ralmeria.sdk.network.gson.CustomGsonConverterFactory
import com.ralmeria.sdk.network.sp.Preference
import com.ralmeria.sdk.network.sp.SpTools
import com.ralmeria.sdk.network.util.HttpLoggingInterceptor
import com.ralmeria.sdk.network.util.NetworkUtil

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.internal.platform.Platform
import retrofit2.Retrofit

class HttpManager private constructor() {

    companion object {
        /**
         * Lazy singleton; SYNCHRONIZED mode guarantees a single instance even if several threads
         * reach it first.
         */
        val instance: HttpManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpManager() }
    }

    private var mCacheAvailable = false
    private lateinit var mContext: Context
    /**
     * Built once in the retrofit getter; null means the next create rebuilds the client from the
     * current settings.
     */
    private var mRetrofit: Retrofit? = null
    private var mBaseUrl = ""
    /**
     * Concurrent maps because interceptors iterate them on OkHttp threads while callers may change
     * them.
     */
    private val mCommonParams = ConcurrentHashMap<String, String>()
    private val mCommonHeaders = ConcurrentHashMap<String, String>()
    /**
     * Copied into the OkHttp builder only when the client is built, so interceptors added later
     * apply only after a rebuild.
     */
    private var interceptors = ArrayList<Interceptor>()
    private val spTools: SpTools by lazy {
        SpTools(mContext)
    }
    private var mToken: String = ""
    val SP_TOKEN = "SP_TOKEN"
    var mAppSignatureConstant = ""
    val SP_APP_SIGNATURE_CONSTANT = "SP_APP_SIGNATURE_CONSTANT"
    var gson = Gson()
    val COMMON_HEADERS = "COMMON_HEADERS"


    fun init(context: Context) {
        // Must run before anything touches mContext, or the lateinit throws;
        // getAppSignatureConstant here is also the first preference call, so spTools is created
        // now.
        mContext = context
        getAppSignatureConstant()
    }


    fun addCommonHeaders(headers: ArrayMap<String, String>) {
        mCommonHeaders.putAll(headers)
        // The whole map is stored as JSON so the header interceptor can restore it when the
        // in-memory map is empty.
        this.preference(COMMON_HEADERS, gson.toJson(mCommonHeaders))
    }

    fun resetCommonHeaders(key: String, value: String) {
        // The Token header is also kept in mToken, though getToken later replaces it with the
        // SP_TOKEN preference.
        if (key == "Token") {
            mToken = value
        }
        mCommonHeaders[key] = value
        this.preference(COMMON_HEADERS, gson.toJson(mCommonHeaders))
    }

    fun resetCommonParams(key: String, value: String) {
        mCommonParams[key] = value
    }

    fun addCommonParams(params: ArrayMap<String, String>) {
        mCommonParams.putAll(params)
        // Forces a rebuild on the next create; the params themselves are read on every request,
        // which is why resetCommonParams works without a rebuild.
        mRetrofit = null
    }

    fun addInterceptor(vararg interceptors: Interceptor?) {
        for (interceptor in interceptors) {
            interceptor?.run {
                this@HttpManager.interceptors.add(this)
            }
        }
    }

    fun setBaseUrl(url: String) {
        // Read only when Retrofit is built, so it must be set before the first create.
        mBaseUrl = url
    }

    fun setAppSignatureConstant(constant: String) {
        mAppSignatureConstant = constant
    }

    fun getAppSignatureConstant(): String {
        // Replaces the in-memory value with the stored one, so a value given to
        // setAppSignatureConstant is lost on the next call.
        mAppSignatureConstant = preference(SP_APP_SIGNATURE_CONSTANT, "").toString()
        return mAppSignatureConstant
    }

    fun getToken(): String {
        mToken = preference(SP_TOKEN, "").toString()
        return mToken
    }


    //支持缓存
    fun isSupportCache(cacheAvailable: Boolean) {
        mCacheAvailable = cacheAvailable
    }

    val context: Context
        get() = mContext

    private val retrofit: Retrofit
        private get() {
            // Double-checked locking on the class object: the outer check skips locking once the
            // client is built, and the inner check stops two threads from both building it.
            if (mRetrofit == null) synchronized(HttpManager::class.java) {
                if (mRetrofit == null) {
                    //log信息拦截器
                    val loggingInterceptor = HttpLoggingInterceptor.Builder()
                        .loggable(isDebug)
                        .setLevel(HttpLoggingInterceptor.Level.BASIC)
                        .log(Platform.INFO)
                        .request("Request")
                        .response("Response")
                        .build()

                    //设置 请求的缓存的大小跟位置
                    val cacheDir = context.cacheDir
                    val cacheFile = File(cacheDir, "cache")
                    // 1024 * 1024 * 50 = 52,428,800 bytes, stored under cacheDir/cache.
                    val cache = Cache(cacheFile, 1024 * 1024 * 50) //50Mb 缓存的大小
                    // Interceptors run in the order they are added: query params and headers come
                    // before logging, so the log shows them, and custom interceptors run last.
                    val client = OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS) //连接超时时长x秒
                        .readTimeout(10, TimeUnit.SECONDS) //设置读取超时时长
                        .writeTimeout(10, TimeUnit.SECONDS) //设置写的超时时长
                        .addInterceptor(addQueryParameterInterceptor()) //参数添加
                        .addInterceptor(addHeaderInterceptor()) //公共请求头
                        .addInterceptor(loggingInterceptor) //日志,所有的请求响应度看到
                    //缓存配置
                    if (mCacheAvailable) {
                        client.addInterceptor(addCacheInterceptor())
                    }
                    //自定义拦截器
                    for (interceptor in interceptors) {
                        client.addInterceptor(interceptor)
                    }
                    // The same builder is reused, so these 60-second values replace the
                    // 15/10/10-second timeouts set above.
                    client.cache(cache)
                        .connectTimeout(60, TimeUnit.SECONDS) //连接超时时长x秒
                        .readTimeout(60, TimeUnit.SECONDS) //设置读取超时时长
                        .writeTimeout(60, TimeUnit.SECONDS) //设置写的超时时长

                    val httpClient = client.build()

                    mRetrofit = Retrofit.Builder()
                        .baseUrl(mBaseUrl) //基础URL 建议以 / 结尾
                        .client(httpClient)
                        .addConverterFactory(CustomGsonConverterFactory.create()) //设置 Json 转换器
                        .addCallAdapterFactory(CoroutineCallAdapterFactory())
                        .build()

                }
            }
            return mRetrofit!!
        }


    private fun addCacheInterceptor(): Interceptor {
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                var request = chain.request()
                // Offline, the request is forced to be answered from the cache.
                if (!NetworkUtil.isNetworkAvailable()) {
                    request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build()
                }
                var response: Response = chain.proceed(request)

                if (NetworkUtil.isNetworkAvailable()) {
                    val maxAge = 0
                    // 有网络时, 不缓存, 最大保存时长为0
                    response = response.newBuilder()
                        .header("Cache-Control", "public, max-age=$maxAge")
                        .removeHeader("Retrofit")
                        .build()
                } else {
                    // 无网络时，设置超时为4周
                    val maxStale = 60 * 60 * 24 * 28
                    // 60 * 60 * 24 * 28 = 2,419,200 seconds of allowed staleness while offline.
                    response = response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                        .removeHeader("nyn")
                        .build()
                }
                return response
            }
        }
    }


    // 请求头信息
    private fun addHeaderInterceptor(): Interceptor {
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val originalRequest = chain.request()
                val builder = originalRequest.newBuilder()
                    .method(originalRequest.method, originalRequest.body)
                // An empty map, for example in a fresh process, is refilled from the JSON saved by
                // addCommonHeaders or resetCommonHeaders.
                if (mCommonHeaders.isEmpty()) {
                    val commonHeaders =
                        preference(COMMON_HEADERS, "").toString()
                    if (!TextUtils.isEmpty(commonHeaders)) {
                        mCommonHeaders.putAll(
                            gson.fromJson(
                                commonHeaders,
                                ArrayMap<String, String>().javaClass
                            )
                        )
                    }
                }
                for ((key, value) in mCommonHeaders) {
                    // Blank keys or values are skipped; addHeader appends rather than replacing a
                    // header the request already has.
                    if (key.isNotEmpty() && value.isNotEmpty()) {
                        builder.addHeader(
                            key,
                            value
                        )
                    }
                }

                // One timestamp feeds the signature, the timestamp header and the trace id, so all
                // three match.
                val currentTimeMillis = System.currentTimeMillis()
                val stringTime = currentTimeMillis.toString()
                builder.addHeader("signature", NetworkUtil.getSignature(currentTimeMillis))
                builder.addHeader("timestamp", stringTime)
                //用于标识请求的 traceId
                builder.addHeader("sTraceId", NetworkUtil.getTrackId(currentTimeMillis))
                return chain.proceed(builder.build())
            }
        }
    }

    // 公共参数
    private fun addQueryParameterInterceptor(): Interceptor {
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val originalRequest = chain.request()
                val modifiedUrl: HttpUrl.Builder = originalRequest.url.newBuilder()
                if (mCommonParams.isNotEmpty()) {
                    for ((key, value) in mCommonParams) {
                        // addQueryParameter appends, so a key already present in the URL ends up
                        // there twice.
                        modifiedUrl.addQueryParameter(
                            key,
                            value
                        )
                    }
                }
                val requestBuilder = originalRequest.newBuilder().url(modifiedUrl.build())
                return chain.proceed(requestBuilder.build())
            }
        }
    }

    private val isDebug: Boolean
        get() {
            try {
                // Debuggable builds get logging; any failure while reading applicationInfo counts
                // as a release build.
                return context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
            } catch (e: Exception) {

            }
            return false
        }


    fun <T> create(service: Class<T>): T {
        // The first call builds the client from whatever settings are current at that moment.
        return retrofit.create(service)
    }

    fun <T> preference(key: String, value: T): Preference<T> {
        return spTools.preference(key, value)
    }
}
