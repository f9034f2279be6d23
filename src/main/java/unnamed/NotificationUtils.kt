/*
 * isNotificationEnabled asks NotificationManagerCompat. openPush builds a settings Intent suited
 * to the running Android version and starts it from the given activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/** Whether the app may post notifications, and the system page where the user turns them on. */
object NotificationUtils {

    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun openPush(activity: Activity) {
        // From Android O the app's notification page takes the package as an extra. Older versions
        // open the app details page by a package URI.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(android.net.Uri.fromParts("package", activity.packageName, null))
        }
        activity.startActivity(intent)
    }
}
