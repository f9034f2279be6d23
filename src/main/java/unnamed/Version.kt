/*
 * Holds a version number split into major, minor, patch and any extra parts, storing -1 for each
 * missing part. It supports compatibility checks, equality and ordering on the first three parts,
 * and dotted printing.
 */
package unnamed

/**
 * Missing components are stored as -1; Version(1, 4) gives patch -1 and prints as "1.4".
 */
abstract class Version(vararg numbers: Int) {
    /**
     * 得到版本号原始数组
     */
    val numbers: IntArray
    /**
     * 主版本号
     */
    val major: Int
    /**
     * 次版本号
     */
    val minor: Int
    /**
     * 子版本号
     */
    val patch: Int
    /**
     * 更多其他版本号
     */
    val extraNumbers: List<Int>

    init {
        this.numbers = numbers
        // getOrNull supplies -1 when fewer numbers were given, so Version(2) has minor and patch
        // -1.
        this.major = numbers.getOrNull(0) ?: -1
        this.minor = numbers.getOrNull(1) ?: -1
        this.patch = numbers.getOrNull(2) ?: -1
        this.extraNumbers = if (numbers.size > 3)
            // Copies the parts after the third into a separate list. Equality and hashing use this
            // list, not the raw array.
            numbers.asList().subList(3, numbers.size).toList()
        else
            emptyList()
    }

    /**
     * 相比我们的版本，是否兼容?
     */
    fun isCompatibleWith(ourVersion: Version): Boolean {
        // With major 0, only the same minor counts, so 0.3 against our 0.3 is true but against 0.4
        // is false. Otherwise majors must match and our minor must be at least ours here, so 1.2
        // against our 1.5 is true.
        return if (major == 0) {
            ourVersion.major == 0 && minor == ourVersion.minor
        } else major == ourVersion.major && minor <= ourVersion.minor
    }

    /**
     * 两个版本是否相等
     */
    override fun equals(o: Any?): Boolean {
        // Comparing javaClass makes instances of different subclasses unequal even when their
        // numbers match.
        if (o == null || javaClass != o.javaClass) return false

        val version = o as Version

        // Missing parts compare as -1, so Version(1, 4) equals Version(1, 4, -1).
        return (major == version.major
                && minor == version.minor
                && patch == version.patch
                && extraNumbers == version.extraNumbers)
    }

    /**
     * Mixes the same fields that equals compares, so equal versions hash alike.
     */
    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraNumbers.hashCode()
        return result
    }

    /**
     * 相比当前版本号，版本号是否至少大于等于
     */
    fun isAtLeast(version: Version): Boolean {
        // Extra numbers beyond patch take no part in this comparison.
        return isAtLeast(version.major, version.minor, version.patch)
    }

    /**
     * 得到版本号原始数组
     */
    fun toArray(): IntArray {
        // Returns the stored array itself, so writing to it changes numbers but not the parsed
        // fields.
        return numbers
    }

    override fun toString(): String {
        // Stops at the first -1, so Version(1, -1, 3) prints as "1", and a leading -1 prints as
        // "unknown".
        return this.toArray()
            .takeWhile { it != -1 }
            .let { if (it.isEmpty()) "unknown" else it.joinToString(".") }
    }

    /**
     * 判断当前版本号是否大于等于指定版本号
     *
     * @param major 主版本号
     * @param minor 次版本号
     * @param patch 子版本号
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        // Compares major, then minor, then patch. A missing part (-1) ranks below 0, so 1.4 is not
        // at least 1.4.0.
        if (this.major > major) return true
        if (this.major < major) return false

        if (this.minor > minor) return true
        if (this.minor < minor) return false

        return this.patch >= patch
    }

    companion object
}
