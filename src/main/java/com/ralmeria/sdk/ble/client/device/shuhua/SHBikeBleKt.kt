/*
 * Builds Kable handles for two characteristics of the SHService.DateAccess service, and a scanner
 * for these bikes.
 */
package com.ralmeria.sdk.ble.client.device.shuhua

import com.benasher44.uuid.uuidFrom
import com.juul.kable.Characteristic
import com.juul.kable.Filter
import com.juul.kable.Scanner
import com.juul.kable.characteristicOf
import com.juul.kable.logs.Logging
import com.ralmeria.sdk.ble.profile.shuhua.SHCharacteristic
import com.ralmeria.sdk.ble.profile.shuhua.SHService

private val shService = SHService.DateAccess
/**
 * SHCharacteristic supplies uuid directly, while the other profile enums go through profile.uuid.
 */
val shActionStatusCharacteristic: Characteristic = characteristicOf(
    service = shService.uuid,
    characteristic = SHCharacteristic.ActionStatus.uuid
)
val shBikeDataCharacteristic: Characteristic = characteristicOf(
    service = shService.uuid,
    characteristic = SHCharacteristic.BikeData.uuid
)

val scanner = Scanner {
    logging {
        level = Logging.Level.Events
    }
    // The filter matches the GenericAccess service UUID, not the DateAccess service that the
    // handles above point at.
    filters = listOf(Filter.Service(uuidFrom(SHService.GenericAccess.uuid)))

}
