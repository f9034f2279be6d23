package unnamed

import java.nio.file.Path
import java.nio.file.Paths

internal object RelativePaths {
    private val parentPath: Path = Paths.get("..")
    private val emptyPath: Path = Paths.get("")

    fun tryRelativeTo(path: Path, base: Path): Path {
        val base = base.normalize()
        val this_ = path.normalize()
        var relativePath = base.relativize(this_)
        // A leading ".." in the base must be matched by one in the path.
        var i = 0
        // Bounds the scan so getName is never asked past the end of the shorter path.
        val min = base.nameCount.coerceAtMost(this_.nameCount)
        while (i < min && base.getName(i) == parentPath) {
            if (this_.getName(i) != parentPath) {
                throw IllegalArgumentException("Unable to compute relative path")
            }
            i++
        }
        // Equal paths or a non-empty base use the relativized result; an empty base keeps the
        // normalized path.
        if (this_ == base || base != emptyPath) {
            val rp = relativePath.toString()
            if (!rp.endsWith(relativePath.fileSystem.separator)) {
                return relativePath
            }

            // Strips one trailing separator, e.g. "a/" becomes "a".
            relativePath = relativePath.fileSystem.getPath(
                rp.dropLast(relativePath.fileSystem.separator.length)
            )
        } else {
            // Against an empty base the normalized path itself is the result.
            relativePath = this_
        }

        return relativePath
    }
}
