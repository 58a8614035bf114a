/*
 * Turns a callback into a Continuation so that non-suspending code, such as Java, can call suspend
 * functions. The continuation runs in the given dispatcher, which is Default unless another is
 * passed. When it resumes, it passes either the value or the exception to onComplete.
 */
package com.priberix.mfandroid.util.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface CoroutineCallback<RESULT> {
    companion object {
        @JvmOverloads
        fun <R> call(callback: CoroutineCallback<R>,
                     dispatcher: CoroutineDispatcher = Dispatchers.Default): Continuation<R> {
            return object : Continuation<R> {
                override val context: CoroutineContext
                    get() = dispatcher

                override fun resumeWith(result: Result<R>) {
                    // On failure the result is null and the error is set. On success the error is
                    // null, so a successful null value also arrives as two nulls.
                    callback.onComplete(if(result.isFailure) null else result.getOrNull(), result.exceptionOrNull())
                }
            }
        }
    }

    fun onComplete(result: RESULT?, error: Throwable?)
}
