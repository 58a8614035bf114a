/*
 * Resumes a watch list addition that login interrupted. When the shared view model signals
 * PRODUCT_ADD_TO_WATCH_LIST, it passes the product and position stored on the fragment to
 * addToWatchList.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.interfaces.LoginRequiredTransaction

import kotlinx.coroutines.flow.FlowCollector

internal class LoginResumeCollector(private val fragment: CompanyProductsFragment) : FlowCollector<LoginRequiredTransaction.Type?> {
    override suspend fun emit(type: LoginRequiredTransaction.Type?) {
        // Only a pending watch list addition is resumed after login
        if (type == LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST) {
            // Nothing is resumed if either the stored position or the stored product is null.
            fragment.positionToUseUseAfterLogin?.toInt()?.let { position ->
                fragment.productToUseAfterLogin?.let { product ->
                    fragment.addToWatchList.invoke(product, position)
                }
            }
        }
    }
}
