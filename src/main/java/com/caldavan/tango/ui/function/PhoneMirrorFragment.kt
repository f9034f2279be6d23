/*
 * Runs a screen-mirroring screen on which the user finds a receiving device and casts the phone
 * display to it. A switch, saved in shared preferences, controls the whole feature. Turning it on
 * starts the display service, a network callback and a local broadcast receiver, and asks for
 * permissions. Turning it off or destroying the fragment unregisters them again. Receiver events
 * refresh the device list and choose one of three panels through updateUI and doUpdateUI. Tapping
 * a device sends a connect request and records it as SinkManager's current sink. Once the device
 * accepts, doStartCast launches the screen-capture request, and handleRecordScreenRequest passes
 * the result to DisplayService.
 */
package com.caldavan.tango.ui.function

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager

import com.fenvinia.CastApp
import com.fenvinia.model.Sink
import com.fenvinia.service.DisplayService
import com.fenvinia.service.MainService
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentPhoneMirrorBinding
import com.caldavan.tango.dialog.CommonTipsDialog
import com.caldavan.tango.dialog.NiceDialog
import com.caldavan.tango.viewmodel.user.CouponViewModel
import com.caldavan.tango.ui.user.CouponHistoryFragment
import com.scwang.smart.refresh.header.ClassicsHeader
import com.cydefen.lib_mvvm.base.BaseApplication
import com.cydefen.lib_mvvm.base.BaseToolbarFragment

import kotlinx.coroutines.launch

import org.koin.android.viewmodel.ext.android.viewModel

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

import pub.devrel.easypermissions.AfterPermissionGranted
import unnamed.BroadcastUtil
import unnamed.LiveEventBusHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.SinkAdapter
import unnamed.SinkManager
import unnamed.ToastHelper

