/*
 * Collects the shared view model's after-login signals into a LoginResumeCollector for this
 * fragment.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

internal class LoginResumeObserver(private val fragment: CompanyProductsFragment) {

    suspend fun observe() {
        fragment.sharedViewModel.onResumeAfterLogin.collect(LoginResumeCollector(fragment))
    }
}
