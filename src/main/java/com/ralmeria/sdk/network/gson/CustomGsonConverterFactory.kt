/*
 * Retrofit converter factory that sends every request and response body through one shared Gson
 * instance. For each declared type it looks up a TypeAdapter and hands it to the custom request or
 * response converter.
 */
package com.ralmeria.sdk.network.gson

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.Objects

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class CustomGsonConverterFactory(private val gson: Gson) : Converter.Factory() {

    companion object {
        fun create(): CustomGsonConverterFactory {
            return create(Gson())
        }

        /**
         * A null Gson fails here with a NullPointerException whose message is "gson == null", so
         * the converters never hold a null instance.
         */
        fun create(gson: Gson?): CustomGsonConverterFactory {
            return CustomGsonConverterFactory(Objects.requireNonNull<Gson>(gson, "gson == null"))
        }
    }
    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody>{
        val adapter = gson.getAdapter(TypeToken.get(type))
        return CustomGsonRequestBodyConverter(gson, adapter)
    }
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>{
        val adapter = gson.getAdapter(TypeToken.get(type))
        return CustomGsonResponseBodyConverter(gson, adapter)
    }
}
