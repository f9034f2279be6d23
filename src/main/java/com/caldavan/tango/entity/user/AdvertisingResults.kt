/*
 * Tells whether to show advertising, defaulting to false, with optional details.
 */
package com.caldavan.tango.entity.user

import com.caldavan.tango.entity.base.TangoEntity

class AdvertisingResults(var isShowAdvertising: Boolean = false, var info: AdvertisingBean?): TangoEntity
