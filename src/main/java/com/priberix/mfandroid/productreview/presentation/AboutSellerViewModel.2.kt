package com.priberix.mfandroid.productreview.presentation

private fun String?.toSellerName(): String? {
    // Blank or whitespace-only names become null, so callers handle a single missing case.
    return this?.takeIf { it.isNotBlank() }
}
