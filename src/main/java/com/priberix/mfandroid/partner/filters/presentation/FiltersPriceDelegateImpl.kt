/*
 * Keeps a price filter's selected range in step between an in-memory FiltersListItem.Price and
 * PriceFilterRepository. Each operation reads the repository's "min" and "max" bound entries and
 * its "selectedMin" and "selectedMax" entries, then writes copies of both selected entries back in
 * one updatePriceFilterValues call. The two input handlers replace one end with typed text.
 * normalizePrice clamps the whole range to the bounds, and deselectPrice resets it to them.
 * currentPriceFilter is shared state: normalizePrice does nothing while it is null, but the input
 * handlers still write to the repository.
 */
package com.priberix.mfandroid.partner.filters.presentation

import com.priberix.mfandroid.partner.common.data.model.Currency
import com.priberix.mfandroid.partner.common.data.model.Money2
import com.priberix.mfandroid.partner.common.data.model.asLocal
import com.priberix.mfandroid.partner.filters.data.PriceFilterRepository
import com.priberix.mfandroid.partner.filters.data.PriceRangeNormalizer
import com.priberix.mfandroid.partner.filters.domain.model.FilterValue
import com.priberix.mfandroid.partner.filters.presentation.model.FiltersListItem
import java.math.BigDecimal
import java.math.RoundingMode

