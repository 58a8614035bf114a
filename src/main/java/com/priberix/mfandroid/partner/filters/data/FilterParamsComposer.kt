/*
 * Builds the server query parameters from a list of filters, starting from a copy of an existing
 * parameter map and then writing or removing one entry per filter under its serverKey.
 */
package com.priberix.mfandroid.partner.filters.data

import com.priberix.mfandroid.partner.filters.domain.model.Filter
import com.priberix.mfandroid.partner.filters.domain.model.FilterValue

class FilterParamsComposer {
    fun compose(
        newFilters: List<Filter>,
        params: Map<String, String> = mapOf(),
        filterKeys: List<String> = emptyList()
    ): Map<String, String> {
        val mutableParams = params.toMutableMap()

        newFilters.forEach { filter ->
            val areBillingPrice = filter.serverKey == "priceU"

            // Only selected items are used, sorted by id so the same selection always gives the
            // same string: selected ids 5 and 2 become "2;5".
            val param = filter.items
                .asSequence()
                .filter { it.selected }
                .sortedBy { selectedValue ->
                    if (filter.key == "price") return@sortedBy null // price values keep their original order
                    return@sortedBy selectedValue.id
                }
                .joinToString(
                    separator = ";"
                ) { selectedValue ->
                    when (selectedValue) {
                        is FilterValue.Color,
                        is FilterValue.Default,
                        -> selectedValue.id.toString()

                        is FilterValue.Switcher -> "true"

                        is FilterValue.DeliveryPeriod -> if (selectedValue.knownDeliverySlotType == FilterValue.DeliveryPeriod.KnownDeliverySlotType.ANY) {
                            ""
                        } else {
                            selectedValue.id.toString()
                        }

                        is FilterValue.Rating -> "${selectedValue.from};${selectedValue.to}"

                        is FilterValue.Price ->
                            (if (areBillingPrice) selectedValue.id * PENNY_PRICE_MULTIPLIER else selectedValue.id).toString()
                    }
                }

            // Filters with nothing selected and serverKeys listed in filterKeys are removed rather
            // than written, so stale values from params don't remain. A DeliveryPeriod of type ANY
            // selected on its own gives an empty string, so its key is removed too.
            if (param.isNotEmpty() && !filterKeys.contains(filter.serverKey)) {
                mutableParams[filter.serverKey] = param.toString()
            } else {
                mutableParams.remove(filter.serverKey)
            }
        }
        return mutableParams
    }

    companion object {
        /**
         * Applied to Price ids only when serverKey is "priceU": id 150 is sent as "15000".
         */
        private const val PENNY_PRICE_MULTIPLIER: Int = 100
    }
}
