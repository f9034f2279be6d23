/*
 * Deserialises a Retrofit response body with the given Gson adapter. When parsing throws a
 * RuntimeException, it logs the adapter and the body object and then rethrows.
 */
package com.ralmeria.sdk.network.gson

import android.util.Log

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import okhttp3.ResponseBody

import retrofit2.Converter

class CustomGsonResponseBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>) : Converter<ResponseBody, T> {
    private fun parseJson(body: ResponseBody?, adapter: TypeAdapter<T>): T? {
        try {
            try {
                return adapter.read(gson.newJsonReader(body?.charStream())) as T
            } catch (e: RuntimeException) {
                Log.e("ErrorClass",adapter.toString())
                Log.e("ErrorJsonString",body.toString())
                throw e
            }
        } finally {
            // The finally block closes the body whether parsing succeeds or throws.
            body?.close()
        }
    }

    override fun convert(value: ResponseBody): T? {
        return parseJson(value, adapter)
    }
}
