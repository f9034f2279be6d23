/*
 * Maps one build environment, held in envir, to the hosts and page addresses the app uses: the log
 * host, web pages, the REST API base and two WebSocket endpoints. Most getters read envir when
 * they are called, through a when over all four values, so changing envir changes what the next
 * call returns. Two parts keep state instead. SlsLogUrls.slsHost follows envir only when
 * setSlsHost runs. ApiUrls.getBaseUrl writes the upload bucket names into AliUploadFileManager as
 * a side effect. So set envir first, then call both of these.
 */
package com.caldavan.tango.net

import com.cydefen.lib_mvvm.http.AliUploadFileManager

object HttpConstant {

    /**
     * Defaults to DEV. Each when below covers all four HttpEnum values, so adding a value stops
     * those blocks from compiling until it is handled in each one.
     */
    var envir = HttpEnum.DEV

    const val presetValue = "MTUjEzYjU3NyYTlkZDk0Mw=="

    enum class HttpEnum{
        DEV,TEST,PRE,PRO
    }

    object SlsLogUrls {

        const val devSlsHost = "https://dev-vodlog.appvendor.example"
        const val prodSlsHost = "https://vodlog.appvendor.example"

        /**
         * Starts as the production host whatever envir is, and keeps its value until setSlsHost
         * runs again.
         */
        var slsHost = prodSlsHost

        /**
         * Only PRO selects the production log host; DEV, TEST and PRE share the dev host, so with
         * envir set to PRE the result is devSlsHost.
         */
        fun setSlsHost(){
            when(envir){
                HttpEnum.DEV,HttpEnum.TEST,HttpEnum.PRE -> slsHost = devSlsHost
                HttpEnum.PRO -> slsHost = prodSlsHost
            }
        }
    }

    object WebUrls {

        //消息公告
        const val devNoticeUrl = "https://dev-notice.appvendor.example/"
        const val testNoticeUrl = "https://test-notice.appvendor.example/"
        const val preNoticeUrl = "https://pre-notice.appvendor.example/"
        const val noticeUrl = "https://notice.appvendor.example/"
        fun getAfterSales() :String{
            return when(envir){
                HttpEnum.DEV -> "https://dev-h.appvendor.example/afterSales/index.html"
                HttpEnum.TEST -> "https://test-h.appvendor.example/afterSales/index.html"
                HttpEnum.PRE -> "https://pre-h.appvendor.example/afterSales/index.html"
                HttpEnum.PRO ->  "https://h.appvendor.example/afterSales/index.html"
            }
        }
        /**
         * Returns the notice host for envir. These four constants end in a slash while the www
         * hosts below do not, which matters when a path is joined to them.
         */
        fun getBaseUrl() :String{
            return when(envir){
                HttpEnum.DEV -> devNoticeUrl
                HttpEnum.TEST -> testNoticeUrl
                HttpEnum.PRE -> preNoticeUrl
                HttpEnum.PRO -> noticeUrl
            }
        }
        /**
         * Because sharePath ends in '?', the returned string is ready for query parameters to be
         * appended.
         */
        fun getCyclingDetailUrl() :String{
            return getBaseUrl() + sharePath
        }


        const val devWwwUrl = "https://dev-www.appvendor.example"
        const val testWwwUrl = "https://test-www.appvendor.example"
        const val preWwwUrl = "https://pre-www.appvendor.example"
        const val wwwUrl = "https://www.appvendor.example"

        const val goodsPath = "/goods"
        const val productPath = "/product"
        const val sharePath = "/share/?"
        const val acquisitionMethodPath = "/acquisitionMethod.html"
        const val nearSharePath = "/nearShareIndex.html"

        /**
         * Unlike the other paths it has no leading slash, so it joins to the notice base, which
         * already ends in one, without doubling the slash.
         */
        const val monthReportPath = "report/month-report/index.html"
        const val shopPath = "/shop"


