/*
 * Handles a failed recommendations load. It cancels the shared job, logs the message and still
 * resumes the waiting coroutine, giving it an empty model for the type.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlin.Result
import kotlin.jvm.internal.Ref

internal class PartnerRecommendationsErrorHandler(
    private val job: Ref.ObjectRef<Job?>,
    private val manager: HomeApiManager,
    private val continuation: CancellableContinuation<DynamicComponentsTypeModel?>,
    private val type: String,
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        job.element?.cancel()
        manager.logError(message)
        // The isActive check keeps a continuation that was already resumed or cancelled from being
        // resumed a second time, which would throw.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(DynamicComponentsTypeModel(type, null)))
        }
    }
}
