/*
 * Callback interface receiving ClassDescriptor values, plus a no-op implementation that ignores
 * every report.
 */
package unnamed

interface ClassReporter {
    fun reportClass(classDescriptor: ClassDescriptor)

    object NoOpClassReporter : ClassReporter {
        override fun reportClass(classDescriptor: ClassDescriptor) {
            // Do nothing
        }
    }
}
