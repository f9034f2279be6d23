package unnamed

/**
 * Exposes the backing Java class.
 */
interface ClassAware : TypedObject {
    /**
     * The Java class that backs this typed object.
     */
    val jClass: Class<*>
}
