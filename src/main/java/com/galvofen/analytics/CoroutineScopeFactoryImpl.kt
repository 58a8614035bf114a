/*
 * Each call returns a new, independent scope that runs on Dispatchers.Default and is named for
 * debugging.
 */
package com.galvofen.analytics

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal class CoroutineScopeFactoryImpl : CoroutineScopeFactory {
    override fun create(debugName: String): CoroutineScope {
        // The supervisor job lets one child fail without cancelling its siblings or the scope.
        return CoroutineScope(
            SupervisorJob() +
                    CoroutineName(
                        name = debugName,
                    ) +
                    Dispatchers.Default
        )
    }
}
