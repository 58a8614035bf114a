/*
 * Invoice types, looked up either by numeric index or by exact constant name.
 */
package com.priberix.mfandroid.fragment.address.constants

enum class InvoiceType(val index: Int) {
    INDIVIDUAL(0),
    CORPARATE(1);

    companion object {
        fun getInvoiceTypeByIndex(index: Int): InvoiceType {
            // first throws NoSuchElementException for any index other than 0 or 1.
            return InvoiceType.values().first { it.index == index }
        }

        fun getInvoiceTypeByName(name: String): InvoiceType {
            return InvoiceType.valueOf(name)
        }
    }
}
