/*
 * Decodes and re-encodes catalog and filter answers with kotlinx.serialization to pin down their
 * number formats. Catalog prices arrive as whole pennies, given either as numbers or as strings,
 * and are read as lira BigDecimals. Flags and delivery types are read as unsigned numbers, and
 * unknown keys are skipped. The shared catalog body feeds both the decode test and the round-trip
 * test, while the filter answer gives its price bounds as plain lira values.
 */
package com.priberix.mfandroid.partner.catalog.data.model

import com.priberix.mfandroid.enums.ShipmentDeliveryType
import com.priberix.mfandroid.mdomains.dto.ProductBadgeShape
import com.priberix.mfandroid.partner.filters.data.model.Catalog2FiltersDto
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

class CatalogDtoTest {

    // the catalog, filters and recommendation services read their answers with this configuration
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The top-level "unknown" key only passes because ignoreUnknownKeys is set. The dtype value is
     * 2^64−1, which fits only an unsigned 64-bit number.
     */
    private val body = """
        {"total": 41, "state": 0, "unknown": "x",
         "metadata": {"name": "ayakkabi", "original": "ayakabi", "change_input": true,
                      "is_empty": false, "minimal_price": 99900},
         "products": [{
           "id": 7, "root": 70, "brandId": 3, "pics": 2, "supplierRating": 4.5, "feedbacks": 12,
           "n11GroupId": 700, "supplierFlags": 5, "viewFlags": 9, "dtype": 18446744073709551615,
           "n11PictureUrls": ["https://img/1.jpg"],
           "topLeftBadges": [{"image": "b.png", "productBadgeShape": "RECTANGLE"}],
           "meta": {"characteristics": [{"name": "Renk", "values": ["Siyah"]}], "presetId": 4},
           "sizes": [{"n11ProductId": 71, "n11SkuId": null, "optionId": 8, "time1": 24,
                      "saleConditions": 3,
                      "price": {"price": 125050, "price_without_logistic": 100000,
                                "logistics_cost": "2550", "strikethrough_applicable": true,
                                "shipping": {"isFree": true, "deliveryType": "ADVANTAGE_SAME_DAY"}}}]
         }]}
    """.trimIndent()

    @Test
    fun decodesACatalogAnswerWithItsOwnNumberFormats() {
        val dto = json.decodeFromString(CatalogDto.serializer(), body)

        assertEquals(41, dto.total)
        val meta = dto.metadata!!
        assertEquals("ayakabi", meta.originalSearchQuery)
        assertTrue(meta.changeInput)
        // The value 99900 pennies reads as 999.00 at scale 2. The expected value carries that
        // scale because BigDecimal equality compares scale too.
        assertEquals(BigDecimal("999.00"), meta.minimalPrice!!.decimal)

        val product = dto.products.single()
        // The JSON names differ from the properties: "id" is read into article here, and
        // "optionId" into characteristicId below.
        assertEquals(7L, product.article)
        assertEquals(5, product.supplierFlagsBinaryProperties.supplierFlags)
        assertEquals(ULong.MAX_VALUE, product.deliveryType)
        assertEquals("Siyah", product.metadata!!.characteristics!!.single().values.single())
        val badge = product.topLeftBadges.single().toProductListingBadgeDTO()
        assertEquals(ProductBadgeShape.RECTANGLE, badge.productBadgeShape)

        val size = product.sizes.single()
        assertEquals(8L, size.characteristicId)
        assertEquals(3UL, size.saleConditions!!.onSaleLine)
        val price = size.price!!
        // The value 125050 pennies reads as 1250.50. For the next check, price_without_logistic
        // 100000 plus the string logistics_cost "2550" makes 102550 pennies, or 1025.50.
        assertEquals(BigDecimal("1250.50"), price.price.decimal)
        // pennies turn into liras, and the logistics cost is added to the product price
        assertEquals(BigDecimal("1025.50"), price.priceWithLogistic.decimal)
        assertTrue(price.shipping.isFree)
        // isSameDay stays false even though the delivery type is ADVANTAGE_SAME_DAY, so it is not
        // derived from that type.
        assertFalse(price.shipping.isSameDay)
        assertEquals(ShipmentDeliveryType.ADVANTAGE_SAME_DAY, price.shipping.deliveryType)
    }

    @Test
    fun writesFlagsAndPenniesBackAsNumbers() {
        val dto = json.decodeFromString(CatalogDto.serializer(), body)
        val again = json.encodeToString(CatalogDto.serializer(), dto)
        // Encoding writes flags and prices back as unquoted JSON numbers in their penny form, not
        // as liras.
        assertTrue(again, again.contains("\"supplierFlags\":5"))
        assertTrue(again, again.contains("\"price_without_logistic\":100000"))
        // A second decode of that output yields the same lira price and sale-line value, so the
        // round trip loses nothing.
        val back = json.decodeFromString(CatalogDto.serializer(), again).products.single()
        assertEquals(BigDecimal("1250.50"), back.sizes.single().price!!.price.decimal)
        assertEquals(3UL, back.sizes.single().saleConditions!!.onSaleLine)
    }

    @Test
    fun decodesAFilterAnswerWithPlainPriceBounds() {
        val answer = """
            {"state": 0, "data": {"total": 3, "filters": [
              {"name": "Fiyat", "key": "price", "minPrice": 150, "maxPrice": "2499.90", "selectedMinPrice": 200}]}}
        """.trimIndent()
        val price = json.decodeFromString(Catalog2FiltersDto.serializer(), answer).data.filters.single()
        // Filter bounds are taken as they stand, with no division by 100: 150 stays 150, and the
        // string "2499.90" is read as a number.
        assertEquals(BigDecimal("150"), price.minPrice)
        assertEquals(BigDecimal("2499.90"), price.maxPrice)
        assertEquals(BigDecimal("200"), price.selectedMinPrice)
    }
}
