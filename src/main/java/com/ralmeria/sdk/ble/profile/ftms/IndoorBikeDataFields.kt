/*
 * Describes each field of an indoor bike data record: the flag that makes it present, its byte
 * width, integer format, units and resolution. IndoorBikeDataFlags.getSizeByFlags adds up byteSize
 * over the entries a flags list selects. Changing a width or a flag here therefore changes the
 * record sizes it computes.
 */
package com.ralmeria.sdk.ble.profile.ftms

import com.ralmeria.sdk.ble.common.format.IntFormat

/**
# Indoor Bike Dat Fields

Layout of the fields in an indoor bike data record.
 */
@Suppress("MagicNumber")
enum class IndoorBikeDataFields(
	val flag: IndoorBikeDataFlags?,
	val byteSize: Int,
	val format: IntFormat,
	val units: String,
	val resolution: Double
) {
	/**
	 * Its flag is null, and a flags list never contains null. getSizeByFlags counts these 2 bytes
	 * only through its starting value.
	 */
	Flags(
		null,
		2,
		IntFormat.FORMAT_UINT16_LE,
		"",
		1.0
	),
	/**
	 * This field is tied to MoreData, so getSizeByFlags adds these 2 bytes whatever flags are
	 * passed.
	 */
	InstantaneousSpeed(
		IndoorBikeDataFlags.MoreData,
		2,
		IntFormat.FORMAT_UINT16_LE,
		"kph",
		0.01
	),
	AverageSpeed(
		IndoorBikeDataFlags.AverageSpeed,
		2,
		IntFormat.FORMAT_UINT16_LE,
		"kph",
		0.01
	),
	InstantaneousCadence(
		IndoorBikeDataFlags.InstantaneousCadence,
		2,
		IntFormat.FORMAT_UINT16_LE,
		"rpm",
		0.5
	),
	AverageCadence(
		IndoorBikeDataFlags.AverageCadence,
		2,
		IntFormat.FORMAT_UINT16_LE,
		"rpm",
		0.5
	),
	TotalDistance(
		IndoorBikeDataFlags.TotalDistance,
		3,
		IntFormat.FORMAT_UINT24_LE,
		"m",
		1.0
	),
	/**
	 * These three fields are signed 16-bit, unlike the unsigned fields around them.
	 */
	ResistanceLevel(
		IndoorBikeDataFlags.ResistanceLevel,
		2,
		IntFormat.FORMAT_SINT16_LE,
		"unitless",
		1.0
	),
	InstantaneousPower(
		IndoorBikeDataFlags.InstantaneousPower,
		2,
		IntFormat.FORMAT_SINT16_LE,
		"W",
		1.0
	),
	AveragePower(
		IndoorBikeDataFlags.AveragePower,
		2,
		IntFormat.FORMAT_SINT16_LE,
		"W",
		1.0
	),
	/**
	 * TotalEnergy, EnergyPerHour and EnergyPerMinute all depend on ExpendedEnergy, so that one
	 * flag adds 2 + 2 + 1 = 5 bytes.
	 */
	TotalEnergy(
		IndoorBikeDataFlags.ExpendedEnergy,
		2,
		IntFormat.FORMAT_UINT16_LE,
		"kcal",
		1.0
	),
	EnergyPerHour(
		IndoorBikeDataFlags.ExpendedEnergy,
		2,
		IntFormat.FORMAT_UINT16_LE,
		"kcal",
		1.0
	),
	EnergyPerMinute(
		IndoorBikeDataFlags.ExpendedEnergy,
		1,
		IntFormat.FORMAT_UINT8,
		"kcal",
		1.0
	),
	HeartRate(
		IndoorBikeDataFlags.HeartRate,
		1,
		IntFormat.FORMAT_UINT8,
		"bpm",
		1.0
	),
	/**
	 * A one-byte unsigned raw value in steps of 0.1 covers 0 to 25.5.
	 */
	MetabolicEquivalent(
		IndoorBikeDataFlags.MetabolicEquivalent,
		1,
		IntFormat.FORMAT_UINT8,
		"me",
		0.1
	),
	ElapsedTime(
		IndoorBikeDataFlags.ElapsedTime,
		2,
		IntFormat.FORMAT_UINT16_LE,
		"s",
		1.0
	),
	RemainingTime(
		IndoorBikeDataFlags.RemainingTime,
		2,
		IntFormat.FORMAT_UINT16_LE,
		"s",
		1.0
	);
}
