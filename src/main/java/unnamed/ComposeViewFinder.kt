/*
 * Both getters forward to a find method, and each find method returns null for any view tree as
 * written, so callers here always get null and must handle that case.
 */
package unnamed

import android.view.View
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewRootForInspector

object ComposeViewFinder {

    fun getComposeView(viewTree: ViewRootForInspector): AbstractComposeView? {
        return findComposeView(viewTree)
    }

    fun getRootView(viewTree: ViewRootForInspector): View? {
        return findRootView(viewTree)
    }

    fun findComposeView(viewTree: ViewRootForInspector): AbstractComposeView? {
        return null
    }

    fun findRootView(viewTree: ViewRootForInspector): View? {
        return null
    }
}
