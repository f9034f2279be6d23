package com.caldavan.tango

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.ui.login.InputAuthCodeFragment
import com.caldavan.tango.ui.login.InputNameForLoginFragment
import com.caldavan.tango.ui.login.LoginActivity
import com.caldavan.tango.ui.login.PerfectBaseInfoFragment
import com.caldavan.tango.ui.main.MainActivity
import com.caldavan.tango.widget.LoginSwitchView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.cydefen.lib_mvvm.base.ContainerActivity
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
 * (activity, texts shown) and saved as a picture in target/start/. Where the app waits for a person,
 * [act] does what one would: agree to the privacy guide, log in with a phone number and the code the
 * stand-in server sent, pick an avatar and a name, skip the profile, and look at each main tab.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val phone = "13800000000"
    private val out = File("target/start").apply { mkdirs() }
    private var shots = 0

    @Test
    fun start() {
        StandInServer.shared
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).checkActivities(true) // as a phone does: only activities the manifest declares start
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
                acted = false
            }
            if (!acted) acted = act(activity, dialog)
        }
    }

    private var acted = false

    /** A person's step on the screen shown; false while what they need isn't there yet. */
    private fun act(activity: Activity, dialog: Dialog?): Boolean {
        val root = dialog?.window?.decorView ?: activity.window.decorView
        val fragment = (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull()
        when {
            dialog != null -> root.findViewById<View>(R.id.btn_agree)?.performClick()
                ?: root.findViewById<RecyclerView>(R.id.mRVAvatar)?.getChildAt(0)?.performClick() ?: return false
            activity is LoginActivity -> {
                activity.findViewById<LoginSwitchView>(R.id.switchView).getTabAt(0)!!.select()
                activity.findViewById<EditText>(R.id.phoneInputView).setText(phone)
                activity.findViewById<View>(R.id.logoView).performClick()
                root.withText(activity.getString(R.string.login_get_code))!!.performClick()
            }
            fragment is InputAuthCodeFragment -> (activity.findViewById<ViewGroup>(R.id.mVerificationCodeInputView).getChildAt(0) as EditText)
                .setText(StandInServer.shared.backend.codes.getValue(phone))
            fragment is InputNameForLoginFragment -> {
                if (fragment.viewModel.updateAvatar == null) return activity.findViewById<View>(R.id.avatarImage).performClick()
                activity.findViewById<EditText>(R.id.nickNameInput).setText("Rider")
                activity.findViewById<View>(R.id.nextStepButton).performClick()
            }
            fragment is PerfectBaseInfoFragment -> root.withText(activity.getString(R.string.skip))!!.performClick()
            activity is MainActivity -> for (tab in listOf(R.id.mall_fragment, R.id.personal_fragment)) {
                activity.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = tab
                repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
                show(activity, null)
            }
        }
        return true
    }


    private fun show(activity: Activity, dialog: Dialog?) {
        val fragment = (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull()?.takeIf { activity is ContainerActivity }
        val name = activity.javaClass.simpleName + (fragment?.let { "-" + it.javaClass.simpleName } ?: "") + (dialog?.let { " + " + it.javaClass.simpleName } ?: "")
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
