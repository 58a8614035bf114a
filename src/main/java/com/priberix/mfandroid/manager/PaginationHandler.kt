package com.priberix.mfandroid.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Usage sample for [PaginationHandler]. */
private suspend fun paginationHandlerSampleKdoc() {
    // The scope is made here only for the sample.
    val scope = CoroutineScope(Dispatchers.Main)
    // The first argument, 50, is passed in the same place a page size would go.
    PaginationHandler(
        50,
        loadPage = { listOf(0) },
        scope = scope,
        onInitialItemsLoaded = {},
        onNextItemsLoaded = {},
    ).decideLoadingInitial()
}
