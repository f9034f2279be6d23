package com.caldavan.tango.utils

import android.graphics.Bitmap
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.caldavan.tango.entity.user.AgreementBean
import com.caldavan.tango.entity.user.AgreementInfo

class AppConstants {
    companion object {
        val instant: AppConstants by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AppConstants()
        }

        //系统分享的请求码
        val SHARE_OHTER_REQUEST_CODE = 1001

        //勋章分享的图片
        var mMedalShareBitmap: Bitmap? = null
    }

    var NFC_ACTIVITY_TYPE: Int = 0

    //协议的信息
    var userAgreementBean: AgreementInfo? = null
    var privacyPolicyBean: AgreementInfo? = null

    //push key and secret
    val UMAppKey = "YOUR_UMENG_APP_KEY"
    val authSecret =
        "YOUR_AUTH_SECRET"
    val UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"

    //小米的 keys
    val MI_ID = "YOUR_MI_APP_ID"
    val MI_KEY = "YOUR_MI_APP_KEY"

    //oppo 的 keys
    val OPPO_KEY = "YOUR_OPPO_APP_KEY"
    val OPPO_SECRET = "YOUR_OPPO_APP_SECRET"

    val WE_CHAT_APP_ID = "YOUR_WECHAT_APP_ID"

    val AGREEMENT_BEAN_JSON = "AGREEMENT_BEAN_JSON"
    //默认的创建时间
    val DEFAULT_CREATE_TIME = 1610336310L

    //用户协议的KEY
    private val userAgreementKey = "userAgreement"

    //隐私政策的KEY
    private val privacyPolicyKey = "privacyPolicy"

    //MAC 地址
    var BLE_DOWNCTR_MAC = ""

    //获取本地的协议
    fun getAgreementJson(): Boolean {
        val json = SPUtils.getInstance().getString(AGREEMENT_BEAN_JSON)
        // With nothing stored, the agreement fields are left untouched and false tells the caller
        // nothing was loaded.
        if (TextUtils.isEmpty(json)) {
            return false
        }
        val bean = GsonUtils.fromJson(json, AgreementBean::class.java)
        parseAgreement(bean)
        return true
    }

    fun parseAgreement(agreement: AgreementBean) {
        // Unknown keys are ignored, and a later rule with the same key overwrites an earlier one.
        // A key absent from the list leaves its field as it was, not null.
        for (info in agreement.rules) {
            when (info.key) {
                userAgreementKey -> {
                    userAgreementBean = info
                }
                privacyPolicyKey -> {
                    privacyPolicyBean = info
                }
            }
        }
    }

    fun saveAgreementJson(bean: AgreementBean) {
        var json = SPUtils.getInstance().getString(AGREEMENT_BEAN_JSON)
        if (TextUtils.isEmpty(json)) {
            json = GsonUtils.toJson(bean)
            SPUtils.getInstance().put(AGREEMENT_BEAN_JSON, json)//直接添加到本地
        } else {
            val localData = GsonUtils.fromJson(json, AgreementBean::class.java)
            // The stored copy is kept only when the incoming and stored keys match and the incoming
            // versions cover the stored versions; keys and versions are compared as separate lists, not as
            // pairs. Stored versions [1, 2] and incoming [2, 1] keep the stored copy. Incoming [1,
            // 3] replaces it.
            if (bean.rules.map { it.key }.containsAll(localData.rules.map { it.key })
                && localData.rules.map { it.key }.containsAll(bean.rules.map { it.key })
            ) {//key 有新的
                if (!(bean.rules.map { it.version }.containsAll(
                        localData.rules.map { it.version })
                    )
                ) {//版本不一样，则保存
                    json = GsonUtils.toJson(bean)
                }
            } else {//key有新增的
                json = GsonUtils.toJson(bean)
            }
            SPUtils.getInstance().put(AGREEMENT_BEAN_JSON, json)
        }
        //保存完毕，读取下
        getAgreementJson()
    }

}
