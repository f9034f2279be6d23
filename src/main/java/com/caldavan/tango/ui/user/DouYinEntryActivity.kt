package com.caldavan.tango.ui.user

import android.app.Activity
import android.os.Bundle

/**
 * The entry DouYin returns to after a share (the share request's callerLocalEntry names it). The app
 * takes no action on the share's result, so this goes straight back to the page that shared.
 */
class DouYinEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
