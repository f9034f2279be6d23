package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws a QR code of the given text into a black-on-white bitmap.
 */
object QRCodeUtils {

    /**
     * With noMargin the code fills the whole bitmap; otherwise it keeps the standard quiet zone.
     * Returns null when the text can't be encoded.
     */
    fun createQRImage(content: String, width: Int, height: Int, noMargin: Boolean): Bitmap? {
        val hints = hashMapOf<EncodeHintType, Any>(EncodeHintType.CHARACTER_SET to "UTF-8")
        if (noMargin) {
            hints[EncodeHintType.MARGIN] = 0
        }
        val matrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        } catch (e: WriterException) {
            return null
        }
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
