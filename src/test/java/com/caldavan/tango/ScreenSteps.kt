package com.caldavan.tango

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.utils.lastClickTime as appLastClickTime
import com.cydefen.lib_mvvm.widget.lastClickTime as baseLastClickTime
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import unnamed.EventBusHelper
import java.time.Duration

/** Runs the main looper (and lets IO work and the stand-in server answer) until [done] or about 15 s; [why] tells what was seen. */
fun waitFor(why: () -> Any? = { "" }, done: () -> Boolean) {
    var ok = done() // asked once a round: done may consume what it finds
    var rounds = 300
    while (!ok && rounds-- > 0) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        ok = done()
    }
    assertTrue("timed out ${why()}", ok)
}

/** A finger's tap at the middle of this view (at [y] in it, from its top) once it is laid out: down and up through its
 *  window's decor view, so whatever lies there takes it. */
fun View.tap(y: View.() -> Float = { height / 2f }) {
    waitFor { isLaidOut } // once the page is on the screen
    val at = IntArray(2).also(::getLocationInWindow)
    val now = SystemClock.uptimeMillis()
    rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + width / 2f, at[1] + y(), 0))
    rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, at[0] + width / 2f, at[1] + y(), 0))
}

/** The first view under this one (itself included) that shows [text]. */
fun View.withText(text: String): View? {
    if (this is TextView && this.text.toString() == text) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
    return null
}

/** The row at [position] once the list holds it, scrolled into view. */
fun RecyclerView.row(position: Int): View {
    var row: View? = null
    waitFor { scrollToPosition(position); row = findViewHolderForAdapterPosition(position)?.itemView; row != null }
    return row!!
}

/**
 * The row's child view [id] (the row itself for View.NO_ID) once the list holds at least [position] + 1
 * items, counted after the list's header rows; a list nothing has laid out yet (a pager's page) is laid out.
 */
fun RecyclerView.row(position: Int, id: Int): View {
    val rows = adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
    waitFor({ "rows: ${rows.data.size}" }) { rows.data.size > position }
    val at = position + rows.headerLayoutCount
    if (findViewHolderForAdapterPosition(at) == null) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }
    val holder = findViewHolderForAdapterPosition(at)
        ?: throw AssertionError("no row: attached=$isAttachedToWindow lm=$layoutManager children=$childCount ${width}x$height shown=$isShown")
    return if (id == View.NO_ID) holder.itemView else holder.itemView.findViewById(id)
}

/** The intent as another activity receives it on a device: its extras parcelled and read back. */
fun Intent.delivered(): Intent {
    val parcel = android.os.Parcel.obtain()
    try {
        writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(RuntimeEnvironment.getApplication().classLoader); extras?.size() }
    } finally { parcel.recycle() }
}

/** The next activity the app starts. */
fun nextStarted(): Intent {
    var next: Intent? = null
    waitFor { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
    return next!!
}

/** The next started activity of [cls] (others started before it are passed over). */
fun nextStartedOf(cls: Class<*>): Intent {
    var next: Intent? = null
    waitFor { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next?.component?.className == cls.name }
    return next!!
}

/**
 * What a new process of the app starts with, which tests in one JVM don't get by themselves: a clock
 * past the app's one-second click throttle (Robolectric's starts near 0; a phone's is long past it),
 * and the app's shared last-click times cleared (a test's clock may be behind an earlier test's).
 * As on a phone, only activities the manifest declares can be started.
 */
fun freshStart() {
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
    // and the phone's own apps that the app hands work to, which Robolectric lacks: launcher, dialer, share sheet, browser, settings
    installApp("com.android.launcher", IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_HOME) })
    installApp("com.android.dialer", IntentFilter(Intent.ACTION_CALL).apply { addDataScheme("tel") })
    installApp("com.android.intentresolver", IntentFilter(Intent.ACTION_CHOOSER))
    installApp("com.android.browser", IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https") })
    installApp("com.android.settings", IntentFilter().apply {
        listOf(Settings.ACTION_APP_NOTIFICATION_SETTINGS, Settings.ACTION_BLUETOOTH_SETTINGS, Settings.ACTION_LOCATION_SOURCE_SETTINGS,
            Settings.ACTION_WIRELESS_SETTINGS, BluetoothAdapter.ACTION_REQUEST_ENABLE).forEach(::addAction)
    })
    installApp("com.android.settings", IntentFilter().apply {
        addAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS); addAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION); addDataScheme("package")
    })
    ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
    appLastClickTime = 0
    baseLastClickTime = 0
}

/** An app on this phone whose activity takes [filter]'s intents (started ones: category DEFAULT). */
fun installApp(packageName: String, filter: IntentFilter) {
    val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    val activity = ComponentName(packageName, "$packageName.MainActivity")
    packages.addActivityIfNotPresent(activity)
    packages.addIntentFilterForActivity(activity, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
}

/**
 * A screen test of the real app: a fresh start before each test; after it, the pages it opened go as a
 * user leaves them, newest first (their sockets and collectors end with them), and Koin stops for the
 * next test's TangoApplication.
 */
abstract class ScreenTest {
    protected val app get() = RuntimeEnvironment.getApplication()
    protected val started = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun startFresh() = freshStart()

    @After
    fun leavePages() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() }; EventBusHelper.getDefault().unregister(it.get()) }
        stopKoin()
    }

    protected fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().also { started += it }.get()
}
