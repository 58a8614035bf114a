/*
 * Loads a paged list through fetchPage and hands the results to two callbacks, one for the first
 * batch and one for every later batch. decideLoadingInitial resets progress and loads the first
 * page. In advanced mode it then starts a background preload that fills cacheList up to the
 * trigger threshold. After that, checkPaginationConditionByPosition launches loadNextPage when the
 * visible position comes close to the end of the loaded items. All progress lives in one
 * PaginationState flow, and its hasMore and isLoadingPagination flags keep repeated fetches from
 * starting.
 */
package com.priberix.mfandroid.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PaginationHandler<T>(
    private val searchPreloadTriggerThreshold: Int = ClientManager.clientData.searchPreloadTriggerThreshold,
    val isAdvancedPagination: Boolean = ClientManager.clientData.isSearchPreloadActive,
    private val fetchPage: suspend (page: Int) -> List<T>,
    private val coroutineScope: CoroutineScope,
    private val onInitialCacheListReturn: (List<T>) -> Unit,
    private val onLoadNextCacheListReturn: (List<T>) -> Unit
) {

    val paginationThreshold: Int = 5

    /**
     * Single record of page number, loaded count, total and flags; every change replaces it
     * through update with copy.
     */
    private val paginationState = MutableStateFlow(PaginationState())

    /**
     * Holds fetched items until getAndClearMutexLockedCacheList hands them out as one batch.
     */
    private val cacheList = mutableListOf<T>()
    private val mutex = Mutex()
    private var preloadJob: Job? = null

    fun setTotalCount(total: Long) {
        paginationState.update { it.copy(totalCount = total) }
    }

    fun checkPaginationConditionByPosition(position: Int) {
        val currentState = paginationState.value
        // Eğer henüz ilk pozisyonu ayarlamadıysak sadece pozisyonu güncelle
        if (!currentState.isInitialCurrentPositionSet) {
            paginationState.update { it.copy(isInitialCurrentPositionSet = true) }
            return
        }

        // Eğer ilk pozisyon ayarlandıysa normal eşik kontrolünü yap
        if (paginationState.value.currentTotalItemCount - position <= searchPreloadTriggerThreshold) {
            // Example: with 40 items loaded, threshold 10 and position 32, 40 - 32 = 8 ≤ 10, so
            // the next page is requested. loadNextPage itself returns early when hasMore is false
            // or a load is running.
            coroutineScope.launch { loadNextPage() }
        }
    }

    /** Toplam ürün sayısına göre hasMore kontrolü ve durdurma*/
    private fun checkTotalCountCondition(){
        val totalCount = paginationState.value.totalCount
        // While totalCount keeps its default of Long.MAX_VALUE, this never ends pagination, so
        // setTotalCount must be called before the total can stop it.
        if (paginationState.value.currentTotalItemCount >= totalCount){
            paginationState.update { it.copy(hasMore = false) }
        }
    }

    private suspend fun fetchInitialWithoutCaching(){
        // Fetches the current page, which is 1 after a reset. An empty result ends pagination and
        // leaves the page number unchanged.
        val newItems = fetchPage(paginationState.value.currentPage)
        if (newItems.isEmpty()) {
            paginationState.update { it.copy(hasMore = false) }
            return
        }

        cacheList.addAll(newItems)
        incrementPageNumberAndUpdateTotalCount(newItems.size)
    }

    /**
     * Cachini kontrol eder kullanıcı tur sayfalama için eşik yolu olan trigger değerini karşlalınya yakın şekilde ekler
     */
    private suspend fun fillCacheUpToLimit(limit: Int) {
        // Stops once the cache holds limit items, a page comes back empty, or the loaded count
        // reaches the total. A limit of zero or below fetches nothing.
        while (
            cacheList.size < limit &&
            paginationState.value.hasMore &&
            paginationState.value.currentTotalItemCount < paginationState.value.totalCount
            ) {
            withContext(Dispatchers.IO) {
                val newItems = fetchPage(paginationState.value.currentPage)

                if (newItems.isEmpty()) {
                    paginationState.update { it.copy(hasMore = false) }
                } else {
                    withContext(Dispatchers.Default) {
                        cacheList.addAll(newItems)
                    }

                    incrementPageNumberAndUpdateTotalCount(newItems.size)
                }
            }
        }
        // Olası durum check yapıyoruz.
        checkTotalCountCondition()
    }

    // cacheList'in kopyasını mutex altında alıp listeyi temizler
    private suspend fun getAndClearMutexLockedCacheList(): List<T>{
        // Copying and clearing under the lock makes the returned batch a snapshot that later
        // additions to cacheList do not change.
        mutex.withLock {
            val clonedList = cacheList.toList()
            cacheList.clear()
            return clonedList
        }
    }

    // Sayfa numarasını ve toplam öğe sayısını atomic bir şekilde artıran fonksiyon
    private fun incrementPageNumberAndUpdateTotalCount(addedCount: Int) {
        // Both fields change in one update, so a reader never sees the new page number with the
        // old item count.
        paginationState.update { currentState ->
            currentState.copy(
                currentPage = currentState.currentPage + 1,
                currentTotalItemCount = currentState.currentTotalItemCount + addedCount
            )
        }
    }

    private suspend fun loadInitialAdvanced() {

        // A preload still running belongs to the previous load: it is cancelled, and an empty batch
        // lets the caller lower the loading flag that its page fetch may have raised.
        preloadJob?.takeIf { it.isActive }?.let {
            // Joining waits until the old preload has stopped, so it cannot add items after
            // resetState below.
            it.cancelAndJoin()
            onLoadNextCacheListReturn(emptyList())
        }

        mutex.withLock {
            resetState()

            setLoadingPaginationState(true)
        }

        fetchInitialWithoutCaching()

        val initialList = getAndClearMutexLockedCacheList()

        // Example: with total 100, a first batch of 20 and threshold 50, the limit is 30; pages of
        // 20 are fetched until the cache holds 40, which is at least 30.
        if (paginationState.value.totalCount > initialList.size){
            preloadJob = coroutineScope.launch {
                // Fill cache up to preload threshold
                fillCacheUpToLimit(searchPreloadTriggerThreshold - initialList.size)
                val nextList = getAndClearMutexLockedCacheList()

                onLoadNextCacheListReturn(nextList)
                // The loading flag is lowered only after the preloaded batch is delivered, so
                // loadNextPage returns early while the preload runs.
                setLoadingPaginationState(false)
            }
        }

        // The first batch is delivered without waiting for the preload that was just launched.
        onInitialCacheListReturn(initialList)
    }

    private suspend fun loadInitialStandard() {

        resetState()

        setLoadingPaginationState(true)

        fetchInitialWithoutCaching()

        val initialList = getAndClearMutexLockedCacheList()

        // The standard path starts no preload, so loading ends as soon as the first page is in.
        setLoadingPaginationState(false)
        onInitialCacheListReturn(initialList)
    }

    private fun resetState() {
        cacheList.clear()
        paginationState.update { PaginationState() }
    }

    private fun setLoadingPaginationState(isLoadingPagination: Boolean) {
        paginationState.update { it.copy(isLoadingPagination = isLoadingPagination) }
    }

    // Loading
    suspend fun decideLoadingInitial(){
        // The mode is fixed when the handler is built, by isAdvancedPagination.
        if (isAdvancedPagination){
            loadInitialAdvanced()
        }else{
            loadInitialStandard()
        }
    }

    // Pagination
    suspend fun loadNextPage() {
        if (!paginationState.value.hasMore) return
        if (paginationState.value.isLoadingPagination) return

        mutex.withLock {
            setLoadingPaginationState(true)
        }

        val newItems = fetchPage(paginationState.value.currentPage)

        if (newItems.isEmpty()) {
            paginationState.update { it.copy(hasMore = false) }
        }

        // This also runs for an empty page: the page number still advances, and adding 0 leaves
        // the item count unchanged.
        incrementPageNumberAndUpdateTotalCount(newItems.size)
        // Atomic state güncellemesi
        setLoadingPaginationState(false)

        // Ends pagination once the loaded count has reached the total.
        checkTotalCountCondition()

        // The callback also receives a batch when it is empty.
        onLoadNextCacheListReturn(newItems)
    }


}

/** Usage sample for [PaginationHandler]. */
private suspend fun paginationHandlerSampleKdoc() {
    // Builds a handler with a preload threshold of 50 and a fetch that always returns one item,
    // then runs the initial load.
    val scope = CoroutineScope(Dispatchers.Main)
    PaginationHandler(
        50,
        fetchPage = { listOf(0) },
        coroutineScope = scope,
        onInitialCacheListReturn = {},
        onLoadNextCacheListReturn = {},
    ).decideLoadingInitial()
}
