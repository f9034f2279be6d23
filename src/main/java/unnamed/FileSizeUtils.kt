package unnamed

import java.util.Locale

/**
 * 文件大小格式化, for the video cache.
 */
object FileSizeUtils {
    /**
     * [size] in bytes, in the largest unit that keeps it at least 1, with two decimals:
     * 512 shows as "512.00B", 1536 as "1.50KB", 3221225472 as "3.00GB".
     */
    fun formatFileSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit])
    }
}
