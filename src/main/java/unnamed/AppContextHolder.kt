/*
 * Holds one global Android Context; reading it before assignment throws.
 */
package unnamed

import android.content.Context

lateinit var applicationContext: Context
