/*
 * Builds Kable characteristic handles for the fitness machine service, the device information
 * service and the Tango custom service, plus a scanner that reports only devices advertising the
 * fitness machine service. Each handle pairs a service UUID string with a characteristic UUID
 * string taken from the profile enums. The handles are built once, when the file's top-level
 * properties are initialized, and hold no connection. Code with a connected Kable peripheral
 * passes them to its read, write or observe calls. The private profile value at the head of each
 * group supplies that group's service UUID, so a handle built from the wrong profile would target
 * the wrong service.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.benasher44.uuid.uuidFrom
import com.juul.kable.Characteristic
import com.juul.kable.Filter
import com.juul.kable.Scanner
import com.juul.kable.characteristicOf
import com.juul.kable.logs.Logging
import com.ralmeria.sdk.ble.profile.device.DeviceInfoCharacteristic
import com.ralmeria.sdk.ble.profile.device.DeviceInfoProfile
import com.ralmeria.sdk.ble.profile.ftms.FtmpProfile
import com.ralmeria.sdk.ble.profile.ftms.FtmsCharacteristic
import com.ralmeria.sdk.ble.profile.ftms.TangoCustomCharacteristic
import com.ralmeria.sdk.ble.profile.ftms.TangoCustomProfile

/**
 * Bluetooth Fitness Machine Service
 */
private val ftmpProfile: FtmpProfile = FtmpProfile.FitnessMachine
/**
 * Top-level properties in a file are initialized in text order, so ftmpProfile must stay declared
 * above every handle that reads it, or the handles would see it before it is set.
 */
val ftmsControlPointCharacteristic: Characteristic = characteristicOf(
    service = ftmpProfile.uuid,
    characteristic = FtmsCharacteristic.FitnessMachineControlPoint.profile.uuid
)
val ftmsStatusCharacteristic: Characteristic = characteristicOf(
    service = ftmpProfile.uuid,
    characteristic = FtmsCharacteristic.FitnessMachineStatus.profile.uuid
)
val ftmsTrainingStatusCharacteristic: Characteristic = characteristicOf(
    service = ftmpProfile.uuid,
    characteristic = FtmsCharacteristic.TrainingStatus.profile.uuid
)
val ftmsIndoorBikeDataCharacteristic: Characteristic = characteristicOf(
    service = ftmpProfile.uuid,
    characteristic = FtmsCharacteristic.IndoorBikeData.profile.uuid
)


/**
 * Every device information handle below takes its service UUID from this value, so each one
 * resolves only on devices that expose the device information service.
 */
private val deviceInfoProfile: DeviceInfoProfile = DeviceInfoProfile.DeviceInfo
val deviceInfoMeasurementNameCharacteristic: Characteristic = characteristicOf(
    service = deviceInfoProfile.uuid,
    characteristic = DeviceInfoCharacteristic.MeasurementName.profile.uuid
)
val deviceInfoModelNumberCharacteristic: Characteristic = characteristicOf(
    service = deviceInfoProfile.uuid,
    characteristic = DeviceInfoCharacteristic.ModelNumber.profile.uuid
)
val deviceInfoSerialNumberCharacteristic: Characteristic = characteristicOf(
    service = deviceInfoProfile.uuid,
    characteristic = DeviceInfoCharacteristic.SerialNumber.profile.uuid
)
val deviceInfoHardwareRevCharacteristic: Characteristic = characteristicOf(
    service = deviceInfoProfile.uuid,
    characteristic = DeviceInfoCharacteristic.HardwareRev.profile.uuid
)
val deviceInfoFirmwareRevCharacteristic: Characteristic = characteristicOf(
    service = deviceInfoProfile.uuid,
    characteristic = DeviceInfoCharacteristic.FirmwareRev.profile.uuid
)
val deviceInfoSoftwareRevCharacteristic: Characteristic = characteristicOf(
    service = deviceInfoProfile.uuid,
    characteristic = DeviceInfoCharacteristic.SoftwareRev.profile.uuid
)
val deviceInfoSystemIdCharacteristic: Characteristic = characteristicOf(
    service = deviceInfoProfile.uuid,
    characteristic = DeviceInfoCharacteristic.SystemId.profile.uuid
)

/**
 * Although it is listed after the device information group, this handle uses the fitness machine
 * service UUID.
 */
val ftmsSupportedResistanceLevelRangeCharacteristic: Characteristic = characteristicOf(
    service = ftmpProfile.uuid,
    characteristic = FtmsCharacteristic.SupportedResistanceLevelRange.profile.uuid
)

/**
 * This characteristic comes from FtmsCharacteristic and lives under the fitness machine service,
 * not under the separate Tango custom service declared next.
 */
val ftmsTangoExtensionDataCharacteristic: Characteristic = characteristicOf(
    service = ftmpProfile.uuid,
    characteristic = FtmsCharacteristic.TangoExtensionData.profile.uuid
)

/**
 * The Tango handles below share this vendor service UUID, which differs from the fitness machine
 * one. A device must expose that service for reads or writes through these handles to resolve.
 */
private val tangoCustomProfile: TangoCustomProfile = TangoCustomProfile.TangoCustomBtServer
val tangoResistanceAndUserInfoCharacteristic: Characteristic = characteristicOf(
    service = tangoCustomProfile.uuid,
    characteristic = TangoCustomCharacteristic.ResistanceAndUserInfoFeatures.profile.uuid
)
val tangoBuzzerWirelessChargingCharacteristic: Characteristic = characteristicOf(
    service = tangoCustomProfile.uuid,
    characteristic = TangoCustomCharacteristic.BuzzerWirelessChargingFeatures.profile.uuid
)
val tangoFaultCodeReportCharacteristic: Characteristic = characteristicOf(
    service = tangoCustomProfile.uuid,
    characteristic = TangoCustomCharacteristic.FaultCodeReportFeatures.profile.uuid
)
val tangoDistanceAndCalorieCharacteristic: Characteristic = characteristicOf(
    service = tangoCustomProfile.uuid,
    characteristic = TangoCustomCharacteristic.DistanceAndCalorieFeatures.profile.uuid
)
val tangoBtNameCharacteristic: Characteristic = characteristicOf(
    service = tangoCustomProfile.uuid,
    characteristic = TangoCustomCharacteristic.TangoBtNameFeatures.profile.uuid
)
val tangoProduceTestCharacteristic: Characteristic = characteristicOf(
    service = tangoCustomProfile.uuid,
    characteristic = TangoCustomCharacteristic.ProduceTestFeatures.profile.uuid
)
val tangoAdValueCheckCharacteristic: Characteristic = characteristicOf(
    service = tangoCustomProfile.uuid,
    characteristic = TangoCustomCharacteristic.ADValueCheckFeatures.profile.uuid
)
val tangoLowerControlFwUpgradeCharacteristic: Characteristic = characteristicOf(
    service = tangoCustomProfile.uuid,
    characteristic = TangoCustomCharacteristic.LowerControlFwUpgradeFeatures.profile.uuid
)

/**
 * It uses the same scanner name as the other device packages, so which one a caller gets depends
 * on its import.
 */
val scanner = Scanner {
    logging {
        // The Events level logs scanner events but not the byte payloads that the Data level would
        // add.
        level = Logging.Level.Events
    }
    // uuidFrom parses the profile's UUID string, because Filter.Service takes a Uuid while
    // characteristicOf above takes the strings as they are.
    filters = listOf(Filter.Service(uuidFrom(FtmpProfile.FitnessMachine.uuid)))
}
