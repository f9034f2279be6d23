/*
 * Maps a module descriptor to an optional resolution anchor module; DEFAULT returns null for every
 * module given to it.
 */
package unnamed

interface ResolutionAnchorProvider {
    fun getResolutionAnchor(moduleDescriptor: ModuleDescriptor): ModuleDescriptor?

    companion object {
        val DEFAULT: ResolutionAnchorProvider = object : ResolutionAnchorProvider {
            override fun getResolutionAnchor(moduleDescriptor: ModuleDescriptor): ModuleDescriptor? = null
        }
    }
}
