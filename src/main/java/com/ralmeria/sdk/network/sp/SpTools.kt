/*
 * Wraps the private preferences file shared_prf. clear and remove commit their edits with apply,
 * and preference returns a typed Preference for a key with a default.
 */
package com.ralmeria.sdk.network.sp

import android.content.Context
import android.content.SharedPreferences

class SpTools(ctx: Context) {
    private val sp: SharedPreferences = ctx.getSharedPreferences("shared_prf", Context.MODE_PRIVATE)

    fun clear() {
        // apply() updates memory at once and writes to disk in the background, reporting no
        // failure.
        sp.edit().clear().apply()
    }

    fun contains(key: String): Boolean {
        return sp.contains(key)
    }


    fun <T> preference(key: String, defValue: T): Preference<T> {
        return Preference(sp, key, defValue)
    }

    fun remove(key: String) {
        sp.edit().remove(key).apply()
    }
}
