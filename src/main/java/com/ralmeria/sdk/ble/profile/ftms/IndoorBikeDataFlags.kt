/*
 * Names the bits of the two-byte flags word at the start of an indoor bike data record.
 * convertBytesToFlags reads the set bits from a record's first two bytes, and convertFlagsToBytes
 * packs a list back into two bytes. getSizeByFlags uses IndoorBikeDataFields to work out how many
 * bytes a record with those flags takes.
 */
package com.ralmeria.sdk.ble.profile.ftms

import unnamed.toBitSet

/**
# Indoor Bike Data Flags

Bit positions of the flags field of an indoor bike data record.
 */
enum class IndoorBikeDataFlags(
	val bitNumber: Int,
	val present: Int
) {
	MoreData(0, 0),
	AverageSpeed(1, 1),
	InstantaneousCadence(2, 1),
	AverageCadence(3, 1),
	TotalDistance(4, 1),
	ResistanceLevel(5, 1),
	InstantaneousPower(6, 1),
	AveragePower(7, 1),
	ExpendedEnergy(8, 1),
	HeartRate(9, 1),
	MetabolicEquivalent(10, 1),
	ElapsedTime(11, 1),
	RemainingTime(12, 1);

	companion object {
		fun getEnum(bitNumber: Int) =
			IndoorBikeDataFlags.entries.firstOrNull { it.bitNumber == bitNumber }

		fun convertBytesToFlags(bytes: ByteArray): List<IndoorBikeDataFlags> {
			val flags = mutableListOf<IndoorBikeDataFlags>()
			// Only the first two bytes are read, and copyOfRange throws if fewer than two are
			// given.
			val bitSet = bytes.copyOfRange(0, 2).toBitSet()
			for (i in 0 until bitSet.size()) {
				if (bitSet[i]) {
					getEnum(i)?.let {
						flags.add(it)
					}
				}
			}
			return flags.toList()
		}

		fun convertFlagsToBytes(flags: List<IndoorBikeDataFlags>): ByteArray {
			val maxBytes = IndoorBikeDataFlags.entries.toTypedArray().maxByOrNull { it.bitNumber }
			// The highest bitNumber is 12, so 12 / 8 + 1 = 2 bytes. HeartRate (9) sets bit 1 of
			// byte 1, giving 0x00 0x02.
			val bytes = ByteArray((maxBytes?.bitNumber ?: 0) / Byte.SIZE_BITS + 1)
			for (flag in flags) {
				bytes[flag.bitNumber / Byte.SIZE_BITS] =
					(bytes[flag.bitNumber / Byte.SIZE_BITS].toInt() or (1 shl (flag.bitNumber % Byte.SIZE_BITS))).toByte()
			}
			return bytes
		}

		fun getSizeByFlags(flags: List<IndoorBikeDataFlags>): Int {

			// Example: HeartRate with InstantaneousPower gives 2 (flags) + 2 (speed, always
			// counted through MoreData) + 2 (power) + 1 (heart rate) = 7 bytes.
			var size = IndoorBikeDataFields.Flags.byteSize
			IndoorBikeDataFields.entries
				.toTypedArray()
				.filter { flags.contains(it.flag) || it.flag == MoreData }
				.forEach { size += it.byteSize }
			return size
		}
	}
}
