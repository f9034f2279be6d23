/*
 * An InitModule carrying a ModuleInject annotation. Its shoot method logs, initializes the shared
 * HttpManager with the supplied Context, and then sets the client's base URL.
 */
package com.ralmeria.sdk.network

import android.content.Context
import com.ralmeria.sdk.network.http.HttpManager
import unnamed.InitModule
import com.blankj.utilcode.util.LogUtils
import unnamed.ModuleInject

@ModuleInject(context = true, target = "initApp")
class HttpModuleInject(var context: Context) : InitModule {

    override fun shoot() {
        LogUtils.e("HttpModuleInject", "HttpManager  init")
        HttpManager.instance.init(context)
        HttpManager.instance.setBaseUrl("https://api.apiopen.top")
    }
}
