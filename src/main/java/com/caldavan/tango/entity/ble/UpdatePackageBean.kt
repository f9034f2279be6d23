package com.caldavan.tango.entity.ble

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A firmware package for the bike: what it is (type, version, md5, description), whether it must
 * be installed, and where and with which temporary OSS credentials it is downloaded.
 */
@Parcelize
data class UpdatePackageBean(
    var type: Int = 0,
    var version: String? = null,
    var version_id: String? = null,
    var version_name: String? = null,
    var description: String? = null,
    var update: Boolean? = null,
    var force_upgrade: Boolean? = null,
    var app_md5: String? = null,
    var url: String = "",
    var bucket: String = "",
    var access_key_id: String = "",
    var access_key_secret: String = "",
    var security_token: String = "",
) : Parcelable
