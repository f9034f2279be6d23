/*
 * Wraps a mutable, nullable list of config items, null until assigned.
 */
package com.caldavan.tango.entity.base

class CommonConfigBean {
    var list: List<CommonConfigItemBean>? = null
}
