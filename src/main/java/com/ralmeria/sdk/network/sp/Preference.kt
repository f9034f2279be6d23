package com.ralmeria.sdk.network.sp

import android.content.SharedPreferences

/**
 * One key of [sp]: toString gives its stored value as text, or [defValue] while none is stored.
 */
class Preference<T>(private val sp: SharedPreferences, private val key: String, private val defValue: T) {

    override fun toString(): String = when (defValue) {
        is Long -> sp.getLong(key, defValue)
        is Int -> sp.getInt(key, defValue)
        is Boolean -> sp.getBoolean(key, defValue)
        is Float -> sp.getFloat(key, defValue)
        else -> sp.getString(key, defValue?.toString())
    }.toString()
}
