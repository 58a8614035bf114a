package com.priberix.mfandroid.productreview.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts every block in its own coroutine inside the given scope.
class AwaitAllBlocks(
    private val blocks: Array<suspend () -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each block is launched without joining, so this returns immediately; the blocks complete, or
     * fail, under the scope's rules.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        blocks.forEach {
            scope.launch {
                it.invoke()
            }
        }
    }
}
