/*
 * Runs each given suspend block concurrently and returns only after every one has finished.
 */
package com.priberix.mfandroid.productreview.presentation

import kotlinx.coroutines.coroutineScope

internal suspend fun AboutSellerViewModel.awaitAll(vararg blocks: suspend () -> Unit) {
    coroutineScope {
        blocks.forEach { launchBlock(it) }
    }
}
