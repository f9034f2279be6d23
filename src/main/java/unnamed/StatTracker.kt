/*
 * Forwards Activity resume and pause to MobclickAgent, which marks where sessions start and end;
 * register hooks these callbacks into the app once, and nothing is reported until initialized()
 * has been called.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent

/**
 * 统计：页面采集为手动模式后，由此按 Activity 的生命周期上报会话的开始与结束
 */
class StatTracker private constructor() : Application.ActivityLifecycleCallbacks {

    var isInitialized = false
        private set
    /**
     * Keeps the same callbacks from being added twice, which would report every resume and pause
     * twice.
     */
    private var registered = false

    fun initialized() {
        isInitialized = true
    }

    fun register() {
        if (registered) return
        registered = true
        Utils.getApp().registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        // Resumes before initialized() are dropped, not queued.
        if (isInitialized) MobclickAgent.onResume(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (isInitialized) MobclickAgent.onPause(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * Created on the first getInstance call.
         */
        private val tracker by lazy { StatTracker() }

        @JvmStatic
        fun getInstance(): StatTracker = tracker
    }
}