class PhoneMirrorFragment : BaseToolbarFragment<FragmentPhoneMirrorBinding, CouponViewModel>(),
    EasyPermissions.PermissionCallbacks {
    private val TAG = "PhoneMirrorFragment"

    /**
     * These two panels are assigned in createSearchView. doUpdateUI dereferences them with !!, so
     * it must not run before onViewCreated has called createSearchView.
     */
    private var mSearchingLayout: RelativeLayout? = null
    private var mNotFoundLayout: LinearLayout? = null
    private var mIvCircle: AppCompatImageView? = null

    /**
     * mCastLayout and mCastButtonLayout are shown as opposites: the button layout while a stream
     * runs, the cast layout otherwise. local.cast.started, castStopped, onResume and the switch
     * listener all flip them.
     */
    private var mListLayout: LinearLayout? = null
    private var mCastLayout: LinearLayout? = null
    private var mCastButtonLayout: LinearLayout? = null

    /**
     * Created in initListView. The receiver reaches it only through ?., so events that arrive
     * before the view exists leave the list untouched.
     */
    private var mSinkAdapter: SinkAdapter? = null
    private var mListView: ListView? = null

    override fun getToolbarTitleText(): String {
        return getString(R.string.phone_mirror)
    }

    /**
     * Selects the panel doUpdateUI shows. SEARCHING also schedules a 10-second check that can fall
     * through to NOT_FOUND.
     */
    enum class STATE {
        SEARCHING, NOT_FOUND, LISTING
    }

    override fun initViewModel(): CouponViewModel {
        // Resolved lazily through the Koin delegate the first time couponViewModel is read, which
        // here is the return on the next line.
        val couponViewModel: CouponViewModel by viewModel()
        return couponViewModel
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_phone_mirror
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Depends on the switch already holding its saved value. onViewCreated sets that value before
     * it calls super.onViewCreated at its end.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun initViews() {
        if (binding?.swPhoneMirror?.isChecked == true) {
            initProjectionScreen()
        }
    }

    /**
     * Set when initProjectionScreen registers the network callback and local receiver, so
     * onDestroy unregisters only after registration. Nothing in this class sets it back to false,
     * even after the switch-off path has unregistered both.
     */
    var isNetworkAndLocalReceiverInit = false

    /**
     * Order matters: the receiver is registered before wifi.conn.ok is broadcast, so it is already
     * listening. Its own branch for that action is empty, though. Without all of perms, a consent
     * dialog appears instead. Only a callback value of 1 goes on to
     * requiresPermissionLocationAndAudio; any other value leaves permissions unrequested.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun initProjectionScreen() {
        isNetworkAndLocalReceiverInit = true
        requestNetwork()
        DisplayService.start(BaseApplication.getInstance())
        registerLocalReceiver()

        if (EasyPermissions.hasPermissions(BaseApplication.getInstance(), *perms)) {
            BroadcastUtil.broadcast(BaseApplication.getInstance(), "wifi.conn.ok")
        } else { // 权限未申请
            val string = getString(R.string.perm_tips)
            CommonTipsDialog.newInstance("", string, "拒绝", "同意", { which ->
                if (which == 1) {
                    requiresPermissionLocationAndAudio()
                }
            })
                .show(childFragmentManager, "CommonTipsDialog")
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Undoes the dimming that the switch-off path applies while a stream is running: full
        // opacity and clickability come back once the display service reports it has finished.
        LiveEventBusHelper.get(
            "display.service.destroy.over",
            Boolean::class.java
        ).observe(this, Observer<Boolean> { _ ->
            Log.e(TAG, "9527 Action.DISPLAY_SERVICE_DESTROY_OVER LiveEventUtil 收到")
            binding?.tvSubName?.alpha = 1f
            binding?.tvSubTips?.alpha = 1f
            binding?.swPhoneMirror?.alpha = 1f
            binding?.swPhoneMirror?.isClickable = true
        })

        var mMirrorCastSwitch = PreferenceManager.getDefaultSharedPreferences(
            BaseApplication.getInstance()
        ).getBoolean("mirror_cast_switch", false)
        // Set before the listener is attached. The listener also ignores changes that do not come
        // from a press, so restoring the saved value never starts or stops anything.
        binding?.swPhoneMirror?.isChecked = mMirrorCastSwitch
        binding?.swPhoneMirror?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                // Switch on: save the value, set up services and receivers, then ask for the
                // device list to refresh. If a stream is already running, the connected-button
                // layout replaces the cast layout, so the user must disconnect explicitly.
                if (isChecked) {
                    mMirrorCastSwitch = true
                    val editor = PreferenceManager.getDefaultSharedPreferences(
                        BaseApplication.getInstance()
                    ).edit()
                    editor.putBoolean("mirror_cast_switch", true)
                    editor.apply()
                    initProjectionScreen()
                    mCastLayout?.setVisibility(View.VISIBLE)
                    if (binding?.swPhoneMirror?.isChecked == true) {
                        MainService.intentToStart(BaseApplication.getInstance())
                    }
                    BroadcastUtil.broadcast(context, "update.sink");
                    // 如果是已经投屏的状态-展示已连接投屏界面，需要用户点击断开投屏才能断开（非手机单方面断开）
                    val instance = DisplayService.INSTANCE
                    if (instance != null && instance.isStreaming()) {
                        mCastButtonLayout?.setVisibility(View.VISIBLE)
                        mCastLayout?.setVisibility(View.GONE)
                    }
                } else {
                    // Switch off: hide both cast layouts and save false right away; the service
                    // teardown runs in the coroutine below.
                    mCastLayout?.setVisibility(View.GONE)
                    mCastButtonLayout?.setVisibility(View.GONE)
                    mMirrorCastSwitch = false
                    val editor = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance()).edit()
                    editor.putBoolean("mirror_cast_switch", false)
                    editor.apply()

                    // If a stream is live, the switch and its labels drop to 0.2 opacity and stop
                    // taking clicks. They stay that way until the display.service.destroy.over
                    // observer restores them. Afterwards both services are stopped, and the
                    // receiver and network callback are unregistered.
                    lifecycleScope.launch {  // 开启协程
                        val instance = DisplayService.INSTANCE
                        if (instance != null && instance.isStreaming()) {
                            binding?.tvSubName?.alpha = 0.2f
                            binding?.tvSubTips?.alpha = 0.2f
                            binding?.swPhoneMirror?.alpha = 0.2f
                            binding?.swPhoneMirror?.isClickable = false
                        }
                        DisplayService.stop(BaseApplication.getInstance())
                        if (MainService.getInstance() != null) {
                            context?.stopService(Intent(context, MainService::class.java))
                        }
                            context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(mLocalReceiver) }
                            unregisterNetworkCallback()
                    }

                }
            }
        }

        // These lookups must happen before initListView, which dereferences mListView with !!.
        mListView = view.findViewById(R.id.id_myList)
        mListLayout = view.findViewById<LinearLayout>(R.id.ll_search_device_list)
        mCastLayout = view.findViewById<LinearLayout>(R.id.ll_cast_root)
        mCastButtonLayout = view.findViewById<LinearLayout>(R.id.ll_casted_button_layout)

        val ivCircle = view.findViewById<AppCompatImageView>(R.id.iv_circle)

        // Stopping a cast always goes through a confirmation dialog rather than stopping directly.
        binding!!.buttonIntTheScaranId.setOnClickListener {
            showStopCastDialog()
        }

        // initListView needs mListView, found above. createSearchView fills the two layouts that
        // doUpdateUI later dereferences.
        initListView()
        createDeviceList(view)
        createSearchView(view)

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Builds an underlined, clickable empty-state view that opens the coupon history screen.
     */
    private fun getEmptyView(): View {
        val viewEmpty: View = LayoutInflater.from(context).inflate(R.layout.view_empty_coupon,null)
        val tvTips = viewEmpty.findViewById<TextView>(R.id.mTVEmpty)
        tvTips.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tvTips.paint.isAntiAlias = true
        // Debounce shared by every click on this view. A click within 500 ms of the previous one
        // is ignored but still moves lastClick. Example: taps at 0, 300 and 700 ms open the screen
        // once, since 700 − 300 = 400 is under 500.
        var lastClick: Long = 0
        tvTips.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - lastClick < 500) {
                    lastClick = now
                    return
                }
                lastClick = now
                // 优惠券
                startContainerActivity(CouponHistoryFragment::class.java.canonicalName)
            }
        })
        return viewEmpty
    }

    /**
     * Pull-to-refresh on the search panel restarts SEARCHING, which also restarts the 10-second
     * check. The refresh is finished at once, and the zero footer height hides the load-more
     * footer.
     */
    private fun createSearchView(rootView: View) {
        mNotFoundLayout = rootView.findViewById<LinearLayout>(R.id.ll_not_found_device)
        mSearchingLayout = rootView.findViewById<RelativeLayout>(R.id.rl_searching)
        val o = rootView.findViewById<View>(R.id.refresh_layout) as RefreshLayout
        val header = ClassicsHeader(context)
        header.setEnableLastTime(false)
        o.setRefreshHeader(header)
        o.setFooterHeightPx(0)

        o.setOnRefreshListener {
            doUpdateUI(STATE.SEARCHING)
            o.finishRefresh()
            o.finishLoadMore()
        }
    }

    private fun createDeviceList(rootView: View) {
        val o = rootView.findViewById<View>(R.id.refresh_device) as RefreshLayout
        val header = ClassicsHeader(context)
        header.setEnableLastTime(false)
        o.setRefreshHeader(header)
        o.setFooterHeightPx(0)

        // Refreshing the device list only shows the header and closes it after 2000 ms. It does
        // not rescan or change state.
        o.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh(2000)
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private fun handleRecordScreenRequest(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(
            TAG,
            "handleRecordScreenRequest() called with: requestCode = [" + requestCode
                    + "], resultCode = [" + resultCode
        )
        if (requestCode == LOCAL_MEDIA_PROJECTION_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val instance = DisplayService.INSTANCE
                    if (instance != null) {
                        instance.prepareStream(BaseApplication.getInstance(), resultCode, data)
                        if (MainService.getInstance() != null) {
                            MainService.getInstance().sendStreamStart()
                        }
                    }
                }
                Activity.RESULT_CANCELED, Activity.RESULT_FIRST_USER -> {
                    SinkManager.get().current = null
                    ToastHelper.showToast(9, context)
                    if (MainService.getInstance() != null) {
                        MainService.getInstance().sendCancel()
                    }
                }
                else -> {
                    SinkManager.get().current = null
                    ToastHelper.showToast(9, context)
                    if (MainService.getInstance() != null) {
                        MainService.getInstance().sendCancel()
                    }
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(
            TAG,
            "onActivityResult() called with: requestCode = [" + requestCode
                    + "], resultCode = [" + resultCode + "], data = [" + data + "]"
        )
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOCAL_MEDIA_PROJECTION_REQUEST_CODE) {
            handleRecordScreenRequest(requestCode, resultCode, data)
        }
    }

    /**
     * SEARCHING and NOT_FOUND also start MainService again when the switch is on. LISTING only
     * swaps panels.
     */
    private fun doUpdateUI(st: STATE) {
        Log.d(TAG, "doUpdateUI()  with: st = [$st]")
        when (st) {
            STATE.SEARCHING -> {

                if (binding?.swPhoneMirror?.isChecked == true) {
                    MainService.intentToStart(BaseApplication.getInstance())
                }

                mSearchingLayout!!.setVisibility(View.VISIBLE)
                mListLayout!!.setVisibility(View.GONE)
                mNotFoundLayout!!.setVisibility(View.GONE)
                // 10 秒后仍未发现设备则显示未找到
                Handler().postDelayed({
                    if (SinkManager.get().sinkList.size == 0) {
                        doUpdateUI(STATE.NOT_FOUND)
                    }
                }, 10000)
            }
            STATE.NOT_FOUND -> {

                if (binding?.swPhoneMirror?.isChecked == true) {
                    MainService.intentToStart(BaseApplication.getInstance())
                }

                mSearchingLayout!!.setVisibility(View.GONE)
                mListLayout!!.setVisibility(View.GONE)
                mNotFoundLayout!!.setVisibility(View.VISIBLE)
            }
            STATE.LISTING -> {
                mSearchingLayout!!.setVisibility(View.GONE)
                mListLayout!!.setVisibility(View.VISIBLE)
                mNotFoundLayout!!.setVisibility(View.GONE)
            }
        }
    }

    /**
     * If context is null, nothing is registered and none of these actions reach mLocalReceiver.
     */
    private fun registerLocalReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("local.cast.started")
        intentFilter.addAction("local.cast.stopped")
        intentFilter.addAction("hide.float.view.delay")
        intentFilter.addAction("sink.conn")
        intentFilter.addAction("sink.accept")
        intentFilter.addAction("sink.refuse")
        intentFilter.addAction("sink.busy")
        intentFilter.addAction("sink.error")
        intentFilter.addAction("wifi.conn.ok")
        intentFilter.addAction("wifi.lost")
        intentFilter.addAction("update.sink")
        intentFilter.addAction("cast.code.changed")
        intentFilter.addAction("show.newbie.guide")
        intentFilter.addAction("command.port.conn.fail")
        context?.let { LocalBroadcastManager.getInstance(it).registerReceiver(mLocalReceiver, intentFilter)
        }
    }

    /**
     * A tap sends a connect request for that row's sink and redraws the list. The reply arrives
     * later as sink.accept, sink.refuse, sink.busy or sink.error.
     */
    fun initListView() {
        mSinkAdapter = SinkAdapter(context)
        mListView!!.setAdapter(mSinkAdapter)
        mListView!!.setOnItemClickListener { parent, view, position, id ->
            Log.d(TAG, "onItemClick()     position = [$position], id = [$id]")
            sendConnectRequest(mSinkAdapter?.get(position))
            mSinkAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The sink becomes current even when MainService is not running. showStopCastDialog reads
     * current for its title, and the cancel and stop paths clear it.
     */
    fun sendConnectRequest(sink: Sink?) {
        Log.d(TAG, "sendConnectRequest: ")
        if (MainService.getInstance() != null) {
            MainService.getInstance().sendConnectRequest(sink)
        }
        SinkManager.get().current = sink
    }

    private val mLocalReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        @RequiresApi(Build.VERSION_CODES.Q)
        override fun onReceive(context: Context, intent: Intent) {
            Log.d(TAG, "onReceive() called with:  intent = [$intent]")
            when (intent.action) {
                "hide.float.view.delay" -> Handler().postDelayed({ CastApp.getInstance().alphaFloatingView() }, 5000)
                "wifi.lost" -> {
                    mSinkAdapter?.list?.clear()
                    SinkManager.get().clear()
                    updateUI()
                }
                "wifi.conn.ok" -> {
                }
                "cast.code.changed" -> {
                }
                "show.newbie.guide" -> {
                }
                "sink.conn" -> ToastHelper.showToast(4, context)
                "sink.accept" -> doStartCast()
                "sink.refuse" -> ToastHelper.showToast(5, context)
                "sink.busy" -> ToastHelper.showToast(8, context)
                "sink.error" -> ToastHelper.showToast(3, context)
                "local.cast.stopped" -> {
                    Log.d(TAG, "Action.LOCAL_CAST_STOPPED: from TANGO APP")
                    updateUI()
                    castStopped()
                    ToastHelper.showToast(2, context)
                }
                "update.sink" -> {

                    // Refreshes the adapter's data before notifying the list. updateUI then picks
                    // SEARCHING or LISTING from SinkManager's list size.
                    mSinkAdapter?.updateSink()
                    mSinkAdapter?.notifyDataSetChanged()
                    updateUI()
                }
                "local.cast.started" -> {
                    mCastButtonLayout?.setVisibility(View.VISIBLE)
                    mCastLayout?.setVisibility(View.GONE)
                }
                "command.port.conn.fail" -> ToastHelper.showToast(3, context)
                "start.app" -> {
                    val intent1 = Intent(context,PhoneMirrorFragment::class.java)
                    intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent1)
                }

            }
        }
    }

    /**
     * An empty SinkManager list gives SEARCHING, which falls to NOT_FOUND 10 s later if the list
     * is still empty. Any sinks give LISTING.
     */
    private fun updateUI() {
        if (SinkManager.get().sinkList.size == 0) {
            doUpdateUI(STATE.SEARCHING)
        } else {
            doUpdateUI(STATE.LISTING)
        }
    }

    @RequiresApi(29)
    fun showStopCastDialog() {
        Log.d(TAG, "showStopCastDialog() called")
        var builder: NiceDialog? = null
        val view: View = LayoutInflater.from(context).inflate(R.layout.home_break_link_dialog, null)
        if (context != null){
            builder = NiceDialog(context!!,view)
        }
        builder?.show()

        val title = view.findViewById<TextView>(R.id.title)
        if (SinkManager.get().current != null) {
            title.text = getString(R.string.ask_for_disconnect, SinkManager.get().current.name)
        } else {
            title.text = getString(R.string.ask_for_disconnect2)
        }
        val dlg: NiceDialog? = builder
        view.findViewById<View>(R.id.view1).setOnClickListener { v: View? -> dlg?.dismiss() }
        view.findViewById<View>(R.id.view3).setOnClickListener { v: View? ->
            dlg?.dismiss()
            DisplayService.INSTANCE?.stopStream()
            SinkManager.get().current = null
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun doStartCast() {
        Log.d(TAG, "doStartCast() ")
        val instance = DisplayService.INSTANCE
        if (!instance!!.isStreaming()) {
            val intent: Intent? = instance.sendIntent()
            startActivityForResult(intent ?:Intent(), LOCAL_MEDIA_PROJECTION_REQUEST_CODE)
        }
    }


    /**
     * EasyPermissions calls this again once every permission for request code 100 is granted. That
     * matches RC_REQUEST_ACCESS_FINE_LOCATION_PERM, which is passed to directRequestPermissions
     * below.
     */
    @AfterPermissionGranted(100)
    fun requiresPermissionLocationAndAudio() {
        if (EasyPermissions.hasPermissions(BaseApplication.getInstance(), *perms)) {
            // Already have permission, do the thing
            Log.d(TAG, "requiresPermissionLocation() called")
            BroadcastUtil.broadcast(BaseApplication.getInstance(), "wifi.conn.ok")
        } else {
            // Do not have permissions, request them now
            val request = PermissionRequest.Builder(this, 2004, *perms).build()
            val helper = request.helper
            helper.directRequestPermissions(RC_REQUEST_ACCESS_FINE_LOCATION_PERM, *perms)
        }
    }


    /**
     * Pairs requestNetwork and unregisterNetworkCallback one to one, so repeated switch toggles
     * neither register nor unregister the same callback twice.
     */
    private var isNetworkCallbackRegistered = false

    private fun requestNetwork() {
        if (isNetworkCallbackRegistered) return
        val manager = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // An empty builder asks for a default network. onAvailable and onLost then turn network
        // changes into wifi.conn.ok and wifi.lost broadcasts.
        val request = NetworkRequest.Builder().build()
        manager.requestNetwork(request, networkCallback)
        isNetworkCallbackRegistered = true
    }

    /**
     * Network coming back both announces wifi.conn.ok and starts MainService again, but the
     * service starts only while the switch is on.
     */
    private fun networkConnected() {
        Log.d(TAG, "networkConnected() called")
        BroadcastUtil.broadcast(BaseApplication.getInstance(), "wifi.conn.ok")

        if (binding?.swPhoneMirror?.isChecked == true) {
            MainService.intentToStart(BaseApplication.getInstance())
        }
    }

    private fun networkLost() {
        BroadcastUtil.broadcast(BaseApplication.getInstance(), "wifi.lost")
    }

    private val networkCallback: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                Log.d(TAG, "onAvailable()  network = [$network]")
                networkConnected()
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                Log.d(TAG, "onLost()  network = [$network]")
                networkLost()
            }
        }


    private fun unregisterNetworkCallback() {
        if (!isNetworkCallbackRegistered) return
        val manager = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.unregisterNetworkCallback(networkCallback)
        isNetworkCallbackRegistered = false
    }


    /**
     * Cleans up only if initProjectionScreen ran. The switch-off path may already have removed
     * both; the registration guard makes the network part a no-op in that case.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "9527 onDestroy() ### PhoneMirrorFragment")
        if (isNetworkAndLocalReceiverInit) {
            unregisterNetworkCallback()
            context?.let {
                LocalBroadcastManager.getInstance(it).unregisterReceiver(mLocalReceiver)
            }
        }
    }

    /**
     * Clears the current sink and shows the cast layout again. The list is redrawn so it reflects
     * that no sink is current.
     */
    private fun castStopped() {
        SinkManager.get().current = null
        mCastButtonLayout?.setVisibility(View.GONE)
        mCastLayout?.setVisibility(View.VISIBLE)

        SinkManager.get().current = null
        mSinkAdapter!!.notifyDataSetChanged()
    }

    /**
     * Checked together: hasPermissions is true only when all three are granted. The parameter of
     * the same name in onPermissionsDenied shadows this field.
     */
    val perms: Array<String> = arrayOf(
        Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Shows the settings dialog only when something was permanently denied. Otherwise nothing
     * happens, and turning the switch on again repeats the request.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setTitle("权限已经被您拒绝")
                .setRationale("如果不打开精准位置权限与录音权限则无法搜索到被投屏端设备,点击确定可再次去打开权限")
                .build().show()
        }
    }

    /**
     * EasyPermissions calls this with whatever subset was granted, so wifi.conn.ok can be
     * broadcast even when some of perms were refused.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // 可以在其他方法使用@AfterPermissionGranted
        BroadcastUtil.broadcast(BaseApplication.getInstance(),"wifi.conn.ok")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets EasyPermissions sort the results into onPermissionsGranted and onPermissionsDenied,
        // and call the @AfterPermissionGranted(100) method once all are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode,permissions,grantResults,this)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onResume() {
        super.onResume()
        if (binding?.swPhoneMirror?.isChecked == true) {
            MainService.intentToStart(BaseApplication.getInstance())
        }
        BroadcastUtil.broadcast(context, "discover.service")
        BroadcastUtil.broadcast(context, "update.sink")
        // 如果是已经投屏的状态-展示已连接投屏界面，需要用户点击断开投屏才能断开（非手机单方面断开）
        val instance = DisplayService.INSTANCE
        val streaming: Boolean = instance != null && instance.isStreaming()
        if (streaming) {
            mCastButtonLayout?.setVisibility(View.VISIBLE)
            mCastLayout?.setVisibility(View.GONE)
        }
    }

    fun startLoadingAnim() {
        Log.d(TAG, "开始执行 ### startLoadingAnim()")
        // Turns the circle a full 360° around its own centre every 1200 ms at constant speed,
        // repeating without end until cleared.
        val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.setDuration(1200)//设置动画持续时间
        animation.setFillAfter(true)
        animation.setRepeatMode(Animation.RESTART)
        animation.setInterpolator(LinearInterpolator())
        animation.setRepeatCount(Animation.INFINITE)
        binding?.ivCircle?.startAnimation(animation)
    }

    companion object {
        const val LOCAL_MEDIA_PROJECTION_REQUEST_CODE = 1 // 定义请求码
        const val RC_REQUEST_ACCESS_FINE_LOCATION_PERM = 100 // 定义请求码 （用于定位与录音权限申请）
    }
}
