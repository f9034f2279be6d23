/*
 * Sends SSL report entries in the background: each call starts its own coroutine that passes the
 * URL and a ReportSSLInfo built from the data and info string to a shared ReportApi, and failures
 * are only logged.
 */
package com.caldavan.tango.utils.reportlog

import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.ralmeria.sdk.bikeapp.bean.ReportSSLData
import com.ralmeria.sdk.bikeapp.bean.ReportSSLInfo
import com.ralmeria.sdk.network.http.HttpManager
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ReportApi

@OptIn(DelicateCoroutinesApi::class)
object SSLReportLogManager {

    /**
     * Built on first access and reused by every later report.
     */
    val api: ReportApi by lazy { HttpManager.instance.create(ReportApi::class.java) }

    fun reportHuaweiWatchConnect(url: String, data: ReportSSLData, info:String) {
        // GlobalScope ties the request to no lifecycle, so the method returns at once and the
        // request may outlive its caller.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                api.sslReportLog(url, ReportSSLInfo(data, info))
            } catch (e: Throwable) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

}
