/*
 * Mutable holder pairing an integer isAdmin value, default 0, with optional UserAuthDataInfo.
 */
package com.caldavan.tango.entity.user

class UserAuthInfo{
    var isAdmin = 0
    var userAuthInfo : UserAuthDataInfo? = null
}
