/*
 * Mutable holder of version, token and bar heights; heights start at zero.
 */
package com.caldavan.tango.entity.base

class AppInfo {
    var appVersion: String? = null
    var token: String? = null
    var statusBarHeight: Int = 0
    var navBarHeight: Int = 0
}
