/*
 * Fixed-capacity object pool that works as a stack: release pushes an instance onto the end of an
 * array and acquire pops the most recently released one. An empty pool gives null instead of
 * creating anything. Releasing an instance that is already pooled throws, and releasing into a
 * full pool drops the instance and returns false. Nothing here is synchronized.
 */
package unnamed

class Pools private constructor() {

    /**
     * 池接口
     *
     * @param T 元素类型
     */
    interface Pool<T> {

        /**
         * 获取对象
         *
         * @return 被管理的对象，如果池中无可复用的对象则返回 null
         */
        fun acquire(): T?

        /**
         * 释放对象
         *
         * @param instance 对象
         * @return 若成功释放返回 true，若池已满返回 false；若已经在池中则抛出 IllegalStateException
         */
        fun release(instance: T): Boolean
    }

    /**
     * 一个简单[Pool]的实现
     *
     * @param maxPoolSize 池的最大容量，必须大于 0
     */
    open class SimplePool<T>(

        maxPoolSize: Int
    ) : Pool<T> {

        /**
         * Slots 0 until size hold pooled objects; every slot at or above size is null.
         */
        private val pool: Array<Any?>

        private var size = 0

        init {
            if (maxPoolSize <= 0) {
                throw IllegalArgumentException("The max pool size must be > 0")
            }
            pool = arrayOfNulls(maxPoolSize)
        }

        /**
         * 判定[instance]是否在池中
         *
         * @param instance 对象
         * @return 在池中返回 true
         */
        private fun isInPool(instance: T): Boolean {
            // Linear scan by identity, so two distinct but equal objects may both be pooled.
            for (i in 0 until size) {
                if (pool[i] === instance) {
                    return true
                }
            }
            return false
        }

        override fun acquire(): T? {
            if (size > 0) {
                val lastPooledIndex = size - 1
                val instance = pool[lastPooledIndex] as T
                // Clears the slot so the pool keeps no reference to an object it has handed out.
                pool[lastPooledIndex] = null
                size--
                return instance
            }
            return null
        }

        override fun release(instance: T): Boolean {
            if (isInPool(instance)) {
                throw IllegalStateException("Already in the pool!")
            }
            // With maxPoolSize 2 and two objects pooled, size equals pool.size, so a third release
            // is not stored and returns false.
            if (size < pool.size) {
                pool[size] = instance
                size++
                return true
            }
            return false
        }
    }
}
