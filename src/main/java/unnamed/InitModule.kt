/*
 * Declares one action, shoot, taking nothing and returning nothing.
 */
package unnamed

interface InitModule {
    fun shoot()
}