        //新域名
        fun getNewBaseUrl() :String{
            return when(envir){
                HttpEnum.DEV -> devWwwUrl
                HttpEnum.TEST -> testWwwUrl
                HttpEnum.PRE -> preWwwUrl
                HttpEnum.PRO ->  wwwUrl
            }
        }
        fun getTaiGetUrl() :String{
            return getBaseUrl() + acquisitionMethodPath
        }
        fun getMonthShareUrl() :String{
            return getBaseUrl() + monthReportPath
        }
        //获取附近分享详情
        fun getNearShareUrl() :String{
            return getBaseUrl() + nearSharePath
        }
        /**
         * Gives the same result as getNewBaseUrl() + productPath, written out per environment;
         * getMallUrl below follows the same pattern with goodsPath.
         */
        fun getProductUrl() :String{
            return when(envir){
                HttpEnum.DEV -> devWwwUrl + productPath
                HttpEnum.TEST -> testWwwUrl + productPath
                HttpEnum.PRE -> preWwwUrl + productPath
                HttpEnum.PRO ->  wwwUrl + productPath
            }
        }
        //商城
        fun getMallUrl() :String{
            return when(envir){
                HttpEnum.DEV -> devWwwUrl + goodsPath
                HttpEnum.TEST -> testWwwUrl + goodsPath
                HttpEnum.PRE -> preWwwUrl + goodsPath
                HttpEnum.PRO ->  wwwUrl + goodsPath
            }
        }
        //体验门店
        fun getExperienceStore() :String{
            // Uses the www host, not the notice host that the getters above build on.
            return getNewBaseUrl() + shopPath
        }
    }

    object StatusCodes {
        const val code = 10001
    }

    object ApiUrls {

        const val devBaseUrl = "https://dev-apim.appvendor.example/"
        const val testBaseUrl = "https://test-apim.appvendor.example/"
        const val preBaseUrl = "https://pre-apim.appvendor.example/"
        const val prodBaseUrl = "https://apim.appvendor.example/"

        /**
         * Besides returning the API host, this sets the private and public bucket names on
         * AliUploadFileManager. DEV and TEST share the -dev buckets, and PRE and PRO share the
         * production buckets. So the bucket names match envir only after this method has run since
         * envir last changed.
         */
        fun getBaseUrl() :String{
            return when(envir){
                HttpEnum.DEV -> {
                    AliUploadFileManager.bucketPrivateName = "tango-private-dev"
                    AliUploadFileManager.bucketPublicName = "tango-public-dev"
                    devBaseUrl
                }
                HttpEnum.TEST -> {
                    AliUploadFileManager.bucketPrivateName = "tango-private-dev"
                    AliUploadFileManager.bucketPublicName = "tango-public-dev"
                    testBaseUrl
                }
                HttpEnum.PRE -> {
                    AliUploadFileManager.bucketPrivateName = "tango-private"
                    AliUploadFileManager.bucketPublicName = "tango-public"
                    preBaseUrl
                }
                HttpEnum.PRO -> {
                    AliUploadFileManager.bucketPrivateName = "tango-private"
                    AliUploadFileManager.bucketPublicName = "tango-public"
                    prodBaseUrl
                }
            }
        }
    }

    object WebSocketUrls {

        const val devMobileSocketUrl = "wss://dev-apim.appvendor.example/ws/mobile/socket/connect"
        const val testMobileSocketUrl = "wss://test-apim.appvendor.example/ws/mobile/socket/connect"
        const val preMobileSocketUrl = "wss://pre-apim.appvendor.example/ws/mobile/socket/connect"
        const val prodMobileSocketUrl = "wss://apim.appvendor.example/ws/mobile/socket/connect"

        const val devLiveSocketUrl = "wss://dev-apim.appvendor.example/ws/live/socket/mobile/connect"
        const val testLiveSocketUrl = "wss://test-apim.appvendor.example/ws/live/socket/mobile/connect"
        const val preLiveSocketUrl = "wss://pre-apim.appvendor.example/ws/live/socket/mobile/connect"
        const val prodLiveSocketUrl = "wss://apim.appvendor.example/ws/live/socket/mobile/connect"

        /**
         * getGlobal returns the mobile socket endpoint and getLive the live one; both sit on the
         * same host as ApiUrls for the same envir.
         */
        fun getGlobal() :String{
            return when(envir){
                HttpEnum.DEV -> devMobileSocketUrl
                HttpEnum.TEST -> testMobileSocketUrl
                HttpEnum.PRE -> preMobileSocketUrl
                HttpEnum.PRO -> prodMobileSocketUrl
            }

        }
        fun getLive() :String{
            return when(envir){
                HttpEnum.DEV -> devLiveSocketUrl
                HttpEnum.TEST -> testLiveSocketUrl
                HttpEnum.PRE -> preLiveSocketUrl
                HttpEnum.PRO -> prodLiveSocketUrl
            }

        }
    }
}
