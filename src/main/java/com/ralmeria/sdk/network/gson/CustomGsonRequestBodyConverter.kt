/*
 * Serialises a value into a JSON request body. It writes the value through the Gson adapter into
 * an in-memory okio buffer as UTF-8, then wraps the bytes with an application/json media type.
 */
package com.ralmeria.sdk.network.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import java.io.OutputStreamWriter
import java.nio.charset.Charset

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import okio.Buffer

import retrofit2.Converter

class CustomGsonRequestBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>) : Converter<T, RequestBody> {
    private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaTypeOrNull()
    private val UTF_8 = Charset.forName("UTF-8")
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer =  OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter,value)
        // Closing the writer flushes its buffered characters into the buffer, so it must come
        // before the bytes are read out.
        jsonWriter.close()

        return buffer.readByteString().toRequestBody(MEDIA_TYPE)
    }
}
