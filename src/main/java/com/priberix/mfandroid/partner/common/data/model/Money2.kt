package com.priberix.mfandroid.partner.common.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

@Serializable
sealed class Money2 : Parcelable, Comparable<Money2> {

    abstract val currency: Currency

    abstract val decimal: BigDecimal

    /**
     * The SerialName value is written as the type discriminator of the sealed hierarchy. Renaming
     * it changes the serialized form.
     */
    @Serializable
    @SerialName("RUB")
    @Parcelize
    class RUB(@Contextual override val decimal: BigDecimal) : Money2() {

        override val currency: Currency
            get() = Currency.RUB

        /**
         * Returns the concrete subtype, so multiplying a RUB yields a RUB without a cast. The
         * scale becomes the scale of decimal, since an Int quantity has scale 0.
         */
        override operator fun times(quantity: Int): RUB = RUB(decimal * quantity.toBigDecimal())

        /**
         * The quotient keeps the scale of decimal, with ties rounded to even. For example, 10.00 /
         * 3 gives 3.33 and 10 / 3 gives 3. A quantity of 0 throws ArithmeticException. Only RUB
         * offers division.
         */
        operator fun div(quantity: Int): RUB = RUB(decimal.divide(quantity.toBigDecimal(), RoundingMode.HALF_EVEN))
    }

    @Serializable
    @SerialName("KZT")
    @Parcelize
    class KZT(@Contextual override val decimal: BigDecimal) : Money2() {

        override val currency: Currency
            get() = Currency.KZT

        override operator fun times(quantity: Int): KZT = KZT(decimal * quantity.toBigDecimal())
    }

    @Serializable
    @SerialName("AMD")
    @Parcelize
    class AMD(@Contextual override val decimal: BigDecimal) : Money2() {

        override val currency: Currency
            get() = Currency.AMD

        override operator fun times(quantity: Int): AMD = AMD(decimal * quantity.toBigDecimal())
    }

    @Serializable
    @SerialName("KGS")
    @Parcelize
    class KGS(@Contextual override val decimal: BigDecimal) : Money2() {

        override val currency: Currency
            get() = Currency.KGS

        override operator fun times(quantity: Int): KGS = KGS(decimal * quantity.toBigDecimal())
    }

    @Serializable
    @SerialName("USD")
    @Parcelize
    class USD(@Contextual override val decimal: BigDecimal) : Money2() {

        override val currency: Currency
            get() = Currency.USD

        override operator fun times(quantity: Int): USD = USD(decimal * quantity.toBigDecimal())
    }

    @Serializable
    @SerialName("AZN")
    @Parcelize
    class AZN(@Contextual override val decimal: BigDecimal) : Money2() {

        override val currency: Currency
            get() = Currency.AZN

        override operator fun times(quantity: Int): AZN = AZN(decimal * quantity.toBigDecimal())
    }

    @Serializable
    @SerialName("TRY")
    @Parcelize
    class TRY(@Contextual override val decimal: BigDecimal) : Money2() {

        override val currency: Currency
            get() = Currency.TRY

        override operator fun times(quantity: Int): TRY = TRY(decimal * quantity.toBigDecimal())
    }

    @Serializable
    @SerialName("AED")
    @Parcelize
    class AED(@Contextual override val decimal: BigDecimal) : Money2() {

        override val currency: Currency
            get() = Currency.AED

        override operator fun times(quantity: Int): AED = AED(decimal * quantity.toBigDecimal())
    }

    @Serializable
    @SerialName("BYN")
    @Parcelize
    class BYN(@Contextual override val decimal: BigDecimal) : Money2() {

        override val currency: Currency
            get() = Currency.BYN

        override operator fun times(quantity: Int): BYN = BYN(decimal * quantity.toBigDecimal())
    }

    @Serializable
    @SerialName("SAR")
    @Parcelize
    class SAR(@Contextual override val decimal: BigDecimal) : Money2() {

        override val currency: Currency
            get() = Currency.SAR

        override operator fun times(quantity: Int): SAR = SAR(decimal * quantity.toBigDecimal())
    }

