/*
 * Counts started activities from the Application's lifecycle callbacks and reports the app as in
 * the foreground while that count is above zero. getInstance creates the single instance lazily,
 * under a lock with a second null check, and registers it on the application of the activity that
 * asks. Every other callback does nothing.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 应用前后台监听：记录应用是否在前台
 */
class AppMonitor private constructor(app: Application) : Application.ActivityLifecycleCallbacks {

    private var startedCount = 0

    val isForeground: Boolean get() = startedCount > 0

    init {
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // The floor at zero stops the count from going negative when a stop arrives without a
        // counted start.
        if (startedCount > 0) startedCount--
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @Volatile
        private var instance: AppMonitor? = null

        @JvmStatic
        fun getInstance(activity: Activity): AppMonitor =
            instance ?: synchronized(this) {
                instance ?: AppMonitor(activity.application).also {
                    instance = it
                    // The activity that asks is already started.
                    it.startedCount = 1
                }
            }
    }
}