class FiltersPriceDelegateImpl(
    private val priceFilterRepository: PriceFilterRepository
) : FiltersPriceDelegate {
    /**
     * Replaced through copy, never mutated; a null value stays null in the input handlers because
     * their copy is null-safe.
     */
    override var currentPriceFilter: FiltersListItem.Price? = null
    private val priceRangeNormalizer = PriceRangeNormalizer()

    override fun deselectPrice() {
        currentPriceFilter = null
        // The selected entries are reset to the bound prices. BigDecimal.toLong drops any
        // fraction, so a bound of 99.9 gives id 99, unlike the HALF_UP rounding the other methods
        // apply first.
        val currentMin = priceFilterRepository.getPriceFilterValue("min")
        val currentMax = priceFilterRepository.getPriceFilterValue("max")

        val selectedMin = priceFilterRepository.getPriceFilterValue("selectedMin")
        val selectedMax = priceFilterRepository.getPriceFilterValue("selectedMax")

        val updatedMin =
            selectedMin.copy(
                price = currentMin.price,
                id = currentMin.price.decimal.toLong(),
                selected = false
            )
        val updatedMax =
            selectedMax.copy(
                price = currentMax.price,
                id = currentMax.price.decimal.toLong(),
                selected = false
            )

        priceFilterRepository.updatePriceFilterValues(updatedMin, updatedMax)
    }

    override fun normalizePrice(): Boolean {
        try {
            if (currentPriceFilter == null) return false
            // Any missing price in the in-memory filter counts as zero.
            val sMin = currentPriceFilter?.selectedMin?.decimal ?: BigDecimal.ZERO
            val sMax = currentPriceFilter?.selectedMax?.decimal ?: BigDecimal.ZERO
            val pMin = currentPriceFilter?.min?.decimal ?: BigDecimal.ZERO
            val pMax = currentPriceFilter?.max?.decimal ?: BigDecimal.ZERO
            // Normalize the selected range against the filter's own bounds
            val (normSMin, normSMax) = priceRangeNormalizer.normalize(sMin, sMax, pMin, pMax)

            // Bounds and currency come from the repository
            val currentMinTemplate = priceFilterRepository.getPriceFilterValue("min")
            // The currency of the min bound is applied to both rounded ends.
            val currency = currentMinTemplate.price.currency
            val boundsMin = currentMinTemplate.price.decimal
            val boundsMax = priceFilterRepository.getPriceFilterValue("max").price.decimal

            // Normalize again against the repository bounds
            val (normMin, normMax) = priceRangeNormalizer.normalize(normSMin, normSMax, boundsMin, boundsMax)

            val spTemplate = priceFilterRepository.getPriceFilterValue("selectedMin")
            val suTemplate = priceFilterRepository.getPriceFilterValue("selectedMax")

            // Clamp to the bounds; an upper bound of zero means no upper limit
            val finalSMin = when {
                // With bounds 100 to 500, a normalized minimum of 50 becomes 100 and 700 becomes
                // 500. With boundsMax 0 the upper clamp is skipped, so 700 stays 700.
                normMin < boundsMin -> boundsMin
                normMin > boundsMax && boundsMax > BigDecimal.ZERO -> boundsMax
                else -> normMin
            }

            // The maximum is clamped the same way. isDefault then compares with BigDecimal.equals,
            // which is scale-sensitive, so a final 500.0 against a bound of 500 leaves the range
            // flagged selected.
            val finalSMax = when {
                normMax < boundsMin -> boundsMin
                normMax > boundsMax && boundsMax > BigDecimal.ZERO -> boundsMax
                else -> normMax
            }

            // The range counts as selected unless it equals the full bounds
            val isDefault = (boundsMin == finalSMin) && (boundsMax == finalSMax)

            // Construct and persist
            val updatedMin = spTemplate.copy(
                id = finalSMin.setScale(0, RoundingMode.HALF_UP).asLocal(currency).decimal.toLong(),
                price = finalSMin.setScale(0, RoundingMode.HALF_UP).asLocal(currency),
                selected = !isDefault
            )
            // Both ends are rounded HALF_UP to whole units before storing, so 12.5 is stored as 13
            // and its id is 13.
            val updatedMax = suTemplate.copy(
                id = finalSMax.setScale(0, RoundingMode.HALF_UP).asLocal(currency).decimal.toLong(),
                price = finalSMax.setScale(0, RoundingMode.HALF_UP).asLocal(currency),
                selected = !isDefault
            )

            // The next normalizePrice call reads these rounded values rather than the raw
            // selection.
            currentPriceFilter = currentPriceFilter?.copy(
                selectedMin = updatedMin.price,
                selectedMax = updatedMax.price
            )
            // The result checks the original selection, not the clamped one. With bounds 100 to
            // 500, a selected minimum of 50 returns true. With boundsMax 0, any positive selected
            // maximum also returns true, though it was not clamped.
            priceFilterRepository.updatePriceFilterValues(updatedMin, updatedMax)

            // Whether the originally selected values lay outside the bounds
            return (
                sMin < boundsMin ||
                    sMax > boundsMax ||
                    sMin > boundsMax ||
                    sMax < boundsMin
                )
        } catch (_: Exception) {
        }
        // Reached when currentPriceFilter is null or an exception was thrown. Writes made before
        // the exception are kept.
        return false
    }

    /**
     * Stores the typed value as the new selected maximum and writes the current selected minimum
     * back unchanged. Both are flagged selected only when the typed value differs from the
     * filter's max bound.
     */
    override fun onMaxPriceChanged(price: String) {
        try {
            var oldMax = currentPriceFilter?.max?.decimal ?: BigDecimal.ZERO
            // An empty string counts as zero. Text BigDecimal cannot parse throws here, before any
            // state changes, and is swallowed below.
            val maxDecimal =
                if (price.isEmpty()) BigDecimal.ZERO else BigDecimal(price)

            val currentMaxTemplate =
                priceFilterRepository.getPriceFilterValue("max")
            val currency = currentMaxTemplate.price.currency
            val pSelectedMax =
                priceFilterRepository.getPriceFilterValue("selectedMax")
            val pSelectedMin =
                priceFilterRepository.getPriceFilterValue("selectedMin")

            // Detect if a manual change occurred
            val priceChanged = oldMax != maxDecimal

            // With a max bound of 500, typing 500 stores both ends unselected. Typing 300.4 stores
            // 300 with both selected. Because the comparison is scale-sensitive, typing 500.0 also
            // counts as a change.
            val updatedMax = pSelectedMax.copy(
                id = maxDecimal.setScale(0, RoundingMode.HALF_UP).asLocal(currency).decimal.toLong(),
                price = maxDecimal.setScale(0, RoundingMode.HALF_UP).asLocal(currency),
                selected = priceChanged
            )

            // Get current selected Min or fall back to zero if null
            val currentSMin = currentPriceFilter?.selectedMin
                ?: Money2.zero(currency)

            // Note: we pass the existing selected Min along, but update its 'isSelected'
            // based on whether the Max change triggered the selection state
            val updatedMin = pSelectedMin.copy(
                id = currentSMin.decimal.toLong(),
                price = currentSMin,
                selected = priceChanged
            )

            // Only selectedMax changes in memory; the rewritten minimum already matches
            // currentPriceFilter.
            currentPriceFilter = currentPriceFilter?.copy(
                selectedMax = updatedMax.price
            )

            priceFilterRepository.updatePriceFilterValues(updatedMin, updatedMax)
        } catch (e: Exception) {
            // Invalid input is ignored
        }
    }

    /**
     * Mirrors onMaxPriceChanged for the minimum. The typed value, rounded to whole units, becomes
     * selectedMin, and selectedMax is written back unchanged. Both are flagged selected only when
     * the input differs from the filter's min bound, compared scale-sensitively.
     */
    override fun onMinPriceChanged(price: String) {
        try {
            var oldMin = currentPriceFilter?.min?.decimal ?: BigDecimal.ZERO
            val minDecimal =
                if (price.isEmpty()) BigDecimal.ZERO else BigDecimal(price)

            val currentMinTemplate =
                priceFilterRepository.getPriceFilterValue("min")
            val currency = currentMinTemplate.price.currency
            val pSelectedMin =
                priceFilterRepository.getPriceFilterValue("selectedMin")
            val pSelectedMax =
                priceFilterRepository.getPriceFilterValue("selectedMax")

            // Detect if a manual change occurred
            val priceChanged = oldMin != minDecimal

            val updatedMin = pSelectedMin.copy(
                id = minDecimal.setScale(0, RoundingMode.HALF_UP).asLocal(currency).decimal.toLong(),
                price = minDecimal.setScale(0, RoundingMode.HALF_UP).asLocal(currency),
                selected = priceChanged
            )

            // Get current selected Max or fall back to zero if null
            val currentSMax = currentPriceFilter?.selectedMax ?: Money2.zero(currency)

            // Note: we pass the existing selected Max along, but update its 'isSelected'
            // based on whether the Min change triggered the selection state
            val updatedMax = pSelectedMax.copy(
                id = currentSMax.decimal.toLong(),
                price = currentSMax,
                selected = priceChanged
            )

            currentPriceFilter = currentPriceFilter?.copy(
                selectedMin = updatedMin.price
            )

            // Both entries are written in one call, so the stored maximum's selection flag always
            // matches the minimum's.
            priceFilterRepository.updatePriceFilterValues(updatedMin, updatedMax)
        } catch (e: Exception) {
            // Invalid input is ignored
        }
    }
}
