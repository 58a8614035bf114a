/*
 * Collects price info errors from the view model and hands each one to a PriceInfoErrorCollector
 * for this fragment. The call suspends while collection runs.
 */
package com.priberix.mfandroid.newpayment.presentation

suspend fun NewPaymentFragment.observePriceInfoErrors() {
    viewModel.priceInfoErrors.collect(PriceInfoErrorCollector(this))
}
