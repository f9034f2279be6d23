/*
 * Supplies an optional replacement type for local classifiers; NoReplacement always supplies null.
 */
package unnamed

interface LocalClassifierReplacement{
    val replacementTypeForLocalClassifiers: ReplacementType?

    object NoReplacement: LocalClassifierReplacement{
        override val replacementTypeForLocalClassifiers: ReplacementType? = null
    }
}
