/*
 * Logging contract with one method per severity; only error takes a throwable and allows a null
 * message.
 */
package unnamed

interface Logger {

    fun verbose(TAG: String, msg: String)

    fun debug(TAG: String, msg: String)

    fun info(TAG: String, msg: String)

    fun warn(TAG: String, msg: String)

    fun error(TAG: String, msg: String?, throwable: Throwable?)

}
