/*
 * Holds an optional Intent and message, plus an isChange flag that defaults to false.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.local

import android.content.Intent

data class InvoiceStateModel(
    val intent: Intent? = null, val message: String? = null, val isChange: Boolean = false
)
