package com.caldavan.tango

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.io.File
import java.time.Duration

/**
 * The app's start (not a test; the README's start command runs it): Android's host here is
 * Robolectric, which creates the manifest's application (TangoApplication); this launches the
 * manifest's launcher activity with the stand-in backend listening, lets the app's own timers run,
 * and follows it to each screen it opens by itself. Each screen and dialog it reaches is printed
 * (activity, texts shown) and saved as a picture in target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val out = File("target/start").apply { mkdirs() }
    private var shots = 0

    @Test
    fun start() {
        StandInServer.shared
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        var dialog: Dialog? = null
        var shown: Any? = null
        var quietSince = System.currentTimeMillis()
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 8_000) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { next ->
                val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(cls, next).setup().get()
            }
            dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            val screen: Any = dialog ?: activity
            if (screen !== shown) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                shown = screen
                quietSince = System.currentTimeMillis()
                show(activity, dialog)
            }
        }
    }

    private fun show(activity: Activity, dialog: Dialog?) {
        val name = activity.javaClass.simpleName + (dialog?.let { " + " + it.javaClass.simpleName } ?: "")
        val root = dialog?.window?.decorView ?: activity.window.decorView
        val texts = mutableListOf<String>()
        collect(root, texts)
        println("screen: $name")
        texts.forEach { println("  $it") }
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File(out, "%02d-%s.png".format(++shots, name.replace(" + ", "-")))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  picture: ${file.path}")
        }
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
