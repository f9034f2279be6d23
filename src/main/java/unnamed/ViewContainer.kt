/*
 * Contract for types that expose a nullable container View.
 */
package unnamed

import android.view.View

interface ViewContainer {
    val containerView: View?
}
