/*
 * Supplies named coroutine scopes so components need not build their own.
 */
package com.galvofen.analytics

import kotlinx.coroutines.CoroutineScope

public interface CoroutineScopeFactory {
    public fun create(debugName: String): CoroutineScope
}
