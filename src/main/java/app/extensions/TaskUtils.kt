/*
 * Suspends a coroutine until a Play services Task completes, resuming with its result or throwing
 * its failure.
 */
package app.extensions

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun <T> Task<T>.await(): T =
    suspendCoroutine { cont ->
        addOnCompleteListener { task ->
            if (task.isSuccessful) {
                cont.resume(task.result)
            } else {
                // A failed or cancelled task may have no exception, so a RuntimeException is
                // thrown instead.
                cont.resumeWithException(task.exception ?: RuntimeException("Unknown task exception"))
            }
        }
    }
