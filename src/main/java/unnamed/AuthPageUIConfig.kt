package unnamed

import android.app.Activity
import com.umeng.umverify.UMVerifyHelper

/**
 * The one-tap login page's look, set on the verify helper before the page is requested;
 * release drops the page once the login has an answer.
 */
class AuthPageUIConfig(private var activity: Activity?, private var helper: UMVerifyHelper?) {

    fun configAuthPage() {
        // The page asks the user to tick the agreement box over the whole check area.
        helper?.expandAuthPageCheckedScope(true)
    }

    fun release() {
        helper?.quitLoginPage()
        helper = null
        activity = null
    }
}

object AuthPageUIConfigFactory {
    fun init(activity: Activity, helper: UMVerifyHelper?): AuthPageUIConfig = AuthPageUIConfig(activity, helper)
}
