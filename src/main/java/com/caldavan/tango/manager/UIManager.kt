/*
 * Collects the app's navigation entry points in one singleton, where each helper builds an Intent
 * with extras or a FlutterBoost route and starts it. Push and deep-link payloads arrive as JSON in
 * commonStartPage and are parsed into PushJumpInfoBean. startPageForPush then sends them to a
 * mini-program, to a web page (in-app or external browser) or, through startUI, to a native screen
 * named by its class name. Flutter pages get the HTTP headers from getHeader wrapped under
 * "requestHeader", and several send methods push events to Flutter without opening a page. The
 * shared state these helpers read lives outside this object: UserManager's token, HrsManager's
 * heart-rate device and the video cache database.
 */
package com.caldavan.tango.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.caldavan.tango.R
import com.caldavan.tango.app.InitUtil
import com.caldavan.tango.entity.base.DirectExt
import com.caldavan.tango.entity.base.DirectProgram
import com.caldavan.tango.entity.base.PushJumpInfoBean
import com.caldavan.tango.entity.ble.BleDownCtrInfo
import com.caldavan.tango.entity.user.DayBean
import com.caldavan.tango.entity.user.TagBean
import com.caldavan.tango.net.HttpConstant
import com.caldavan.tango.ui.TangoWebActivity
import com.caldavan.tango.ui.flywheel.TangoFlyWheelDetailActivity
import com.caldavan.tango.ui.heartrate.HeartRateConnectResultActivity
import com.caldavan.tango.ui.heartrate.HeartRateDeviceInfo
import com.caldavan.tango.ui.heartrate.HeartRateScanActivity
import com.caldavan.tango.ui.heartrate.HrsManager
import com.caldavan.tango.ui.login.onkey.OneKeyLoginActivity
import com.caldavan.tango.ui.party.DownloadVideoActivity
import com.caldavan.tango.ui.party.FreeRideActivity
import com.caldavan.tango.ui.party.LiveActivity
import com.caldavan.tango.ui.party.PartyDetailActivity
import com.caldavan.tango.ui.team.BuildTeamSuccessfulActivity
import com.caldavan.tango.ui.team.bean.TeamItemBean
import com.caldavan.tango.ui.user.CyclingHistoryActivity
import com.caldavan.tango.ui.user.PersonalFragment
import com.caldavan.tango.ui.user.TagDetailActivity
import com.caldavan.tango.utils.AppConstants
import com.caldavan.tango.utils.BuryingUtil
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.lcodecore.tkrefreshlayout.utils.LogUtil
import com.cydefen.lib_mvvm.base.AppDataBase
import com.cydefen.lib_mvvm.base.ContainerActivity
import com.cydefen.lib_mvvm.bean.LiveEnterBean
import com.cydefen.lib_mvvm.bean.LiveInfoBean
import com.cydefen.lib_mvvm.bean.PartyBean
import com.cydefen.lib_mvvm.bean.SubjectLessonInfo
import com.cydefen.lib_mvvm.utils.ToastManager
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.juul.kable.State
import unnamed.ShareHelper

object UIManager {

	// 跳转 Fragment
	fun startFragment(context: Context, canonicalName: String) {
		// Delegates with a null bundle, so ContainerActivity receives only the "fragment" extra.
		startFragment(context, canonicalName, null)
	}

	fun startFragmentNewTask(context: Context, canonicalName: String) {
		startFragmentNewTask(context, canonicalName, null)
	}

	/**
	 * ContainerActivity gets the fragment's fully qualified class name under "fragment" and the
	 * arguments nested under "bundle". When the bundle is null that key is absent, so the receiver
	 * must handle a missing extra.
	 */
	fun startFragment(context: Context, canonicalName: String, bundle: Bundle?) {
		val intent = Intent(context, ContainerActivity::class.java)
		intent.putExtra("fragment", canonicalName)

		if (bundle != null) {
			intent.putExtra("bundle", bundle)
		}
		context.startActivity(intent)
	}

	fun startFragmentNewTask(context: Context, canonicalName: String, bundle: Bundle?) {
		val intent = Intent(context, ContainerActivity::class.java)
		intent.putExtra("fragment", canonicalName)

		if (bundle != null) {
			intent.putExtra("bundle", bundle)
		}

		// NEW_TASK with CLEAR_TASK finishes every activity in the existing task before the
		// container starts, so Back cannot return to earlier screens; NEW_TASK also allows a
		// non-Activity context.
		intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
		context.startActivity(intent)
	}

