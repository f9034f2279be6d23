/*
 * Reports analytics events and user sessions through Umeng's MobclickAgent. Callers reach it
 * through the shared lazy instance and pass a string constant from EventIds to onActionEvent. That
 * method attaches a fresh set of device, app, user and time fields to every event before sending
 * it. The remaining methods forward straight to MobclickAgent: account sign-in and sign-off, page
 * start and end, and process shutdown. The class itself keeps no state, so the only ordering rules
 * are the pairings the analytics SDK expects, such as sign-in before sign-off and page start
 * before page end.
 */
package com.caldavan.tango.utils

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.caldavan.tango.manager.UserManager
import com.umeng.analytics.MobclickAgent
import com.caldavan.tango.utils.ImmersiveUtils

/**
 * 埋点工具类
 */
class BuryingUtil {

    /**
     * Holds the single access point; there is no per-instance data, so every caller shares the
     * same stateless object.
     */
    companion object {
        /**
         * Created on first access under a lock, so threads racing to log their first event still
         * get one instance.
         */
        val instance: BuryingUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            BuryingUtil()
        }
    }

    /**
     * 编码规则：模块+描述，就是说埋点放在哪个页面，编码就以页面名称开头，接着为用户对该页面的一个行为描述，连接符为英文模式的–。
    * */
    object EventIds {
        //-----------------------------底部bar相关埋点-------------------------------------
        //点击日程bar
        const val BOTTOM_SCHEDULE = "Bottom_schedule"
        //点击小队bar
        const val BOTTOM_PARTY = "Bottom_party"
        //点击商城商品标bar
        const val BOTTOM_STORE = "Bottom_store"
        //点击Me“我的”bar
        const val BOTTOM_ME = "Bottom_Me"
        //-----------------------------登录相关埋点-------------------------------------
        //登录成功
        const val LOGIN_LOGIN_SUCCEEDED = "Login_login-succeeded"
        //一键登录
        const val LOGIN_LOCALNUMBER_LOGIN = "Login_localnumber-login"
        //验证码登录
        const val LOGIN_OTHERNUMBER_LOGIN = "Login_othernumber-login"
        //-----------------------------我的页面相关埋点-------------------------------------
        //设置跳转“其他”页面
        const val ME_MORE = "Me_more"
        //设置跳转“信息”页面
        const val ME_INFO = "Me_info"
        //点击积分等级跳转“积分等级”页面
        const val ME_LEVEL = "Me_level"
        //点击头像跳转“个人信息”页面
        const val ME_PROFILE = "Me_Profile"
        //点击体能标签跳转“标签”页面
        const val ME_LABEL = "Me_label"
        //点击体能标签跳转“关注”页面
        const val ME_FOLLOWING = "Me_following"
        //点击体能标签跳转“粉丝”页面
        const val ME_FOLLOWERS = "Me_followers"
        //点击累计骑行跳转“累计骑行”页面
        const val ME_CUMULATIVE_RIDE = "Me_cumulative-ride"
        //点击三十天详情“分享”按钮跳转分享页
        const val ME_30DATEDATA_SHARE = "Me_30datedata_share"
        //点击训练日历跳转“训练日历”页面
        const val ME_TRAINING_CALENDAR = "Me_training-calendar"
        //点击上月个人数据跳转“勋章”页面
        const val ME_MEDAL = "Me_medal"
        //点击骑行简报条目跳转简报页面
        const val ME_CURRENTMONTHDATA_SHAREBTN = "Me_CurrentMonthData_shareBtn"
        //-----------------------------设置-关于我们相关埋点-------------------------------------
        //检查更新
        const val ABOUTUS_CHECK_UPDATES = "Aboutus_check-updates"
        //跳转其它页面
        const val ABOUTUS_OFFICIAL_WEBSITE = "Aboutus_official-website"
        //拨打电话
        const val ABOUTUS_MAKESURE_CALL = "Aboutus_makesure-call"
        //-----------------------------订单列表埋点-------------------------------------
        //返回
        const val ORDERLIST_RETURN = "Orderlist_return"
        //页面加载
        const val ORDERLIST_PAGE_LOADING = "Orderlist_page-loading"
        //“订单详情”页面访问
        const val ORDERLIST_ORDER_DETAIL = "Orderlist_order-detail"
        //-----------------------------订单详情的埋点-------------------------------------
        //“订单待取消”页面访问
        const val ORDERDETAIL_PENDING_CANCELLATION = "Orderdetail_pending-cancellation"
        //调整订单访问
        const val ORDERDETAIL_REVISE_ORDER = "Orderdetail_revise-order"
        //确认调整订单访问
        const val ORDERDETAIL_MAKESURE_REVISE_ORDER = "Orderdetail_makesure-revise-order"
        //跳转申请发票页面访问
        const val ORDERDETAIL_APPLY_INVOICE = "Orderdetail_apply-invoice"
        //-----------------------------我的-更多埋点-------------------------------------
        //点击在线客服跳转“在线客服”页面
        const val MEMORE_CUSTOMER_SERVICE = "Memore_customer-service"
        //点击关联账户跳转“关联账户”页面
        const val MEMORE_ASSOCIATED_ACCOUNT = "Memore_associated-account"
        //跳转订单相关的页面
        const val MEMORE_ORDERS = "Memore_orders"

        //用户协议
        const val MEMORE_USERAGREEMENT = "Memore_userAgreement"
        //隐私条款
        const val MEMORE_PRIVACYTERMS = "Memore_privacyterms"
        //关于页面
        const val MEMORE_ABOUTTANGO = "Memore_aboutTango"
        //点击退出登录
        const val MEMORE_LOGOUT = "Memore_logout"
        //点击退出登陆确认页面出现
        const val MEMORE_MAKESURE_LOGOUT = "Memore_makesure-logout"
        //点击注销账户页面出现
        const val MEMORE_LOGOFF = "Memore_logoff"
        //-----------------------------骑行报告（训练日历）-------------------------------------
        //页面加载
        const val RIDEHISTORY_PAGELOADING = "Ridehistory_pageloading"
        //返回
        const val RIDEHISTORY_RETURN = "Ridehistory_return"
        //切换月份
        const val RIDEHISTORY_SWITCH_MONTH= "Ridehistory_switch-month"
        //打开小队
        const val RIDEHISTORY_CHECK_PARTY = "Ridehistory_check-party"
        //-----------------------------骑行报告（分享数据详情）-------------------------------------
        //页面加载
        const val PARTYDETAIL_PAGELOADING = "Partydetail_pageloading"
        //分享
        const val PARTYDETAIL_SHARE = "Partydetail_share"
        //------------------------------信息列表相关埋点-----------------------------------
        //返回
        const val INFOLIST_RETURN = "Infolist_return"
        //页面加载
        const val INFOLIST_PAGELOADING = "Infolist_pageloading"
        //按钮关注
        const val INFOLIST_FOLLOW = "Infolist_follow"
        //按钮取消关注
        const val INFOLIST_CANCEL_FOLLOW = "Infolist_cancel-follow"
        //触碰信息关注
        const val INFOLIST_TOUCHINFO_FOLLOW = "Infolist_touchinfo-follow"
        //-----------------------------注销页面相关埋点-------------------------------------
        //确认注销
        const val LOGOFF_MAKESURE_LOGOFF = "Logoff_makesure-logoff"
        //-----------------------------我的-关注列表原点-------------------------------------
        /*****
         * 关注标签统一处理如下，注意关注标签包括 我的关注列表（个人收到的关注）、关注页面的关注（和他人的关注）
         * 关注的统一跳转方案是 关注需要跳转对应标签，取消关注，则直接关注
         */
        //自身关注
        const val FOLLOWINGSLIST_ONSELF_FOLLOW = "Followingslist_onself-follow"
        //自身取消关注
        const val FOLLOWINGSLIST_ONSELF_CANCEL_FOLLOW = "Followingslist_onself-cancel-follow"
        //他人关注
        const val FOLLOWINGSLIST_OTHER_FOLLOW = "Followingslist_other-follow"
        //他人取消关注
        const val FOLLOWINGSLIST_OTHER_CANCEL_FOLLOW = "Followingslist_other-cancel-follow"
        //自身查看
        const val FOLLOWINGSLIST_ONSELF_CHECK = "Followingslist_onself-check"
        //他人查看
        const val FOLLOWINGSLIST_OTHER_CHECK = "Followingslist_other-check"
        //-----------------------------我的-粉丝列表原点-------------------------------------
        //自身关注
        const val FOLLOWERSLIST_ONSELF_FOLLOW = "Followerslist_onself-follow"
        //自身取消关注
        const val FOLLOWERSLIST_ONSELF_CANCEL_FOLLOW = "Followerslist_onself-cancel-follow"
        //他人关注
        const val FOLLOWERSLIST_OTHER_FOLLOW = "Followerslist_other-follow"
        //他人取消关注
        const val FOLLOWERSLIST_OTHER_CANCEL_FOLLOW = "Followerslist_other-cancel-follow"
        //自身查看
        const val FOLLOWERSLIST_ONSELF_CHECK = "Followerslist_onself-check"
        //他人查看
        const val FOLLOWERSLIST_OTHER_CHECK = "Followerslist_other-check"

        //-----------------------------我的-发票申请和列表的埋点-------------------------------------
        //点击提交跳转“提交申请”页面
        const val FAPIAO_SUBMIT_APPLICATION = "Fapiao_submit-application"
        //点击查看发票跳转查看发票页面（PDF阅览器）
        const val FAPIAO_CHECKFAPIAO = "Fapiao_checkfapiao"
        //-----------------------------store页面的记录-------------------------------------
        //立即订购
        const val STORE_ORDER_NOW = "Store_order-now"
        //提交订单
        const val STORE_SUBMIT_ORDER = "Store_submit-order"
        //立即支付
        const val STORE_PAY_NOW = "Store_pay-now"

        //-----------------------------标签列表的记录-------------------------------------
        //取消收藏和关注
        const val LABEL_CANCEL_FOLLOW = "Label_cancel-follow"
        //收藏
        const val LABEL_FOLLOW = "Label_follow"
        //自定义标签的添加标签
        const val LABEL_CUSTOMLABEL_ADD = "Label_customlabel-add"
        //自定义标签的建立标签
        const val LABEL_CUSTOMLABEL_ESTABLISH = "Label_customlabel-establish"
        //热门标签添加标签
        const val LABEL_HOTLABEL_ADD = "Label_hotlabel-add"

        //我的标签列表点击添加标签
        const val LABEL_MYLABEL_ADD =  "Label_mylabel-add"
        //点击标签tab
        const val LABEL_TAB = "Label_tab"
        //------------------------------奖牌列表的记录-----------------------------------
        //分享方式选择
        const val MEDALLIST_SHARE_CHANNEL = "Medallist_share-channel"
        //点击分享
        const val MEDALLIST_SHARE = "Medallist_share"
        //打开奖牌列表
        const val MEDALLIST_PAGELOADING = "Medallist_pageloading"

        //------------------------------奖牌详情或者详情分享的埋点-----------------------------------

        const val  MEDALSHARE = "MedalShare"
        //-----------------------------我的-骑行报告（分享英雄事迹）-------------------------------------
        //点击档案卡片跳转档案分享页面
        const val RIDEHISTORY_MONTHDATASHAREBTN = "Ridehistory_MonthDataShareBtn"
        //点击运动亮点跳转运动亮点分享页面
        const val RIDEHISTORY_HIGHLIGHT = "Ridehistory_highlight"
        //页面浏览
        const val MONTHDATASHARE_PAGEVIEW = "MonthDataShare_PageView"
        //返回按钮
        const val MONTHDATASHARE_BACKBTN = "MonthDataShare_BackBtn"
        //分享渠道选择
        const val MONTHDATASHARE_SHARINGCHANNEL = "MonthDataShare_SharingChannel"

        //------------------------------发送push消息的时候上传的时间-----------------------------------
        //接收到消息
        const val PUSH = "push"
        /**
         * The two push ids are lowercase and joined with an underscore, so they do not follow the
         * page-plus-action pattern described above EventIds. Reports and dashboards match ids as
         * exact strings, so changing any value here starts a new, separate event series.
         */
        const val PUSH_CLICK = "push_click"

        //------------------------------打开app-----------------------------------
        /***
         * 每一次打开都会使用的key OpenApp
         */
        const val OPENAPP = "OpenApp"

        //------------------------------小队列表界面不需要访问的埋点-----------------------------------
        const val PARTY_PAGELOADING = "Party_pageloading"
        //小队邀请，点击了此按钮
        const val PARTY_RIDINGTEAM = "Party-RidingTeam"
        //单独查看小队列表，点击了此按钮
        const val PARTY_PARTYLIST = "Party-Partylist"
        //小队推立即加入
        const val PARTY_RECOMMEND = "Party-Recommend"
        //点击立即加入按钮
        const val PARTY_RECOMMENDCLICK = "Party-Recommendclick"

        //------------------------------小队列表更多按钮-----------------------------------
        //单独列出小队列表 这个界面不需要访问的原点

        //页面加载
        const val PARTYLIST_PAGELOADING = "Partylist_pageloading"
        //排序点击
        const val PARTYLIST_SORT = "Partylist_sort"
        //筛选点击
        const val PARTYLIST_SCREEN = "Partylist_screen"
        /**
         * This party section mixes separators: the Party entries use a hyphen after the page name,
         * while the Partylist and PartyPlay entries use an underscore. Keep each value exactly as
         * it is, because the string, not the constant name, is what gets reported.
         */
        const val PARTYLIST_CHECK_PARTY =   "Partylist_check-party"

        //------------------------------日程播放界面埋点-----------------------------------
        //播放界面打开
        const val PARTYPLAY_PAGELOADING = "PartyPlay_pageloading"

        //按键控制
        //跳过按键上报
        const val PARTYPLAY_SKIP =  "PartyPlay_skip"
        //停止按键上报
        const val PARTYPLAY_STOP = "PartyPlay_stop"
        //继续按钮
        const val PARTYPLAY_CONTINUE = "PartyPlay_continue"
        //关闭(弹出确认对话框)按键上报
        const val PARTYPLAY_CLOSE  =  "PartyPlay_close"
        //对话框确认关闭
        const val PARTYPLAY_CLOSEPOP_CLOSE  =  "PartyPlay_ClosePop_close"
    }

    /**
     * Holds one key string outside EventIds. Its value is the upper-case key name itself, unlike
     * the mixed-case event ids above.
     */
    object OperatorKeys {
        //运营商类型
        const val TELECOM_OPERATOR_KEY =  "TELECOM_OPERATOR"
    }

    /**
     * 网络行为追踪接口上报，包含 deviceid、plateform、subplateform、version、channel、
     * client、os、begintime、uid字段 以及根据 eventId 和 map 参数上传数据
     */
    fun onActionEvent(eventId: String, map: Map<String, Any?> = hashMapOf()) {
        // Rebuilt on every call, so the version, user and timestamp reflect the moment of the
        // event rather than the moment the class was loaded. When UserManager has a null or empty
        // userId, uid falls back to the string "0", so anonymous events still carry that field.
        // begintime is formatted with the device's local clock using the pattern shown, so an
        // event at 14:05:09 ends with "日 14:05:09".
        val publicParameters = hashMapOf<String, Any?>(
            "deviceid" to DeviceUtils.getUniqueDeviceId(),
            "plateform" to "android",
            "subplateform" to "andriod",
            "version" to AppUtils.getAppVersionName(),
            "channel" to ImmersiveUtils.channel,
            "client" to "${DeviceUtils.getManufacturer()} ${DeviceUtils.getModel()}",
            "os" to DeviceUtils.getSDKVersionName(),
            "uid" to if (UserManager.instant.userId.isNullOrEmpty()) "0" else UserManager.instant.userId,
            "begintime" to TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getSafeDateFormat("yyyy年MM月dd日 HH:mm:ss")),
        )
        // Merging the caller's map last lets its entries override the common fields with the same
        // key. For example, passing "uid" to "42" replaces the computed uid, and passing "channel"
        // replaces the channel value. With the default empty map, the event carries only the nine
        // common fields. Values may be null because the map is typed Any?.
        publicParameters.putAll(map)
        // Uses the application context rather than an Activity, so events can be sent from any
        // screen or from a background component.
        MobclickAgent.onEventObject(Utils.getApp(), eventId, publicParameters)
    }

    /**
     * 杀进程时调用
     */
    fun onKillProcess(context: Context){
        // Intended to run just before the app kills its own process, so the SDK can save data it
        // has not yet written out; calling it earlier has no use because the process is expected
        // to end right after.
        MobclickAgent.onKillProcess(context)
    }

    /**
     * 登录的时候要记录下用户的id
     */
    fun onLoginForCode(userId : String) {
        // Ties the events sent after this call to the given account id until onLogout signs the
        // profile off. Use this for code-based login; third-party login goes through
        // onLoginForThirtyParty instead.
        MobclickAgent.onProfileSignIn(userId)
    }

    /**
     * 第三方登录，需要记录第三方登录的类型
     * channel 第三方登录渠道
     * userId 用户唯一标识ID
     */
    fun onLoginForThirtyParty(channel : String, userId: String){
        // Same account binding as onLoginForCode, but also records which login provider was used,
        // passed as channel ahead of the user id.
        MobclickAgent.onProfileSignIn(channel, userId)
    }

    /**
     * 用户登出
     */
    fun onLogout() {
        // Ends the account binding made by either login method, so later events are no longer
        // attributed to that user; call it when the user logs out.
        MobclickAgent.onProfileSignOff()
    }

    /**
     * 开始页面统计
     */
    fun onPageStart(name : String) {
        // Must be paired with onPageEnd using the identical name. The SDK measures the page's
        // duration between the two calls, so a mismatched or missing end call leaves that page's
        // time unrecorded.
        MobclickAgent.onPageStart(name)
    }

    /**
     * 结束页面统计
     */
    fun onPageEnd(name : String) {
        // Closes the page timing opened by onPageStart; the name must match exactly, including
        // case.
        MobclickAgent.onPageEnd(name)
    }
}
