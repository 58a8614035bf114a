package com.priberix.mfandroid.productreview.presentation.companyproduct

// SharedFlow.collect never completes normally; this suspends until the coroutine is cancelled.
internal suspend fun CompanyProductsFragment.collectAddToBasketState() {
    // Each emitted add-to-basket state is handed to a collector bound to this fragment.
    viewModel.addToBasketState.collect(AddToBasketStateCollector(this))
}
