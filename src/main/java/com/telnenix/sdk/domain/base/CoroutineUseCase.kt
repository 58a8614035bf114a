/*
 * Runs buildUseCase off the main thread and reports its outcome through a Callback. execute
 * launches a main-dispatcher coroutine that collects a one-item flow. Inside the flow, the value
 * or the thrown error is wrapped in a Result. The callback then gets onStart, then onResponse or
 * onError, then onComplete. cancel stops the job stored by the latest execute.
 */
package com.telnenix.sdk.domain.base

import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.json.JSONException

abstract class CoroutineUseCase<T, Params> : BaseUseCase<T, Params> {

    private var job: Job? = null
    private var scope = CoroutineScope(Dispatchers.Main)

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun cancel() {
        job?.cancel()
    }

    @Throws(IOException::class, JSONException::class)
    abstract suspend fun buildUseCase(params: Params?): T

    override fun execute(useCaseRunner: UseCaseRunner, callback: Callback<T>?, params: Params?) {
        // Lets the runner trigger this use case's cancel.
        useCaseRunner.subscribeToCancel { cancel() }
        job = this.scope.launch {
            // The use case runs on the IO dispatcher; callbacks are delivered on the main scope
            flow {
                // Wrapping the call means a throw from buildUseCase becomes an Error result routed
                // to onError, instead of escaping the coroutine.
                val result = runCatching {
                    buildUseCase(params)
                }

                result.onSuccess {
                    emit(Result.Success(it))
                }

                result.exceptionOrNull()?.let {
                    emit(Result.Error(it))
                }
            }
                .flowOn(dispatcher)
                .onStart {
                    callback?.onStart()
                }
                .onEach { result ->
                    when (result) {
                        is Result.Success -> {
                            callback?.onResponse(result.data)
                        }
                        is Result.Error -> {
                            callback?.onError(result.error)
                        }
                    }
                }
                .onCompletion {
                    // This runs after the flow ends, whether it ended in success, in error or by
                    // cancellation.
                    callback?.onComplete()
                }
                .collect()
        }
    }
}
