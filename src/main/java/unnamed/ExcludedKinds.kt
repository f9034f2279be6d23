/*
 * Gives each filter case a bit mask of descriptor kinds that are excluded entirely, and uses the
 * object's simple class name as its text form.
 */
package unnamed

@Suppress("EXPOSED_SUPER_CLASS", "DEPRECATION")
sealed class ExcludedKinds {
    abstract val fullyExcludedDescriptorKinds: Int

    object ExcludeVariablesAndFunctions : ExcludedKinds() {
        /**
         * Takes ALL_KINDS_MASK and clears only the function and variable bits, so every other kind
         * is fully excluded.
         */
        override val fullyExcludedDescriptorKinds: Int =
            DescriptorKindFilter.ALL_KINDS_MASK and
                (DescriptorKindFilter.FUNCTIONS_MASK or DescriptorKindFilter.VARIABLES_MASK).inv()
    }

    object ExcludeNothing : ExcludedKinds() {
        /**
         * Zero sets no bits, so no kind is excluded.
         */
        override val fullyExcludedDescriptorKinds: Int
            get() = 0
    }

    override fun toString(): String = this::class.java.simpleName
}