	// 跳转 Activity
	fun startActivity(context: Context, cls: Class<*>) {
		context.startActivity(Intent(context, cls))
	}

	fun startActivityNewTask(context: Context, cls: Class<*>) {
		val intent = Intent(context, cls)
		intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
		context.startActivity(intent)
	}

	/**
	 * Arguments travel nested under the single "bundle" extra, whereas startCyclingHistoryActivity
	 * spreads its keys as top-level extras, so receivers read them differently.
	 */
	fun startActivity(context: Context, cls: Class<*>, bundle: Bundle?) {
		val intent = Intent(context, cls)
		if (bundle != null) {
			intent.putExtra("bundle", bundle)
		}
		context.startActivity(intent)
	}

	fun startActivityNewTask(context: Context, cls: Class<*>, bundle: Bundle?) {
		val intent = Intent(context, cls)
		if (bundle != null) {
			intent.putExtra("bundle", bundle)
		}

		intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
		context.startActivity(intent)
	}

	// 1.特殊 跳转 Activity
	fun startCyclingHistoryActivity(context: Context, data: DayBean,ctime:Long,userId: String?) {
		val intent = Intent()
		intent.setClass(context, CyclingHistoryActivity::class.java)
		val bundle = Bundle()
		bundle.putParcelable("CYCLING_DATA", data)
		bundle.putString("userId",userId)
		bundle.putLong("ctime",ctime)
		// putExtras merges the keys into the intent itself, so the target reads CYCLING_DATA,
		// userId and ctime as top-level extras.
		intent.putExtras(bundle)
		context.startActivity(intent)
	}

	// 2.特殊 跳转 Fragment
	fun startOtherUser(context: Context, userId: String?) {
		val bundle = Bundle()
		// A null userId leaves the key absent rather than storing null.
		if (userId != null) {
			bundle.putString("userId", userId)
		}
		startFragment(context, PersonalFragment::class.java.canonicalName, bundle)
	}

