/*
 * Lazily builds one instance from the creator with double-checked locking: the volatile field
 * gives a lock-free fast path, and the creator is dropped after first use, so later arguments are
 * ignored.
 */
package com.leon.android.common.app

/**
 * <pre>
 * 单例
 * </pre>
 *
 */
open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }
        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                creator = null
                created
            }
        }
    }
}
