/*
 * Pairs an advertising URL with its photo URL as a TangoEntity.
 */
package com.caldavan.tango.entity.user

import com.caldavan.tango.entity.base.TangoEntity

class AdvertisingBean(
    var advertisingUrl: String,
    var advertisingPhotoUrl: String
) : TangoEntity