	// 通过浏览器打开网页
	fun startOutWebBrowser(context: Context, url: String?) {
		val intent = Intent()
		intent.action = "android.intent.action.VIEW"
		intent.data = Uri.parse(url)
		// On API 30 and later the intent starts directly, because resolveActivity there is subject
		// to package-visibility filtering; if no app handles the URL, startActivity throws
		// ActivityNotFoundException.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			context.startActivity(intent)
		} else {
			if (intent.resolveActivity(context.packageManager) != null) {
				LogUtil.i("browser = " + intent.resolveActivity(context.packageManager).className)
				// The chooser makes the user pick a browser each time instead of using a default.
				context.startActivity(Intent.createChooser(intent, "请选择浏览器"))
			} else {
				ToastManager.instant.showShort("链接错误或无浏览器")
			}
		}
	}

	/**
	 * Returns null when the parameter is absent; for "page?isHiddenNavbar=1" and "isHiddenNavbar"
	 * it returns "1".
	 */
	fun getQueryParam(url: String, param: String): String? {
		val uri = Uri.parse(url)
		return uri.getQueryParameter(param)
	}

	/**
	 * The session is cleared first, then the login screen starts in a fresh task, so no logged-in
	 * screen stays on the back stack.
	 */
	fun logout(context: Context) {
		UserManager.instant.logout()
		val intent = Intent(context, OneKeyLoginActivity::class.java)
		intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
		context.startActivity(intent)
	}

	fun commonStartPage(
		context: Context,
		s: String?,
		type: String = "push",
		invoke: () -> Unit = {}
	) {
		// A null or empty payload does nothing, and invoke is not called.
		if(s.isNullOrEmpty()){
			return
		}
		// Any payload containing "partyNoti" anywhere, even inside a value, skips parsing and only
		// runs the caller's callback.
		if (s.contains("partyNoti")) {
			invoke.invoke()
			return
		}
		var jumpInfoBean: PushJumpInfoBean? = null
		// Malformed JSON is caught and printed; jumpInfoBean stays null and no page opens.
		try {
			jumpInfoBean = GsonUtils.fromJson(s, PushJumpInfoBean::class.java)
		} catch (e: java.lang.Exception) {
			e.printStackTrace()
		}
		if (jumpInfoBean != null) {
			startPageForPush(context, jumpInfoBean, type)
		}

	}

	/**
	 * type is passed through only so startUI can pick its toast text when a class is missing.
	 */
	fun startPageForPush(context: Context, jump: PushJumpInfoBean, type: String = "push") {
		if (jump.direct_type == "applet") {
			// 如果是小程序的跳转，value 就是小程序里的路由地址
			val directProgram = GsonUtils.getGson().fromJson(jump.direct_program, DirectProgram::class.java)
			if (directProgram == null) {
				startH5(jump, context, type)
				return
			}
			val originId = directProgram.origin_id
			val path = directProgram.path
			// Without an origin id the jump falls back to startH5, which uses the same bean's URL
			// or ext fields.
			if (originId.isNullOrEmpty()) {
				startH5(jump, context, type)
				return
			}
			ShareHelper.goApplet(originId, path)
		} else {
			startH5(jump, context, type)
		}
	}

	/**
	 * Picks the route by field: a non-empty direct_url opens a web page; otherwise a non-empty
	 * direct_ext names a native page for startUI; if both are empty nothing happens. Each branch
	 * first reports an "OpenApp" event with source_from and the next page.
	 */
	private fun startH5(bean: PushJumpInfoBean, context: Context, type: String) {
		val from = bean.track_ext?.get("source_from")
		val targetUrl = bean.direct_url
		val directExt = bean.direct_ext
		if (targetUrl.isNullOrEmpty()) {
			if (!directExt.isNullOrEmpty()) {
				val ext = GsonUtils.fromJson(directExt, DirectExt::class.java)
				val map = hashMapOf<String, Any?>()
				map["sourcefrom"] = from
				map["nextpage"] = ext.android_page
				// The event is recorded before navigation, so it is logged even if startUI then
				// cannot find the class.
				BuryingUtil.instance.onActionEvent("OpenApp", map)
				startUI(ext,context,type)
			}
		} else {
			var newUrl = targetUrl
			if (bean.is_need_token == true) {
				// The token is appended without URL encoding; "page" becomes "page?token=T" and
				// "page?a=1" becomes "page?a=1&token=T".
				newUrl =
					targetUrl + (if (targetUrl.contains("?")) "&" else "?") + "token=${UserManager.instant.token}"
			}
			val map = hashMapOf<String, Any?>()
			map["sourcefrom"] = from
			map["nextpage"] = newUrl
			BuryingUtil.instance.onActionEvent("OpenApp", map)

			// The status bar is hidden if the bean flag is true or the URL carries
			// isHiddenNavbar=1; an absent parameter defaults to "0".
			val isHiddenNavBar = getQueryParam(newUrl, "isHiddenNavbar") ?: "0"
			val hideStatusBar = bean.is_hidden_navbar == true || isHiddenNavBar == "1"
			// Only direct_target == 1 opens inside the app; any other value, including null, goes
			// to the external browser.
			if (bean.direct_target == 1) {
				// 内部跳转
				startWebActivity(context, newUrl, "", hideStatusBar)
			} else {
				startOutWebBrowser(context, newUrl)
			}
		}
	}

	/**
	 * NEW_TASK lets callers pass an application context; the page reads URL, TITLE and
	 * HIDE_STATUS_BAR as top-level extras.
	 */
	fun startWebActivity(context: Context, url: String?, title: String?, isHideStatusBar: Boolean = false) {
		val intent = Intent(context, TangoWebActivity::class.java)
		val bundle = Bundle()
		bundle.putString("URL", url)
		bundle.putString("TITLE", title)
		bundle.putBoolean("HIDE_STATUS_BAR", isHideStatusBar)
		intent.putExtras(bundle)
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		context.startActivity(intent)
	}

	/**
	 * With a null activity the intent is built but nothing starts. SUBJECT_ID is sent as text, "0"
	 * when subject_id is null.
	 */
	fun startPartyDetailActivity(activity: Activity?, partyDataDic: HashMap<String, Any>, partyData: PartyBean, connected: Boolean) {
		LogUtils.e("9527 是否进入 新派对播放页面：$connected")
		val intent = Intent(activity, PartyDetailActivity::class.java)
		intent.putExtra("VIDEO_DATA", partyData)
		intent.putExtra("SUBJECT_ID", (partyData.subject_id ?: 0).toString())
		intent.putExtra("mapData", partyDataDic)
		intent.putExtra("BLE_CONNECTED", connected)
		activity?.startActivity(intent)
	}

	// 课程播放页面
	fun startLiveActivity(context: Context, liveData: LiveInfoBean?, lessonData: LiveEnterBean?,connected:Boolean) {
		LogUtils.e("9527 是否进入 新派对播放页面：$connected")
		val intent = Intent(context, LiveActivity::class.java)
		intent.putExtra("LIVE_DATA", liveData)
		intent.putExtra("LESSON_DATA", lessonData)
		intent.putExtra("BLE_CONNECTED", connected)
		context.startActivity(intent)
	}

	/**
	 * android_page holds a class name, and every android_params entry is copied as a string into
	 * one bundle. Substrings of the page name then choose the route: fragments go to the
	 * container, MainActivity to a cleared task, CyclingHistoryActivity may build a DayBean,
	 * TangoFlyWheelDetailActivity gets device extras, and anything else starts by reflection. A
	 * null android_page does nothing.
	 */
	fun startUI(ext: DirectExt,context: Context,type:String) {
		val androidPage = ext.android_page
		if (androidPage != null) {
			val bundle = Bundle()
			val android_params = ext.android_params
			android_params?.forEach { (key, value) ->
				bundle.putString(key, value)
			}
			try {
				// Matching uses contains and is checked in order, so any name containing
				// "Fragment" takes this branch before the activity checks.
				if (androidPage.contains("Fragment")) {
					if (androidPage.contains("PersonalFragment")) {
						// startOtherUser gets an empty string, not null, when userId is missing,
						// so the key is always stored.
						val userId = bundle.getString("userId") ?: ""
						startOtherUser(context, userId)
					} else {
						startFragment(context, androidPage, bundle)
					}
				} else if (androidPage.contains("MainActivity")) {
					// 返回主界面
					val cls = Class.forName(androidPage)
					// Returning to the main screen clears the task, so no earlier screen remains
					// behind it.
					startActivityNewTask(context, cls, bundle)
				} else if (androidPage.contains("CyclingHistoryActivity")) {
					val date = bundle.getString("date")
					if (date.isNullOrEmpty()) {
						val cls = Class.forName(androidPage)
						startActivity(context, cls, bundle)
					} else {
						// The date param must have the "yyyy-MM" shape. The DayBean carries the
						// year, the two-digit month and that month's day count from the default
						// Calendar, for example 29 for February in a leap year.
						val sf = SimpleDateFormat("yyyy-MM")
						val dateD = sf.parse(date)
						val year = TimeUtils.millis2String(dateD.time, "yyyy")
						val month = TimeUtils.millis2String(dateD.time, "MM")
						val calendar = Calendar.getInstance()
						calendar.time = dateD
						val maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
						val dayBean = DayBean(year, month, maxDays.toString(), false)
						// DEFAULT_CREATE_TIME is passed as ctime because the payload carries none.
						startCyclingHistoryActivity(context, dayBean, AppConstants.instant.DEFAULT_CREATE_TIME, bundle.getString("userId"))
					}
				} else if (androidPage.contains("TangoFlyWheelDetailActivity")) {
					val intent = Intent(context, TangoFlyWheelDetailActivity::class.java)
					val macAddress = bundle.getString("macAddress")
					val name = bundle.getString("name")
					LogUtils.e("9527 name $name macAddress = $macAddress")
					// name and macAddress are null when the params omit them; FROM_NFC is set to
					// true on every use of this route.
					intent.putExtra("ble_downctr_device", BleDownCtrInfo(name, macAddress))
					intent.putExtra("FROM_NFC", true)
					context.startActivity(intent)
				} else {
					// Class.forName throws ClassNotFoundException for a name this build does not
					// contain, which leads to the toast below.
					val cls = Class.forName(androidPage)
					startActivity(context, cls, bundle)
				}

			} catch (e: ClassNotFoundException) {
				// Posting to the main looper lets the toast show even if startUI runs on a thread
				// without a Looper.
				Handler(Looper.getMainLooper()).post {
					// A "push" type shows one message and any other type shows the second.
					val msg =
						if (type == "push") "暂不支持该消息，请更新最新版本。" else "当前版本暂不支持，请更新最新版本。"
					ToastManager.instant.showShort(msg)
				}

				e.printStackTrace()
			} catch (e: InstantiationException) {
				e.printStackTrace()
			} catch (e: IllegalAccessException) {
				e.printStackTrace()
			}
		}
	}

	/**
	 * The Content-Type header is kept here. baseUrl loses its trailing slash, and the map is sent
	 * under the "nativeToFlutter" event; needToken only passes through to the header builder.
	 */
	fun sendFlutterData(needToken:Boolean = true) {
		val headerValue = getHeader(false,needToken)
		headerValue["baseUrl"] = HttpConstant.ApiUrls.getBaseUrl().removeSuffix("/")
		Log.i("yyyyy","sendFlutterData ### ${headerValue["baseUrl"]}")
		FlutterBoost.instance().sendEventToFlutter("nativeToFlutter", headerValue)
	}

	// 关闭flutter端直播加载动画
	fun sendFlutterDismissLiveLoading() {
		// These events carry an empty map; only the event name matters to the Flutter side.
		FlutterBoost.instance().sendEventToFlutter("dismissLiveLoading", mutableMapOf())
	}
	fun sendFlutterTeamStatus() {
		FlutterBoost.instance().sendEventToFlutter("refresTeamPartyList", mutableMapOf())
	}
	// 打开邀请好友页面
	fun startInviteActivity() {
		// The invite page opens with empty arguments, unlike the live list and party pages, which
		// receive headers.
		val options = FlutterBoostRouteOptions.Builder()
			.pageName("inviteHomePage")
			.arguments(hashMapOf())
			.build()
		FlutterBoost.instance().open(options)
	}

	// 组队派对大厅
	fun startTeamLobbyActivity() {
		val options = FlutterBoostRouteOptions.Builder()
			.pageName("partyTeam")
			.arguments(hashMapOf())
			.build()
		FlutterBoost.instance().open(options)
	}


	/**
	 * Returns a new map whose only key, "requestHeader", holds the header map. Content-Type is
	 * removed by default, which the route helpers use; sendFlutterData passes false to keep it.
	 */
	private fun getHeader(needRemoveContentType: Boolean = true,needToken: Boolean = true): MutableMap<String, Any?> {
		val headerValue = InitUtil.getInstance(Utils.getApp()).getHttpHeaders(needToken)
		if (needRemoveContentType) {
			headerValue.remove("Content-Type")
		}
		return hashMapOf("requestHeader" to headerValue)
	}

	fun startTagDetailActivity(context: Context, data: TagBean, userId: String?) {
		val intent = Intent()
		intent.setClass(context, TagDetailActivity::class.java)
		intent.putExtra("data", data)
		intent.putExtra("userId", userId)
		context.startActivity(intent)
	}

	fun startFlutterLiveListPage() {
		val options = FlutterBoostRouteOptions.Builder()
			.pageName("liveListPage")
			.arguments(getHeader())
			.build()
		FlutterBoost.instance().open(options)
	}

	/**
	 * Must be called from a coroutine. A missing or empty video_url shows the failure toast on
	 * Main and returns. The database check runs on the caller's dispatcher before switching to
	 * Main to open the page. downloadStatus is written into the caller's map.
	 */
	suspend fun startFlutterPartyPage(headerValue: HashMap<String, Any>) {
		if((headerValue["video_url"] as? String).isNullOrEmpty()){
			withContext(Dispatchers.Main) {
				ToastManager.instant.showShort(R.string.party_detail_failed)
			}
			return
		}
		val cacheVide = checkCacheVide(headerValue)
		headerValue["downloadStatus"] = cacheVide
		withContext(Dispatchers.Main) {
			val options = FlutterBoostRouteOptions.Builder()
				.pageName("partyPage")
				.arguments(getHeader().also {
					it["data"] = headerValue
				})
				.build()
			FlutterBoost.instance().open(options)
		}
	}

	private fun checkCacheVide(headerValue: Map<String, Any>): Int {
		val videoCacheDao = AppDataBase.getInstance().videoCacheDao
		// subject_id must be a Double, which is rounded, so 123.0 becomes "123"; any other type
		// returns 0 without a database lookup.
		val subjectId = (headerValue["subject_id"] as? Double)?.roundToLong()?.toString() ?: return 0
		val cacheVideoInfo = videoCacheDao.find("subjectId", subjectId)
		if (cacheVideoInfo != null) {
			// Status 3 maps to 1 and status 4 maps to 2; anything else, or a cached entry for a
			// different file_id, gives 0. videoId is compared with file_id through equals, so
			// their types must match.
			if (cacheVideoInfo.videoId == headerValue["file_id"] && cacheVideoInfo.downloadStatus == 3) {
				return 1
			} else if (cacheVideoInfo.videoId == headerValue["file_id"] && cacheVideoInfo.downloadStatus == 4) {
				return 2
			}
		}
		return 0
	}

	/**
	 * The caller's map goes under "data", next to requestHeader.
	 */
	fun startFlutterPartyEndPage(headerValue: Map<String, Any>) {
		val options = FlutterBoostRouteOptions.Builder()
			.pageName("partyEndPage")
			.arguments(getHeader().also {
				it["data"] = headerValue
			})
			.build()
		FlutterBoost.instance().open(options)
	}

	fun startFlutterAiAssistant() {
		val options = FlutterBoostRouteOptions.Builder()
			.pageName("aiAssistant")
			.arguments(getHeader())
			.build()
		FlutterBoost.instance().open(options)
	}

	fun startFlutterFreeRide() {
		val options = FlutterBoostRouteOptions.Builder()
			.pageName("freeRide")
			.arguments(getHeader())
			.build()
		FlutterBoost.instance().open(options)
	}

	// 跳转至选择自由骑行页面
	fun startFlutterFreeRideSelect() {
		// Opens the same "freeRide" route with the same arguments as startFlutterFreeRide.
		val options = FlutterBoostRouteOptions.Builder()
			.pageName("freeRide")
			.arguments(getHeader())
			.build()
		FlutterBoost.instance().open(options)
	}

	fun startBuildTeamSuccessfulActivity(context: Context, team: TeamItemBean, create: Boolean = false) {
		val intent = Intent(context, BuildTeamSuccessfulActivity::class.java)
		intent.putExtra("teamInfo", team)
		intent.putExtra("create", create)
		context.startActivity(intent)
	}

	// 点击下载
	fun startDownloadActivity(context: Context, subjectId:String = "") {
		val intent = Intent(context, DownloadVideoActivity::class.java)
		intent.putExtra("subjectId", subjectId)
		context.startActivity(intent)
	}

	// 更新视频缓存状态
	fun startFlutterDownloadVideoStatus(subjectId:String, downloadStatus:Int) {
		val map = hashMapOf<String, Any>()
		map["subjectId"] = subjectId
		// Same 3→1, 4→2, else 0 mapping as checkCacheVide, but the result is sent as a string
		// instead of an Int.
		val status = when (downloadStatus) {
			3 -> 1
			4 -> 2
			else -> 0
		}
		map["downloadStatus"] = status.toString()
		FlutterBoost.instance().sendEventToFlutter("videoDownloadStatus", map)
	}

	fun startFreeRideActivity(
		context: Context,
		subjectLessonInfo: SubjectLessonInfo,
		lessonDuration: Int?
	) {
		val intent = Intent(context, FreeRideActivity::class.java)
		intent.putExtra("data", subjectLessonInfo)
		intent.putExtra("lessonDuration", lessonDuration)

		context.startActivity(intent)
	}

	fun startHeartRateConnectResultActivity(context: Context) {
		val intent = Intent(context, HeartRateConnectResultActivity::class.java)
		// With no device, or a null peripheral name, empty strings are sent instead of null.
		val name = HrsManager.hrsBle?.peripheral?.name ?: ""
		val macAddress = HrsManager.hrsBle?.macAddress ?: ""
		intent.putExtra("heart_rate_device", HeartRateDeviceInfo(name, macAddress))
		context.startActivity(intent)
	}

	fun checkStartConnectHeart(context: Context) {
		val bleDevice = HrsManager.hrsBle
		// Only State.Connected opens the result page; any other state, or no device at all, opens
		// the scan screen.
		if (bleDevice?.state?.value == State.Connected) {
			startHeartRateConnectResultActivity(context)
		} else {
			startActivity(context, HeartRateScanActivity::class.java)
		}
	}

	// 打开历史详情页面
	fun startHistory(userId:String?,dateType:Int,currentDate:String) {
		// buildMap returns a read-only map, and a null userId is passed as a null value rather
		// than omitted.
		val params = buildMap<String, Any?> {
			put("userId", userId)
			put("dateType", dateType)
			put("currentDate", currentDate)
		}
		val options = FlutterBoostRouteOptions.Builder()
			.pageName("rideHistory")
			.arguments(params)
			.build()
		FlutterBoost.instance().open(options)
	}
}
