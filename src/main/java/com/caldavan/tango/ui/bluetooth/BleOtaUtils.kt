package com.caldavan.tango.ui.bluetooth

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * Helpers of the lower-controller firmware update: where the package is kept, its check, the
 * version order, and the firmware cut into XMODEM packets (packet number, CRC-16 big-endian).
 */
object BleOtaUtils {

    /** Callers written for the class form (`BleOtaUtils.instance.x`) reach this same object. */
    val instance: BleOtaUtils
        get() = this

    /** Where downloaded firmware packages are kept. */
    val UPGRADE_CACHE_DIR: String
        get() = Utils.getApp().cacheDir.absolutePath + File.separator + "upgrade"

    /** Where the lower-controller package is unpacked. */
    val DOWN_CTR_CACHE_DIR: String
        get() = UPGRADE_CACHE_DIR + File.separator + "downCtr"

    /** Whether the file at [path] has the MD5 [md5] (hex, any case); false when either is missing. */
    fun isMd5Match(md5: String?, path: String): Boolean =
        !md5.isNullOrEmpty() && File(path).isFile && FileUtils.getFileMD5ToString(path).equals(md5, ignoreCase = true)

    /** Compares dotted versions part by part as numbers: positive when [v1] is newer, 0 when equal. */
    fun compareVersions(v1: String, v2: String): Int {
        val a = v1.trim().removePrefix("V").removePrefix("v").split(".")
        val b = v2.trim().removePrefix("V").removePrefix("v").split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    /** The file's bytes as upper-case hex, two characters a byte. */
    fun readBinFile2String(file: File): String = file.readBytes().joinToString("") { "%02X".format(it) }

    /** [hex] cut into packets of [size] bytes each (the last may be shorter). */
    fun hexStrToStrArr(hex: String, size: Int): Array<String> = hex.chunked(size * 2).toTypedArray()

    /** The packet number as one byte (it wraps after 255, as XMODEM's does). */
    fun intToUInt8(value: Int): Byte = (value and 0xFF).toByte()

    /** A 16-bit value as two bytes, high byte first. */
    fun intToUInt16BE(value: Int): ByteArray = byteArrayOf((value shr 8 and 0xFF).toByte(), (value and 0xFF).toByte())
}
