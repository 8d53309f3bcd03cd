// Stand-in for Anko (org.jetbrains.anko:anko-commons), which no registry serves: doAsync and uiThread.
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** The receiver of a doAsync task; holds the doAsync receiver weakly. */
class AnkoAsyncContext<T> internal constructor(internal val weakRef: WeakReference<T>)

private val asyncExecutor: ExecutorService = Executors.newCachedThreadPool { runnable ->
    Thread(runnable, "anko-async").apply { isDaemon = true }
}

/**
 * Runs task on a background thread. An exception goes to exceptionHandler, or is logged when
 * there is none.
 */
fun <T> T.doAsync(
    exceptionHandler: ((Throwable) -> Unit)? = null,
    task: AnkoAsyncContext<T>.() -> Unit
): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return asyncExecutor.submit(Callable<Unit> {
        try {
            context.task()
        } catch (e: Throwable) {
            if (exceptionHandler != null) {
                exceptionHandler(e)
            } else {
                Log.e("Anko", "doAsync task failed", e)
            }
        }
    })
}

/**
 * Runs f with the doAsync receiver on the main thread (posted to the main Looper when called
 * from another thread). Returns false, and does nothing, when the receiver is gone.
 */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val receiver = weakRef.get() ?: return false
    if (Looper.myLooper() == Looper.getMainLooper()) {
        f(receiver)
    } else {
        Handler(Looper.getMainLooper()).post { f(receiver) }
    }
    return true
}
