package com.telnenix.sdk.domain.base

/** What a builder block sets for one use case call. */
class UseCaseBuilder<T, Params> {
    var params: Params? = null
    var onStart: (() -> Unit)? = null
    var onResponse: ((T) -> Unit)? = null
    var onError: ((Throwable) -> Unit)? = null
    var onComplete: (() -> Unit)? = null
}
