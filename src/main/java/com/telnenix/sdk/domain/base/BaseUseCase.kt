/*
 * Defines a cancellable use case run through a UseCaseRunner. Implementers supply the
 * three-argument execute and cancel. The builder-block overload and invoke collect handlers and
 * params from a UseCaseBuilder block and forward them to that execute.
 */
package com.telnenix.sdk.domain.base

interface BaseUseCase<T, Params> {

    fun execute(
        useCaseRunner: UseCaseRunner,
        callback: Callback<T>?,
        params: Params? = null
    )

    fun cancel()

    fun execute(
        useCaseRunner: UseCaseRunner,
        useCaseBuilderBlock: UseCaseBuilder<T, Params>.() -> Unit
    ) {
        // A new builder is made on each call, so handlers and params from one run are not carried
        // into the next.
        val builder = UseCaseBuilder<T, Params>()
        builder.useCaseBuilderBlock()
        execute(
            useCaseRunner,
            useCaseRunner.callback(
                onStart = builder.onStart,
                onResponse = builder.onResponse,
                onError = builder.onError,
                onComplete = builder.onComplete
            ),
            builder.params
        )
    }

    operator fun invoke(
        useCaseRunner: UseCaseRunner,
        useCaseBuilderBlock: UseCaseBuilder<T, Params>.() -> Unit
    ) {
        execute(useCaseRunner, useCaseBuilderBlock)
    }
}
