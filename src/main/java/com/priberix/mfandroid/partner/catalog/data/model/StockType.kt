/*
 * Gives each delivery type a fixed integer index and resolves indexes back to types through a
 * companion map that is filled once from values(). getByIndex falls back to DEFAULT for unknown
 * codes. Four lists group the types for the checks in StockTypeKt, and some types, such as
 * SUPPLIER_KGT and PARTNERGO_KGT, belong to two groups.
 */
package com.priberix.mfandroid.partner.catalog.data.model

import java.util.HashMap

/**
 * Enum for `stockType`.
 * Describes types of product delivery (import, express, large-sized, booking, supplier etc.).
 */
enum class StockType(val index: Int) {
    /**
     * This is the fallback for getByIndex; for example, index 23 or -1 resolves here.
     */
    DEFAULT(0),
    /**
     * This is the only type that hasImportAndOtherTypeProducts treats as import.
     */
    ABROAD(1),
    EXPRESS(2),
    LARGE_SIZED(3),
    BOOKING(4),
    SUPPLIER(5),
    SUPPLIER_KGT(6),
    SUPPLIER_WITH_INTERVALS(7),
    SUPPLIER_EDBS_WITH_INTERVALS(8),
    SELF_PICKUP_REGULAR(9),
    SELF_PICKUP_ALCOHOL(10),
    SUPPLIER_EDBS_WITH_INTERVALS_KGT(11),
    PARTNERGO(12),
    PARTNERGO_KGT(13),
    SUPPLIER_EDBS(14),
    SUPPLIER_EDBS_KGT(15),
    SUPPLIER_WITH_INTERVALS_KGT(16),
    FBS_MGT(17),
    WH_MGT(18),
    DBSP(19),
    DARKSTORE_EXPRESS(20),
    FBS_KGT(21),
    WH_KGT(22);

    companion object {

        /**
         * Declared before init so it exists when init fills it; swapping the two would make init
         * write into an uninitialized field.
         */
        private val map = HashMap<Int, StockType>()

        init {
            // The key selector runs once per constant and stores that constant under its index;
            // the map that associateBy returns is discarded.
            values().associateBy { type -> map[type.index] = type }
        }

        /**
         * Returns StockType with given index.
         */
        fun getByIndex(index: Int): StockType = map[index] ?: DEFAULT

        /**
         * Supplier stocks.
         */
        val SUPPLIER_STOCK_TYPES = listOf(
            SUPPLIER,
            SUPPLIER_KGT,
            SUPPLIER_WITH_INTERVALS,
            SUPPLIER_WITH_INTERVALS_KGT,
            SUPPLIER_EDBS,
            SUPPLIER_EDBS_KGT,
            SUPPLIER_EDBS_WITH_INTERVALS,
            SUPPLIER_EDBS_WITH_INTERVALS_KGT
        )

        /**
         * KGT stocks.
         */
        val KGT_STOCK_TYPES = listOf(
            LARGE_SIZED,
            PARTNERGO_KGT,
            SUPPLIER_KGT,
            SUPPLIER_WITH_INTERVALS_KGT,
            SUPPLIER_EDBS_KGT,
            SUPPLIER_EDBS_WITH_INTERVALS_KGT,
            FBS_KGT,
            WH_KGT
        )

        /**
         * Self Pickup Stock Types
         */
        val SELF_PICKUP_STOCK_TYPES = listOf(
            SELF_PICKUP_REGULAR,
            SELF_PICKUP_ALCOHOL
        )

        /**
         * PartnerGo Stock Types
         */
        val PARTNERGO_STOCK_TYPES = listOf(
            PARTNERGO,
            PARTNERGO_KGT
        )
    }
}
