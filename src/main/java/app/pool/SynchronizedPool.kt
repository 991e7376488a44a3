/*
 * Wraps SimplePool's release and acquire in one private lock object, so only one thread at a time
 * runs either of them on the shared array.
 */
package app.pool

/**
 * Synchronized (thread safe) implementation of [Pool].
 */
internal class SynchronizedPool<T : Any>(maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {

    private val lock = Any()

    override fun release(instance: T): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }

    override fun acquire(): T? {
        synchronized(lock) {
            return super.acquire()
        }
    }
}
