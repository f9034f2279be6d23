/*
 * Describes a GATT characteristic by its UUID and the operations it supports, each false unless
 * set.
 */
package unnamed

data class CharacteristicProfile(
    val uuid: String,
    val read: Boolean = false,
    val write: Boolean = false,
    val writeNoResponse: Boolean = false,
    val notify: Boolean = false,
    val indicate: Boolean = false
)
