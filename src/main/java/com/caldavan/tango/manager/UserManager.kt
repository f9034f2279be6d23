/*
 * Keeps the signed-in user's token, ids and profile in memory and backs them with SPUtils
 * preferences so they survive restarts. It also pushes the token and uuid into HttpManager's
 * common headers. One shared instance comes from the companion's lazy instant. setUserInfo stores
 * a login, isLogin or setHeaderUserInfo puts credentials on requests, and logout clears them.
 */
package com.caldavan.tango.manager

import android.text.TextUtils
import android.util.ArrayMap

import com.blankj.utilcode.util.SPUtils
import com.caldavan.tango.entity.user.UserInfoBean
import com.caldavan.tango.utils.BuryingUtil
import com.ralmeria.sdk.network.http.HttpManager

/**
 * 用户信息管理:登录状态、用户信息等
 */
class UserManager {

    private val tokenKey = "TOKEN"
    private val userIdKey = "USERID"
    private val uuidKey = "UUID"
    private val personalCountKey = "PERSONAL_COUNT"
    private val contactsUploadTimeKey = "CONTACTS_UPLOAD_TIME"

    /**
     * Setting the token writes it through to preferences. Reading it while the field is empty
     * reloads it from preferences, so a fresh instance sees the saved token on first access.
     */
    var token: String = ""
        set(value) {
            field = value
            SPUtils.getInstance().put(tokenKey, field)
        }
        get() {
            if (field.isEmpty()) {
                field = SPUtils.getInstance().getString(tokenKey) ?: ""
            }
            return field
        }
    /**
     * Unlike token, assigning uuid or userId only changes memory; setUserInfo writes their stored
     * copies explicitly.
     */
    var uuid: String = ""
        get() {
            if (field.isEmpty()) {
                field = SPUtils.getInstance().getString(uuidKey) ?: ""
            }
            return field
        }
    var userId: String = ""
        get() {
            if (field.isEmpty()) {
                field = SPUtils.getInstance().getString(userIdKey) ?: ""
            }
            return field
        }
        private set

    var userInfo: UserInfoBean? = null
        private set
    private var userType: Int = 0
    var mAvatar:String? = null
    var mName:String? = null
    var isVisitor:Boolean = false
    var deviceToken:String = ""

    /**
     * Both counters read straight from preferences on every access and default to 0 when nothing
     * was saved.
     */
    val contactsUploadTime:Long
    get() {
        return SPUtils.getInstance().getLong(contactsUploadTimeKey,0)
    }
    val personalOpenCount:Int
        get() {
            return SPUtils.getInstance().getInt(personalCountKey,0)
        }

    var extendAvatar:String? = null

    fun saveContactsUploadTime(time: Long) {
        SPUtils.getInstance().put(contactsUploadTimeKey,time)
    }

    fun savePersonalOpenCount(count: Int) {
        SPUtils.getInstance().put(personalCountKey,count)
    }

    /**
     * Besides reporting login, this refreshes the Token header whenever a token exists, so calling
     * it keeps requests carrying the current token.
     */
    fun isLogin(): Boolean {
        val isLogin = TextUtils.isEmpty(token).not()
        if(isLogin){
            HttpManager.instance.resetCommonHeaders("Token", token)
        }
        return isLogin
    }

    /**
     * The uuid and its stored copy are left untouched, so the uuid header can still be sent after
     * logout. The SHARE_QRCODE entry is also blanked.
     */
    fun logout() {
        BuryingUtil.instance.onLogout()
        token = ""
        userId = ""
        userType = 0
        userInfo = null
        SPUtils.getInstance().put(tokenKey,"")
        SPUtils.getInstance().put(userIdKey,"")
        SPUtils.getInstance().put("SHARE_QRCODE","")
    }

    /**
     * Only non-empty values are sent: uuid is added through the header map, and the token replaces
     * any existing Token header.
     */
    fun setHeaderUserInfo() {
        val values = ArrayMap<String, String>()
        if (uuid.isNotEmpty()) values.put("uuid", uuid)
        HttpManager.instance.addCommonHeaders(values)
        if (token.isNotEmpty()) HttpManager.instance.resetCommonHeaders("Token", token)
    }

    fun setUserInfo(
        token: String,
        userId: String,
        uuid: String,
        userType: Int,
        user: UserInfoBean
    ) {
        this.token = token
        this.userId = userId
        this.uuid = uuid
        this.userType = userType
        this.userInfo = user
        SPUtils.getInstance().put(tokenKey, this.token)
        SPUtils.getInstance().put(uuidKey, this.uuid)
        SPUtils.getInstance().put(userIdKey, userId)
    }

    fun setUserInfo(user: UserInfoBean) {
        this.userInfo = user
    }

    companion object {

        /**
         * Created on first access under a synchronized lazy, so concurrent first calls share one
         * instance.
         */
        val instant: UserManager
            get() = instantLazy.value
        private val instantLazy: Lazy<UserManager> =
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                UserManager()
            }
    }
}
