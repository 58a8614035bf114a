package com.priberix.mfandroid.partner.catalog.data.model

/**
 * It checks if there is at least one import product together with at least one other product.
 */
fun List<StockType>.hasImportAndOtherTypeProducts(): Boolean {
    // Without any ABROAD entry the answer is false; with one, another non-ABROAD entry is needed.
    // An empty list gives false.
    if (any { stockType -> stockType == StockType.ABROAD }) {
        // For example, [ABROAD, EXPRESS] gives true, while [ABROAD, ABROAD] gives false.
        return any { stockType -> stockType != StockType.ABROAD }
    }

    return false
}

/**
 * It checks if there is at least one KGT product.
 */
fun List<StockType>.hasKgtProducts(): Boolean =
    any { stockType -> stockType in StockType.KGT_STOCK_TYPES }

/**
 * It checks if there is at least one PartnerGo product.
 */
fun List<StockType>.hasProductDeliveryByPartnerGo(): Boolean =
    any { stockType -> stockType in StockType.PARTNERGO_STOCK_TYPES }

/**
 * It checks if there is at least one product delivered by a supplier.
 */
fun List<StockType>.hasProductDeliveryBySupplier(): Boolean =
    any { stockType -> stockType in StockType.SUPPLIER_STOCK_TYPES }
