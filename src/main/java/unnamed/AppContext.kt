package unnamed

import android.app.Application
import android.content.Context

/**
 * The application's context for code that has none at hand; init runs first, in InitUtil.
 */
object AppContext {
    private lateinit var applicationContext: Context

    fun init(app: Application) {
        applicationContext = app.applicationContext
    }

    val context: Context
        get() = applicationContext
}
