/*
 * Maps the bits of a fitness machine type bit field to machine kinds and back. convertBytesToFlags
 * turns received bytes into the list of kinds whose bit is set, and convertFlagsToBytes packs such
 * a list into bytes; both rely on bitNumber.
 */
package com.ralmeria.sdk.ble.profile.ftms

import unnamed.toBitSet

/**
# Huawei Fittness AD TYPE CHARACTERISTIC

Each constant is a bit position in the fitness AD type bit field.
 */
@Suppress("MagicNumber")
enum class HuaweiFitnessAdType(val bitNumber: Int) {
	TreadmillSupported(0),
	CrossTrainerSupported(1),
	StepClimberSupported(2),
	StairClimberSupported(3),
	RowerSupported(4),
	IndoorBikeSupported(5);

	companion object {
		fun getEnum(bitNumber: Int) =
			HuaweiFitnessAdType.entries.firstOrNull { it.bitNumber == bitNumber }

		fun convertBytesToFlags(bytes: ByteArray): List<HuaweiFitnessAdType> {
			val flags = mutableListOf<HuaweiFitnessAdType>()
			val bitSet = bytes.toBitSet()
			// A set bit with no constant makes getEnum return null, so that bit is dropped.
			for (i in 0 until bitSet.size()) {
				if (bitSet[i]) {
					getEnum(i)?.let {
						flags.add(it)
					}
				}
			}
			return flags.toList()
		}

		fun convertFlagsToBytes(flags: List<HuaweiFitnessAdType>): ByteArray {
			val maxBytes = HuaweiFitnessAdType.entries.toTypedArray().maxByOrNull { it.bitNumber }
			// The array holds the highest bitNumber divided by 8, plus 1, bytes: 5 / 8 + 1 = 1
			// byte. Bit n goes to byte n / 8 at position n % 8, so RowerSupported and
			// IndoorBikeSupported give 0x30. Repeated flags change nothing, because the bits are
			// ORed.
			val bytes = ByteArray((maxBytes?.bitNumber ?: 0) / Byte.SIZE_BITS + 1)
			for (flag in flags) {
				bytes[flag.bitNumber / Byte.SIZE_BITS] =
					(bytes[flag.bitNumber / Byte.SIZE_BITS].toInt() or (1 shl (flag.bitNumber % Byte.SIZE_BITS))).toByte()
			}
			return bytes
		}
	}
}
