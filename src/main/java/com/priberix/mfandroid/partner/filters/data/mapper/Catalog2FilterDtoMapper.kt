package com.priberix.mfandroid.partner.filters.data.mapper

import com.priberix.mfandroid.partner.common.data.model.Money2
import com.priberix.mfandroid.partner.filters.data.model.Catalog2FilterDto
import com.priberix.mfandroid.partner.filters.data.model.Catalog2FilterValueDto
import com.priberix.mfandroid.partner.filters.data.model.KnownFilterTypes
import com.priberix.mfandroid.partner.filters.domain.model.Filter
import com.priberix.mfandroid.partner.filters.domain.model.Filter.FilterRenderType
import com.priberix.mfandroid.partner.filters.domain.model.FilterValue
import java.math.BigDecimal
import java.math.RoundingMode

class Catalog2FilterDtoMapper(
    private val deliveryPeriodFilterValuesMapper: DeliveryPeriodFilterValuesMapper
) {

    /**
     * With pennies, the penny value is rounded to a whole unit HALF_UP, so 12.50 becomes 13.
     * Otherwise the plain value is returned as is, and a null input gives null.
     */
    private fun getFormattedPrice(
        isPriceWithPenny: Boolean,
        priceWithPenny: BigDecimal?,
        priceWithoutPenny: BigDecimal?
    ): BigDecimal? = if (isPriceWithPenny) {
        priceWithPenny?.setScale(0, RoundingMode.HALF_UP)
    } else {
        priceWithoutPenny
    }

    @Suppress("LongMethod")
    private fun Catalog2FilterDto.toPriceValuesDomainModel(
        selectedFilter: Filter?
    ): List<FilterValue> {
        // "priceU" carries amounts in pennies, so the selected values below are shifted two places
        // left first. For example, 12345 becomes 123.45 and then 123.
        val isPriceWithPenny = key == "priceU"
        val min = getFormattedPrice(isPriceWithPenny, minPriceWithPenny?.decimal, minPrice)
            ?: BigDecimal.ZERO
        val max = getFormattedPrice(isPriceWithPenny, maxPriceWithPenny?.decimal, maxPrice)
            ?: BigDecimal.ZERO

        if (min >= max && (selectedMinPrice == null || selectedMaxPrice == null)) {
            return emptyList()
        }
        // A stored price filter must hold a "min" item, and one named "max", because first()
        // throws when nothing matches.
        val stateMin = (
            selectedFilter?.items?.first { it.name == "min" }
                as? FilterValue.Price
            )
            ?.price?.decimal
        val stateMax = (
            selectedFilter?.items?.first { it.name == "max" }
                as? FilterValue.Price
            )
            ?.price?.decimal
        // The stored bounds differ from the current ones, so selections outside the new range are dropped
        val isStateValid = stateMin != null &&
            stateMax != null &&
            (min != stateMin || max != stateMax)

        // Only when the bounds changed is a selected min below the new min reset to null. Null
        // means it falls back to min.
        val sMin = getFormattedPrice(isPriceWithPenny, selectedMinPrice?.movePointLeft(2), selectedMinPrice)
            .let {
                if (isStateValid && (it == null || it < min)) {
                    null
                } else {
                    it
                }
            }
        // When the bounds changed, a selected max above the new max is reset. For example, stored
        // bounds 50..500 and new ones 100..500 with a selected max of 600 give null, so 500 is
        // used.
        val sMax = getFormattedPrice(isPriceWithPenny, selectedMaxPrice?.movePointLeft(2), selectedMaxPrice)
            .let {
                if (!isStateValid || (it != null && it <= max)) {
                    it
                } else {
                    null
                }
            }

        // Both "selected" entries are marked as selected only if at least one of them differs from
        // its bound. This also drives the filter's isSelected.
        val isChanged = (sMin != null && sMin != min) || (sMax != null && sMax != max)

        // Items are always in this order: min, max, selectedMin, selectedMax. Their ids are the
        // amounts cut down to whole units by toLong.
        return listOf(
            FilterValue.Price(
                min.toLong(),
                count = 0,
                price = Money2.TRY(min),
                selected = false,
                name = "min",
            ),
            FilterValue.Price(
                max.toLong(),
                count = 0,
                price = Money2.TRY(max),
                selected = false,
                name = "max",
            ),
            FilterValue.Price(
                (sMin ?: min).toLong(),
                count = 0,
                price = if (sMin != null) Money2.TRY(sMin) else Money2.TRY(min),
                selected = isChanged,
                name = "selectedMin",
            ),
            FilterValue.Price(
                (sMax ?: max).toLong(),
                count = 0,
                price = if (sMax != null) Money2.TRY(sMax) else Money2.TRY(max),
                selected = isChanged,
                name = "selectedMax",
            )
        )
    }

    /**
     * Needs both from and to, with from below to, or there are no items. A stored filter's items
     * are reused in place of new steps.
     */
    private fun transferRatingFilter(
        filter: Catalog2FilterDto,
        selectedFilter: Filter?
    ): List<FilterValue> {
        val min = filter.from ?: return emptyList()
        val max = filter.to ?: return emptyList()

        if (min >= max) {
            return emptyList()
        }

        val interval = max - min
        // Any non-null stored item list returns here, even an empty one. Non-Rating items are
        // dropped, and each rating stays enabled only while its from is not above the new max.
        selectedFilter?.items?.let {
            return it.mapNotNull { item ->
                (item as? FilterValue.Rating)?.copy(
                    isEnabled = item.from <= max
                )
            }
        }

        return buildList {
            for (i in 1..5) {
                // Step i sits at min + i·(interval/5), so from=0 and to=50 give 10, 20, 30, 40 and
                // 50.
                val state = min + (interval / 5) * i
                add(
                    FilterValue.Rating(
                        i.toLong(),
                        5,
                        (state / 10).toString(),
                        false,
                        true,
                        state,
                        max,
                    )
                )
            }
        }
    }

    @Suppress("NestedBlockDepth", "CyclomaticComplexMethod")
    fun toDomainModel(filter: Catalog2FilterDto, selectedFilter: Filter?): Filter? {
        val key = filter.key
        val type = filter.type
        val isPrice = key == "priceU" || key == "price"
        val isDeliveryPeriod = key == "fdlvr"
        val isRating = type == KnownFilterTypes.RANGE.value
        val items = when {
            isPrice -> {
                filter.toPriceValuesDomainModel(selectedFilter)
            }
            isDeliveryPeriod -> {
                // Transfer delivery period filter value items to domain model
                deliveryPeriodFilterValuesMapper.map(filter)
            }
            isRating -> {
                transferRatingFilter(filter, selectedFilter)
            }
            else -> {
                // Transfer filter value items to domain model
                filter.items.map { it.toDomainModel(key, type) }
            }
        }

        // Determine the type of the filter
        val filterType = when {
            // The switcher type is checked first, so it wins over the rating type and over any key
            // mapping below.
            type == KnownFilterTypes.SWITCHER.value -> {
                FilterRenderType.SWITCHER
            }
            isRating -> {
                FilterRenderType.RATING
            }
            else -> {
                when (filter.key) {
                    "fcolor" -> FilterRenderType.COLOR_MULTI_SELECT
                    "faction" -> FilterRenderType.SWITCHER
                    "priceU" -> FilterRenderType.PRICE_RANGE
                    "fdlvr" -> FilterRenderType.DELIVERY_PERIOD
                    "price" -> FilterRenderType.PRICE_RANGE
                    "discount" -> FilterRenderType.DISCOUNT
                    else -> FilterRenderType.MULTI_SELECT
                }
            }
        }

        // Ignore price and delivery period filters that have no items
        if (items.isEmpty() && (isPrice || isDeliveryPeriod)) {
            // Null here removes the filter, because the list overload uses mapNotNull.
            return null
        }

        // Filter id is always 0, and serverKey turns both price keys into "price".
        return Filter(
            id = 0L,
            name = filter.name,
            serverKey = if (isPrice) "price" else key,
            key = key,
            renderType = filterType,
            items = items,
            isSelected =
            when {
                // Built item lists report selection from their own items, while plain filters read
                // it straight from the DTO items.
                isPrice || isDeliveryPeriod || isRating -> items.any { it.selected }
                else -> filter.items.any { it.selected }
            },
            topKey = filter.topKey,
            topSort = filter.topSort,
            top = filter.top,
            fullKey = filter.fullKey,
            quickOrder = filter.quickOrder,
            serverType = type,
            isTop = filter.isTop,
            from = filter.from,
            to = filter.to
        )
    }

    private fun Catalog2FilterValueDto.toDomainModel(
        filterKey: String?,
        filterType: String?
    ): FilterValue {
        // The switcher type is checked before the "fcolor" key, and switchers always get a count
        // of 0.
        return if (filterType == KnownFilterTypes.SWITCHER.value) {
            FilterValue.Switcher(
                id = id,
                count = 0,
                name = name,
                selected = selected
            )
        } else if (filterKey == "fcolor") {
            // For color values, the item id itself is passed as the color.
            FilterValue.Color(
                id = id,
                count = count,
                name = name,
                selected = selected,
                color = id
            )
        } else {
            FilterValue.Default(
                id = id,
                count = count,
                name = name,
                selected = selected,
                hasLogo = logo == 1
            )
        }
    }

    /**
     * Transfer the filters to domain model
     * @param filters the filters to transfer
     * @param selectedFilters the user selected filters
     * @return the transferred filters
     */
    fun toDomainModel(
        filters: List<Catalog2FilterDto>,
        selectedFilters: List<Filter>
    ): List<Filter> {
        // Transfer filter items to domain model
        return filters.mapNotNull { dtoFilter ->
            val selectedFilter =
                selectedFilters.firstOrNull { dtoFilter.key == it.serverKey }
            // Each DTO is paired with the first stored filter whose serverKey equals its key, or
            // with null if none does.
            toDomainModel(dtoFilter, selectedFilter)
        }
    }
}
