/*
 * Keeps the given resolvers and a storage-manager cache from ClassDescriptor to nullable
 * SamResolution.
 */
package unnamed

class SamWithReceiverCache(
    storageManager: StorageManager,
    val samWithReceiverResolvers: Iterable<Any>
) : SamWithReceiverResolver {

    private val resolverCache = storageManager.createCacheWithNullableValues<ClassDescriptor, SamResolution>()

}
