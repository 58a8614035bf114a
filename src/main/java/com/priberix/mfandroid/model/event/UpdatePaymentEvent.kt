/*
 * Wraps a mutable type string, with constants for returning to the basket page or the main page.
 */
package com.priberix.mfandroid.model.event

class UpdatePaymentEvent(var type: String) {
    companion object {
        const val RETURN_BASKET_PAGE: String = "RETURN_BASKET_PAGE"
        const val RETURN_MAIN_PAGE: String = "RETURN_MAIN_PAGE"
    }
}
