/*
 * An OkHttp interceptor that can only be created through its Builder. It keeps that builder and
 * reads its fields on every call. A call logs the request line, proceeds down the chain, and then
 * logs the response status with the elapsed time.
 */
package com.ralmeria.sdk.network.util

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.platform.Platform

/**
 * Logs each call through OkHttp's platform logger: the request line and the response status at
 * BASIC, with the headers at HEADERS. Nothing is logged unless loggable.
 */
class HttpLoggingInterceptor private constructor(private val builder: Builder) : Interceptor {

    enum class Level { NONE, BASIC, HEADERS }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The request still proceeds unchanged, and the timing is skipped as well.
        if (!builder.loggable || builder.level == Level.NONE) {
            return chain.proceed(request)
        }
        log(builder.requestTag, "--> ${request.method} ${request.url}")
        if (builder.level == Level.HEADERS) request.headers.forEach { log(builder.requestTag, "${it.first}: ${it.second}") }
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // The integer division truncates, so 1,999,999 ns prints as 1ms. The time covers
        // everything down the chain from proceed onward.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        // Uses the response's own request URL, which can differ from the logged request line when
        // an interceptor further down replaced the request.
        log(builder.responseTag, "<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        if (builder.level == Level.HEADERS) response.headers.forEach { log(builder.responseTag, "${it.first}: ${it.second}") }
        return response
    }

    /**
     * Each line goes out at the builder's type, INFO unless log(type) changed it, and is prefixed
     * by its tag, as in "Request: --> GET " followed by the URL.
     */
    private fun log(tag: String, message: String) = Platform.get().log("$tag: $message", builder.type, null)

    class Builder {
        internal var loggable = false
        internal var level = Level.BASIC
        internal var type = Platform.INFO
        internal var requestTag = "Request"
        internal var responseTag = "Response"

        fun loggable(loggable: Boolean) = apply { this.loggable = loggable }

        fun setLevel(level: Level) = apply { this.level = level }

        fun log(type: Int) = apply { this.type = type }

        fun request(tag: String) = apply { requestTag = tag }

        fun response(tag: String) = apply { responseTag = tag }

        fun build() = HttpLoggingInterceptor(this)
    }
}
