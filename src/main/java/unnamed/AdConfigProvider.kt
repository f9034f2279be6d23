/*
 * Supplies one fixed AdConfig built from 1, 8 and 22.
 */
package unnamed

object AdConfigProvider {

    @JvmStatic
    fun get(): AdConfig = AdConfig(1, 8, 22)
}
