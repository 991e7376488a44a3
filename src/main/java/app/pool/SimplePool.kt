/*
 * Keeps up to a fixed number of reusable objects in an array used as a stack: release pushes onto
 * the end and acquire pops the most recently added one. size counts the filled slots, which always
 * occupy indices 0 to size-1. No locking is done here; SynchronizedPool adds it.
 */
package app.pool

import androidx.core.util.Pools.Pool

/**
 * Simple (non-synchronized) implementation of [Pool].
 */
internal open class SimplePool<T : Any> : Pool<T> {

    private val array: Array<Any?>
    private var size = 0

    constructor() {
        array = arrayOfNulls<Any?>(DEFAULT_POOL_SIZE)
    }

    constructor(maxPoolSize: Int) {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        this.array = arrayOfNulls<Any?>(maxPoolSize)
    }

    override fun release(instance: T): Boolean {
        // A linear identity scan over the filled slots, so releasing the same object twice throws
        // instead of letting it be handed out twice.
        if (isInPool(instance)) {
            throw IllegalStateException("Already in the pool!")
        }

        if (size < array.size) {
            array[size] = instance
            size++
            return true
        }
        // A full pool refuses the object and returns false, leaving it with the caller.
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? {
        if (size > 0) {
            val lastIndex = size - 1
            val instance = array[lastIndex] as T
            // Clears the slot so the pool keeps no reference to an object it has handed out.
            array[lastIndex] = null
            size--
            return instance
        }
        return null
    }


    /**
     * Unlike release, store skips the duplicate check, accepts null and silently drops the
     * instance when the pool is full.
     */
    fun store(instance: T?) {
        if (size < array.size) {
            array[size] = instance
            size++
        }
    }

    private fun isInPool(instance: T): Boolean {
        for (i in 0 until size) {
            if (array[i] === instance) {
                return true
            }
        }
        return false
    }

    companion object {
        private const val DEFAULT_POOL_SIZE = 256
    }
}
