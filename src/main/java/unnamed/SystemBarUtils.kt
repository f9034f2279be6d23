package unnamed

import android.app.Activity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * 系统栏工具: the bars a full-screen page (riding, video, heart rate) hides.
 */
object SystemBarUtils {

    /**
     * Hides the support action bar when [actionBar], and the status bar when [statusBar].
     */
    fun hideSupportActionBar(activity: Activity, actionBar: Boolean, statusBar: Boolean) {
        if (actionBar) {
            (activity as? AppCompatActivity)?.supportActionBar?.hide()
        }
        if (statusBar) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * 隐藏虚拟按键: hides the navigation bar; a swipe shows it for a while.
     */
    fun hideNavKey(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.navigationBars())
        }
    }

    /**
     * Tells [listener] each time the navigation bar of [activity] shows or hides.
     */
    fun onNavigationBarChanged(activity: Activity, listener: NavigationStateListener) {
        var shown: Boolean? = null
        ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView) { view, insets ->
            val isShown = insets.isVisible(WindowInsetsCompat.Type.navigationBars())
            if (isShown != shown) {
                shown = isShown
                listener.onNavigationState(isShown, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            }
            ViewCompat.onApplyWindowInsets(view, insets)
        }
    }

    /**
     * A price without trailing zeros: "12.50" shows as 12.5, "12.00" as 12; text that is no number
     * stays as it is.
     */
    fun formatPriceShow(price: String): String =
        price.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: price
}
