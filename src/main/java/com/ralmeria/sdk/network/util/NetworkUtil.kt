/*
 * Builds values for outgoing requests and checks connectivity. It makes random alphanumeric ids, a
 * seconds-timestamped MD5 signature that mixes in HttpManager's mAppSignatureConstant, and an MD5
 * track id from a timestamp plus a random id. It also reports whether the active network uses
 * cellular or Wi-Fi. No state is kept, and getTrackId relies on getRandomId.
 */
package com.ralmeria.sdk.network.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.Utils
import com.ralmeria.sdk.network.http.HttpManager

/**
 * Title: NetworkUtil
 *
 */
object NetworkUtil {

    /**
     * 由大小写字母和数字随机组成的字符串
     * @param size Int
     * @return String
     */
    fun getRandomId(size: Int): String {
        val capitalLetter = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
        val lowercaseLetter = "abcdefghijklmnopqrstuvwxyz".toCharArray()
        val number = "0123456789".toCharArray()
        val array = lowercaseLetter + capitalLetter + number
        // The 62-character pool is shuffled and the first size characters are kept, so no
        // character repeats. A size above 62 or below 0 makes subList throw.
        return array.toList().shuffled().let {
            it.subList(0, size)
        }.joinToString(separator = "")
    }

    /**
     * 生成签名：秒级时间戳-android-md5
     * @return String
     */
    fun getSignature(currentTimeMillis: Long): String {
        // Milliseconds are cut to whole seconds, for example 12345678 becomes "12345".
        val signatureTimestamp = "${currentTimeMillis / 1000}"
        val source = signatureTimestamp + "-android" + "-" + HttpManager.instance.mAppSignatureConstant

        // The digest covers "<seconds>-android-<constant>", but the returned value is
        // "<seconds>-android-<digest>", so the constant itself never appears in the output.
        val signature = EncryptUtils.encryptMD5ToString(source).lowercase()

        return "$signatureTimestamp-android-$signature"
    }

    /**
     * 获取TrackId
     * @param timestamp Long
     * @return String
     */
    fun getTrackId(timestamp: Long): String {
        // Eight random characters let two calls with the same timestamp still give different ids.
        // The digest is returned without lowercasing.
        val source = "$timestamp" + getRandomId(8)

        return EncryptUtils.encryptMD5ToString(source)
    }

    /*
    * 判断是否有可用网络（蜂窝或WiFi）
    */
    fun isNetworkAvailable(): Boolean {
        val app = Utils.getApp()
        var result = false
        val connectivityManager = app?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // On API 23 and up, the capabilities of the active network are read, and missing
        // capabilities return false at once. Only cellular or Wi-Fi transport counts, so any other
        // transport leaves result false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.run {
                getNetworkCapabilities(connectivityManager.activeNetwork)?.run {
                    result = when {
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        else -> false
                    }
                } ?: (return false)
            }

        } else{
            // Below API 23, availability comes from activeNetworkInfo, and a null info gives
            // false.
            result = connectivityManager.activeNetworkInfo?.isAvailable == true
        }

        return result
    }
}
