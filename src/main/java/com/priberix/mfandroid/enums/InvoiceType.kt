/*
 * Holds an invoice source, where BASE64 keeps an order number and URL a link string.
 */
package com.priberix.mfandroid.enums

interface InvoiceType {
    data class BASE64(val orderNumber: String) : InvoiceType
    data class URL(val url: String) : InvoiceType
}