    @Serializable
    @SerialName("TJS")
    @Parcelize
    class TJS(@Contextual override val decimal: BigDecimal) : Money2() {

        override val currency: Currency
            get() = Currency.TJS

        override operator fun times(quantity: Int): TJS = TJS(decimal * quantity.toBigDecimal())
    }

    @Serializable
    @SerialName("UZS")
    @Parcelize
    class UZS(@Contextual override val decimal: BigDecimal) : Money2() {

        override val currency: Currency
            get() = Currency.UZS

        override operator fun times(quantity: Int): UZS = UZS(decimal * quantity.toBigDecimal())
    }

    @Serializable
    @SerialName("GEL")
    @Parcelize
    class GEL(@Contextual override val decimal: BigDecimal) : Money2() {

        override val currency: Currency
            get() = Currency.GEL

        override operator fun times(quantity: Int): GEL = GEL(decimal * quantity.toBigDecimal())
    }

    @Serializable
    @SerialName("VND")
    @Parcelize
    class VND(@Contextual override val decimal: BigDecimal) : Money2() {

        override val currency: Currency
            get() = Currency.VND

        override operator fun times(quantity: Int): VND = VND(decimal * quantity.toBigDecimal())
    }

    /**
     * Every subtype overrides this with a narrower return type, so the result keeps its currency.
     */
    abstract operator fun times(quantity: Int): Money2

    /**
     * Compares amounts with compareTo, so 1.0 and 1.00 of the same currency match, unlike equals.
     */
    fun isSameAs(other: Money2) = currency == other.currency && decimal.compareTo(other.decimal) == 0

    fun isNegative(): Boolean = decimal < BigDecimal.ZERO

    fun isPositive(): Boolean = decimal > BigDecimal.ZERO

    fun isNotNegative(): Boolean = decimal >= BigDecimal.ZERO

    fun isNotPositive(): Boolean = decimal <= BigDecimal.ZERO

    fun isZero(): Boolean = decimal.compareTo(BigDecimal.ZERO) == 0

    fun isNotZero(): Boolean = !isZero()

    /**
     * True only for amounts of at least one whole unit. Negative amounts and fractions below 1
     * give false.
     */
    fun isNotPenny(): Boolean = decimal >= BigDecimal.ONE

    fun abs(): Money2 = create(decimal.abs(), currency)

    fun toPenny(): PennyPrice = PennyPrice(decimal = decimal)

    /**
     * Uses BigDecimal.equals, so scale counts: 1.0 RUB and 1.00 RUB are not equal here. Use
     * isSameAs for a value comparison that ignores scale.
     */
    override fun equals(other: Any?): Boolean = (other is Money2) && (other.currency == currency) && (other.decimal == decimal)

    override fun toString(): String = "$decimal $currency"

    /**
     * Built from the same two fields as equals, so equal objects hash alike. Amounts that differ
     * only in scale may hash differently.
     */
    override fun hashCode(): Int = 31 * decimal.hashCode() + currency.hashCode()

    /**
     * Can return 0 for amounts that equals treats as different, such as 1.0 and 1.00, because
     * BigDecimal comparison ignores scale.
     */
    override operator fun compareTo(other: Money2): Int = comparator.compare(this, other)

    companion object {

        // Orders by currency first, then by amount, so money in different currencies still gets a
        // total order rather than an error.
        val comparator: Comparator<Money2> = compareBy({ it.currency }, { it.decimal })

        // Always typed as RUB. For any other currency, use zero(currency).
        val ZERO: RUB
            get() = RUB_ZERO

        fun zero(currency: Currency): Money2 = create(decimal = BigDecimal.ZERO, currency = currency)

        fun create(decimal: BigDecimal, currency: Currency): Money2 = asLocal(decimal = decimal, currency = currency)

        // A null receiver becomes a zero amount in the given currency, and a non-null one is
        // returned unchanged.
        fun Money2?.orZero(currency: Currency): Money2 = this ?: zero(currency = currency)
    }
}
