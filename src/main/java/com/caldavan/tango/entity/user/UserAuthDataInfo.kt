/*
 * Wraps an optional, mutable list of strings, null until assigned.
 */
package com.caldavan.tango.entity.user

import java.util.ArrayList

data class UserAuthDataInfo(var offlineActiveAuth : ArrayList<String>? = null)
