/*
 * Holds three mutable nullable credential strings, each null until assigned.
 */
package com.caldavan.tango.entity.user

class AliAccessKeyInfo {
    var security_token: String? = null

    var access_key_id: String? = null

    var access_key_secret: String? = null
}
