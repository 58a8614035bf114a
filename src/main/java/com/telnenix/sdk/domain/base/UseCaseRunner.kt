package com.telnenix.sdk.domain.base

/** Runs use cases for one owner: hands out their callbacks and cancels them all at once. */
open class UseCaseRunner {
    private val cancelHooks = mutableListOf<() -> Unit>()

    @Synchronized
    fun subscribeToCancel(hook: () -> Unit) {
        cancelHooks.add(hook)
    }

    @Synchronized
    fun cancel() {
        cancelHooks.forEach { it() }
        cancelHooks.clear()
    }

    fun <T> callback(
        onStart: (() -> Unit)? = null,
        onResponse: ((T) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        onComplete: (() -> Unit)? = null
    ): Callback<T> = Callback(onStart, onComplete, onError, onResponse)
}
