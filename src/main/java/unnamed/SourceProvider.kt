/*
 * Maps a ClassFile to its ClassSource through a single lookup method.
 */
package unnamed

interface SourceProvider {

    fun source(classFile: ClassFile): ClassSource
}
