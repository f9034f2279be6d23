/*
 * Builds an ACTION_SEND intent for the builder's file URI and type, grants the receiving app read
 * access to that URI, and wraps it in a chooser with the builder's title.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens the system share sheet for one file, optionally for a result.
 */
class SystemShare private constructor(private val builder: Builder) {

    fun shareBySystem() {
        // Without an activity nothing is shown.
        val activity = builder.activity ?: return
        val send = Intent(Intent.ACTION_SEND)
            .setType(builder.contentType)
            .putExtra(Intent.EXTRA_STREAM, builder.shareFileUri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(send, builder.title)
        // -1, the default, means no result is wanted; any other code returns the result to the
        // activity's onActivityResult with that code.
        if (builder.requestCode != -1) {
            activity.startActivityForResult(chooser, builder.requestCode)
        } else {
            activity.startActivity(chooser)
        }
    }

    class Builder(internal val activity: Activity?) {
        /**
         * Any type unless setContentType narrows it.
         */
        internal var contentType: String = "*/*"
        internal var shareFileUri: Uri? = null
        internal var title: String? = null
        internal var requestCode: Int = -1

        fun setContentType(contentType: String) = apply { this.contentType = contentType }

        fun setShareFileUri(shareFileUri: Uri?) = apply { this.shareFileUri = shareFileUri }

        fun setTitle(title: String?) = apply { this.title = title }

        fun setOnActivityResult(requestCode: Int) = apply { this.requestCode = requestCode }

        fun build() = SystemShare(this)
    }
}
