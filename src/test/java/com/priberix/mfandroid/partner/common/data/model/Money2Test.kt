/*
 * Pins down the arithmetic of Money2 and the JSON form of PennyPrice. Sums and differences require
 * a single currency, but Money2.ZERO is accepted on either side. Conversion goes through rubles
 * using a map of rates per currency, and the rounding helpers drop or raise the kopecks. Equality
 * depends on BigDecimal scale, while isSameAs and ordering do not. Every refusal is expected as an
 * IllegalArgumentException through the local assertThrows.
 */
package com.priberix.mfandroid.partner.common.data.model

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

class Money2Test {

    private fun rub(v: String) = Money2.RUB(BigDecimal(v))
    private fun usd(v: String) = Money2.USD(BigDecimal(v))

    @Test
    fun plusAndMinusCheckTheCurrencyButLetZeroThrough() {
        // Adding 10.25 and 5.25 gives 15.50, and the result keeps scale 2.
        assertEquals(rub("15.50"), rub("10.25") + rub("5.25"))
        assertEquals(usd("3"), usd("3") + Money2.ZERO)
        // ZERO takes on the other operand's currency, so ZERO minus 3 USD is −3 USD.
        assertEquals(usd("-3"), Money2.ZERO.minus(usd("3")))
        assertEquals(rub("5.00"), rub("10.25").minus(rub("5.25")))
        assertThrows { rub("1") + usd("1") }
        assertThrows { rub("1").minus(usd("1")) }
    }

    @Test
    fun convertToGoesThroughRubAndCutsToTheTargetScale() {
        val rates = mapOf(Currency.USD to BigDecimal("90"), Currency.KZT to BigDecimal("0.2"))
        // 100 USD at a rate of 90 is 9000 RUB, and 9000 divided by the KZT rate of 0.2 gives
        // 45000.00 KZT.
        assertEquals(Money2.KZT(BigDecimal("45000.00")), usd("100").convertTo(Currency.KZT, rates))
        assertTrue(rub("9000").isSameAs(usd("100").convertTo(Currency.RUB, rates)!!))
        // Converting RUB to RUB needs no rate; when the target rate is missing, as with KZT on the
        // next line, the result is null.
        assertEquals(rub("1"), rub("1").convertTo(Currency.RUB, emptyMap()))
        assertNull(usd("1").convertTo(Currency.KZT, mapOf(Currency.USD to BigDecimal("90"))))
        // 10 RUB / 3 at scale 2 is cut down, not rounded
        val vnd = mapOf(Currency.VND to BigDecimal("3"))
        assertEquals(Money2.VND(BigDecimal("3.33")), rub("10.00").convertTo(Currency.VND, vnd, 2))
    }

    @Test
    fun sumByMoneyTakesTheFirstCurrencyAndRefusesAnother() {
        assertEquals(usd("6"), listOf("1", "2", "3").sumByMoney { usd(it) })
        assertEquals(Money2.ZERO, emptyList<String>().sumByMoney { usd(it) })
        // A zero amount in another currency passes the currency check, while a nonzero one throws.
        assertEquals(usd("2"), listOf(usd("2"), rub("0")).sumByMoney { it })
        assertThrows { listOf(usd("2"), rub("1")).sumByMoney { it } }
        assertEquals(rub("3"), listOf("1", "2").sumByExplicitMoney { rub(it) })
    }

    @Test
    fun pennyRoundingAndComparison() {
        // withoutPenny cuts toward zero, so −12.7 becomes −12, while withoutPennyUp raises 12.2 to
        // 13.
        assertEquals(BigDecimal("12"), rub("12.7").withoutPenny().decimal)
        assertEquals(BigDecimal("-12"), rub("-12.7").withoutPenny().decimal)
        assertEquals(BigDecimal("13"), rub("12.2").withoutPennyUp().decimal)
        assertEquals(BigDecimal("3.33"), rub("10.00").div(3).decimal)
        // Plain equality sees 1.0 and 1.00 as different because of scale, and isSameAs treats them
        // as equal.
        assertFalse(rub("1.0") == rub("1.00"))
        assertTrue(rub("1.0").isSameAs(rub("1.00")))
        // The < operator accepts two currencies here, with 0.5 RUB below 0.1 USD, but max refuses
        // them.
        assertTrue(rub("0.5") < usd("0.1"))
        assertThrows { max(rub("1"), usd("2")) }
    }

    @Test
    fun pennyPriceReadsAndWritesWholePennies() {
        val fromNumber = Json.decodeFromString(PennyPrice.serializer(), "12345")
        val fromText = Json.decodeFromString(PennyPrice.serializer(), "\"12345\"")
        // Whole pennies are accepted both as a JSON number and as a JSON string, and both read as
        // 123.45.
        assertEquals(BigDecimal("123.45"), fromNumber.decimal)
        assertEquals(BigDecimal("123.45"), fromText.decimal)
        assertEquals("12345", Json.encodeToString(PennyPrice.serializer(), fromNumber))
        // Encoding writes the unquoted penny count back, and asLocalScaled for TRY gives 123.
        assertEquals(Money2.TRY(BigDecimal("123")), fromText.asLocalScaled(Currency.TRY))
    }

    /**
     * Only an IllegalArgumentException counts as a pass. Any other exception propagates, and a
     * block that does not throw fails with an AssertionError.
     */
    private fun assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: IllegalArgumentException) {
            return
        }
        throw AssertionError("expected IllegalArgumentException")
    }
}
