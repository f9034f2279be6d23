/*
 * Privacy setting keys, each holding its own name as its type string.
 */
package com.caldavan.tango.entity.user

enum class PRIVACY_INFO(type: String) {
    SHOW_SEX("SHOW_SEX"),
    ALLOW_LOOK_ME("ALLOW_LOOK_ME"),
    FRIENDS_RECOMMEND("FRIENDS_RECOMMEND");

    var type: String = ""

    init {
        this.type = type
    }

}
