/*
 * Extension helpers for byte data: Base64 text encoding, stripping a leading video start code of
 * bytes 0,0,0,1 or 0,0,1 from a buffer, and writing a Long big-endian into a slice of an array.
 */
package unnamed

import android.util.Base64
import java.nio.ByteBuffer

fun ByteArray.encodeToString(flags: Int = Base64.NO_WRAP): String {
    return Base64.encodeToString(this, flags)
}


/**
 * Copies everything from position startCodeSize up to capacity, so a buffer 0,0,0,1,X,Y gives
 * [X,Y]; the buffer's position is moved as a side effect.
 */
fun ByteBuffer.getData(): ByteArray {
    val startCodeSize = this.getVideoStartCodeSize()
    val length = this.capacity() - startCodeSize
    val data = ByteArray(length)
    this.position(startCodeSize)
    this.get(data, 0, length)
    return data
}

/**
 * Returns 4 for a leading 0,0,0,1, 3 for 0,0,1 and 0 otherwise, reading absolute indices without
 * moving the position.
 */
fun ByteBuffer.getVideoStartCodeSize(): Int {
    return if (this[0].toInt() == 0 &&
        this[1].toInt() == 0 &&
        this[2].toInt() == 0 &&
        this[3].toInt() == 1
    ) {
        4
    } else if (this[0].toInt() == 0 &&
        this[1].toInt() == 0 &&
        this[2].toInt() == 1
    ) {
        3
    } else {
        0
    }
}

/**
 * Fills this[begin until end] big-endian, lowest byte at end-1; 0x0102 with begin 0, end 4 gives
 * 00 00 01 02, and higher bytes that do not fit are dropped.
 */
fun ByteArray.setLong(data: Long, begin: Int, end: Int) {
    var datas = data
    for (i in end - 1 downTo begin) {
        this[i] = ((datas % 256).toByte())
        datas = datas shr 8
    }
}
