/*
 * Starts one suspend block as a child coroutine of the receiving scope.
 */
package com.priberix.mfandroid.productreview.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchBlock(block: suspend () -> Unit) {
    launch {
        block.invoke()
    }
}
