package com.priberix.mfandroid.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Java callback that wraps Kotlin Coroutine Continuation.
 * Given callback is invoked on provided dispatcher whenever asynchronous operation is completed.
 */
interface CoroutineCallback<RESULT> {

    /**
     * Invoked on [dispatcher] when given asynchronous operation is completed.
     */
    fun onComplete(result: RESULT?, error: Throwable?)

    companion object {
        /**
         * Wrap callback into [Continuation].
         * @see CoroutineCallback
         */
        @JvmOverloads
        fun <RESULT> call(
            callback: CoroutineCallback<RESULT>,
            dispatcher: CoroutineDispatcher = Dispatchers.Default
        ): Continuation<RESULT> {
            // Lets Java callers supply a callback where a suspend function expects a Continuation.
            return object : Continuation<RESULT> {
                override val context: CoroutineContext = dispatcher
                override fun resumeWith(result: Result<RESULT>) {
                    // Exactly one of the two arguments carries the outcome, but a successful null
                    // result also arrives with both null.
                    callback.onComplete(result.getOrNull(), result.exceptionOrNull())
                }
            }
        }
    }
}
