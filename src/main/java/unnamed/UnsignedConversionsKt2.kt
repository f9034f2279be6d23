/*
 * Private inline conversions to UInt. Byte, Short and Int keep their two's-complement bits, so -1
 * becomes 4294967295. Long keeps only its low 32 bits, and Float and Double are handed to
 * doubleToUInt.
 */
package unnamed

@WasExperimental(ExperimentalUnsignedTypes::class)
@SinceKotlin("1.5")
@InlineOnly
private inline fun Byte.toUInt(): UInt = toInt().toUInt()

@WasExperimental(ExperimentalUnsignedTypes::class)
@SinceKotlin("1.5")
@InlineOnly
private inline fun Short.toUInt(): UInt = toInt().toUInt()

@WasExperimental(ExperimentalUnsignedTypes::class)
@SinceKotlin("1.5")

@InlineOnly
private inline fun Int.toUInt(): UInt = UInt(this)

@WasExperimental(ExperimentalUnsignedTypes::class)
@SinceKotlin("1.5")
@InlineOnly
private inline fun Long.toUInt(): UInt = toInt().toUInt()

@WasExperimental(ExperimentalUnsignedTypes::class)
@SinceKotlin("1.5")
@InlineOnly
private inline fun Float.toUInt(): UInt = doubleToUInt(this.toDouble())

@WasExperimental(ExperimentalUnsignedTypes::class)
@SinceKotlin("1.5")
@InlineOnly
private inline fun Double.toUInt(): UInt = doubleToUInt(this)
