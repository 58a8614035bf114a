/*
 * Money2 holds a BigDecimal amount tagged with one of fourteen currencies. Each sealed subclass
 * fixes its currency and returns its own type from times. The top-level extensions add arithmetic,
 * comparison, summing, rounding and conversion, and most of them build results through asLocal,
 * which maps a Currency to the matching subclass. Mixing currencies raises
 * IllegalArgumentException from checkCurrency or require, except where a zero amount lets the
 * check be skipped.
 */
package com.priberix.mfandroid.partner.common.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.reflect.KClass

@Serializable
sealed class Money2 : Parcelable, Comparable<Money2> {

    /**
     * Each subclass returns a constant here, so the currency follows from the class and is never
     * stored or parcelled.
     */
    abstract val currency: Currency

    abstract val decimal: BigDecimal

    @Serializable
    @SerialName("RUB")
    @Parcelize
    class RUB(@Contextual override val decimal: BigDecimal) : Money2() {

        override val currency: Currency
            get() = Currency.RUB

        override operator fun times(quantity: Int): RUB = RUB(decimal * quantity.toBigDecimal())

        /**
         * Only RUB can be divided; with no scale given, the quotient keeps the dividend's scale,
         * e.g. RUB(10.00) / 3 gives 3.33 and RUB(10) / 3 gives 3.
         */
        operator fun div(quantity: Int): RUB = RUB(decimal.divide(quantity.toBigDecimal(), RoundingMode.HALF_EVEN))

        companion object {
            // Shared instance, also reached through RUB_ZERO and Money2.ZERO.
            val ZERO = RUB(BigDecimal.ZERO)
        }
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
     * Subclasses narrow the return type so callers keep the concrete currency type; the product is
     * exact, e.g. 1.50 * 3 = 4.50.
     */
    abstract operator fun times(quantity: Int): Money2

    /**
     * Compares amounts by value, so RUB(1.0) isSameAs RUB(1.00) is true while equals on the same
     * pair is false.
     */
    fun isSameAs(other: Money2) = currency == other.currency && decimal.compareTo(other.decimal) == 0

    fun isNegative(): Boolean = decimal < BigDecimal.ZERO

    fun isPositive(): Boolean = decimal > BigDecimal.ZERO

    fun isNotNegative(): Boolean = decimal >= BigDecimal.ZERO

    fun isNotPositive(): Boolean = decimal <= BigDecimal.ZERO

    /**
     * compareTo makes 0, 0.00 and -0.0 all count as zero.
     */
    fun isZero(): Boolean = decimal.compareTo(BigDecimal.ZERO) == 0

    fun isNotZero(): Boolean = !isZero()

    /**
     * True from one whole unit upward: 0.99 gives false, and so does any negative amount.
     */
    fun isNotPenny(): Boolean = decimal >= BigDecimal.ONE

    /**
     * Built through create, so the result is the subclass matching this currency.
     */
    fun abs(): Money2 = create(decimal.abs(), currency)

    fun toPenny(): PennyPrice = PennyPrice(decimal = decimal)

    /**
     * BigDecimal equality includes scale, and hashCode uses the same fields, so 1.0 and 1.00 are
     * different keys; compareTo still returns 0 for them.
     */
    override fun equals(other: Any?): Boolean = (other is Money2) && (other.currency == currency) && (other.decimal == decimal)

    override fun toString(): String = "$decimal $currency"

    override fun hashCode(): Int = 31 * decimal.hashCode() + currency.hashCode()

    override operator fun compareTo(other: Money2): Int = comparator.compare(this, other)

    companion object {

        // Orders first by Currency's own ordering and then by amount, so amounts in different
        // currencies compare without an error.
        val comparator: Comparator<Money2> = compareBy({ it.currency }, { it.decimal })

        // Returns the RUB zero instance through the top-level RUB_ZERO.
        val ZERO: RUB
            get() = RUB_ZERO

        fun zero(currency: Currency): Money2 = create(decimal = BigDecimal.ZERO, currency = currency)

        fun create(decimal: BigDecimal, currency: Currency): Money2 = decimal.asLocal(currency)

        // Only a null receiver is replaced; a non-null amount keeps its own currency even if it
        // differs from the argument.
        fun Money2?.orZero(currency: Currency): Money2 = this ?: zero(currency = currency)
    }
}

internal val RUB_ZERO = Money2.RUB.ZERO
/**
 * Scale applied to the RUB amount before it is divided in the first convertTo.
 */
private const val DECIMAL_POINT_PRECISION = 5

/**
 * Throws IllegalArgumentException through require when the currencies differ.
 */
fun Money2.checkCurrency(requiredCurrency: Currency) = require(currency == requiredCurrency) {
    "Different currency values! Required $requiredCurrency, found $currency"
}

/**
 * Not an operator, so it must be called by name. A zero receiver returns the negated argument in
 * the argument's currency, e.g. RUB 0 minus USD 5 gives USD -5 with no check; only two non-zero
 * amounts must share a currency.
 */
fun Money2.minus(other: Money2): Money2 {
    return when {
        this.isZero() -> -other
        other.isZero() -> this
        else -> {
            other.checkCurrency(currency)
            (decimal - other.decimal).asLocal(currency)
        }
    }
}

/**
 * Zero on either side skips the currency check, e.g. RUB(0) + USD(5) gives USD(5); when both are
 * zero, the receiver is returned.
 */
operator fun Money2.plus(other: Money2): Money2 {
    return when {
        other.isZero() -> this
        this.isZero() -> other
        else -> {
            other.checkCurrency(currency)
            (decimal + other.decimal).asLocal(currency)
        }
    }
}

/**
 * The remainder takes the receiver's sign, e.g. -7.5 mod 2 gives -1.5; a zero rank throws
 * ArithmeticException.
 */
infix fun Money2.mod(rank: BigDecimal): Money2 {
    return Money2.create(this.decimal.remainder(rank), currency)
}

/**
 * Truncates toward zero: 12.99 gives 12 and -12.99 gives -12.
 */
fun Money2.withoutPenny(): Money2 = Money2.create(this.decimal.setScale(0, RoundingMode.DOWN), currency)
/**
 * Rounds away from zero: 12.01 gives 13 and -12.01 gives -13.
 */
fun Money2.withoutPennyUp(): Money2 = Money2.create(this.decimal.setScale(0, RoundingMode.UP), currency)
/**
 * A null always becomes a RUB zero, whatever currency the caller works in.
 */
fun Money2?.zeroIfNull(): Money2 = this ?: Money2.ZERO
fun Money2?.isNullOrZero(): Boolean = this == null || this.isZero()

// Rates give the RUB value of one unit of each currency.
fun Money2.convertToRub(rates: Map<Currency, BigDecimal>): Money2.RUB? = when (this) {
    is Money2.RUB -> this
    else -> rates[this.currency]?.let { rate -> (this.decimal * rate).asRub() }
}

/**
 * The reified type is resolved through currency(KClass), so passing Money2 itself throws.
 */
inline fun <reified M : Money2> currency() = currency(M::class)

// Converts through RUB; the result is cut down to the target currency's scale.
fun Money2.convertTo(
    currency: Currency,
    rates: Map<Currency, BigDecimal>
): Money2? {
    // The same currency comes back unchanged, with no rescaling. A missing rate for either side
    // yields null. Example: USD 100 to KZT, with USD = 90 and KZT = 0.2: 9000 RUB becomes
    // 9000.00000, which divided by 0.2 gives 45000.00000, and that is cut to KZT's scale. A RUB
    // target skips the division and keeps the RUB scale.
    return when (this.currency) {
        currency -> this
        else -> convertToRub(rates)?.decimal?.let { rubDecimal ->
            if (currency == Currency.RUB) rubDecimal.asLocal(currency)
            else {
                // The quotient keeps the dividend's scale of five, so it is rounded HALF_EVEN
                // there before being cut down.
                rates[currency]?.let { rateDecimal ->
                    rubDecimal.setScale(DECIMAL_POINT_PRECISION, RoundingMode.FLOOR)
                        .divide(rateDecimal, RoundingMode.HALF_EVEN)
                }?.setScale(currency.scale, RoundingMode.DOWN)?.asLocal(currency)
            }
        }
    }
}

/**
 * Example: RUB 1000 to USD at rate 90 with scale 2 divides at scale max(2, 0) = 2, so 11.111
 * becomes 11.11. A RUB target ignores scale.
 */
fun Money2.convertTo(currency: Currency, rates: Map<Currency, BigDecimal>, scale: Int): Money2? {
    return when (this.currency) {
        currency -> this
        else -> convertToRub(rates)?.decimal?.let { rubDecimal ->
            if (currency == Currency.RUB) rubDecimal.asLocal(currency)
            else {
                // The quotient keeps the scale of the RUB value, or the given scale if that is
                // larger, so digits past that scale are rounded HALF_EVEN before being cut to the
                // given scale.
                rates[currency]?.let { rateDecimal ->
                    rubDecimal.divide(rateDecimal, maxOf(scale, rubDecimal.scale()), RoundingMode.HALF_EVEN)
                }?.setScale(scale, RoundingMode.DOWN)?.asLocal(currency)
            }
        }
    }
}

/**
 * Each non-zero item must be in M's currency; an empty input gives a zero of type M. The cast
 * holds because asLocal returns the subclass for the currency taken from M.
 */
inline fun <T, reified M : com.priberix.mfandroid.partner.common.data.model.Money2> Iterable<T>.sumByExplicitMoney(
    extract: (T) -> M
): M {
    val currency = currency<M>()
    var accDecimal = BigDecimal.ZERO
    for (element in this) accDecimal = addMoneySafe(accDecimal, extract(element), currency)
    return accDecimal.asLocal(currency) as M
}

/**
 * Zero items are skipped whatever their currency; an empty input gives a zero in the given
 * currency.
 */
fun <T> Iterable<T>.sumByMoney(currency: Currency, extract: (T) -> Money2): Money2 {
    var accDecimal = BigDecimal.ZERO
    for (element in this) accDecimal = addMoneySafe(accDecimal, extract(element), currency)
    return accDecimal.asLocal(currency)
}

// The currency of the first element is used for the whole sum.
fun <T> Iterable<T>.sumByMoney(extract: (T) -> Money2): Money2 {
    var accDecimal = BigDecimal.ZERO
    var accCurrency: Currency? = null

    for (element in this) {
        val money = extract(element)
        // The first item fixes the currency even when it is zero, so [USD 0, RUB 5] throws, while
        // [RUB 5, USD 0] sums to RUB 5.
        if (accCurrency == null) accCurrency = money.currency
        accDecimal = addMoneySafe(accDecimal, money, accCurrency)
    }

    // An empty input gives a RUB zero.
    return if (accCurrency == null) Money2.ZERO else accDecimal.asLocal(accCurrency)
}

// Zero amounts are added without a currency check.
fun addMoneySafe(acc: BigDecimal, money: Money2, currency: Currency): BigDecimal {
    if (money.isZero()) return acc
    money.checkCurrency(currency)
    // The sum keeps the larger scale, e.g. 1.5 + 2.25 = 3.75.
    return acc + money.decimal
}

/**
 * The when is exhaustive, so adding a Currency forces a branch here and in asLocalOrZero;
 * currency(KClass) has an else branch and would throw for the new type at runtime instead.
 */
fun BigDecimal.asLocal(currency: Currency): Money2 = when (currency) {
    Currency.RUB -> Money2.RUB(this)
    Currency.USD -> Money2.USD(this)
    Currency.UZS -> Money2.UZS(this)
    Currency.KGS -> Money2.KGS(this)
    Currency.BYN -> Money2.BYN(this)
    Currency.KZT -> Money2.KZT(this)
    Currency.AMD -> Money2.AMD(this)
    Currency.GEL -> Money2.GEL(this)
    Currency.TJS -> Money2.TJS(this)
    Currency.TRY -> Money2.TRY(this)
    Currency.AED -> Money2.AED(this)
    Currency.AZN -> Money2.AZN(this)
    Currency.SAR -> Money2.SAR(this)
    Currency.VND -> Money2.VND(this)
}

/**
 * A null amount becomes an unscaled zero in the given currency.
 */
fun BigDecimal?.asLocalOrZero(currency: Currency): Money2 = when (currency) {
    Currency.RUB -> Money2.RUB(this ?: BigDecimal.ZERO)
    Currency.USD -> Money2.USD(this ?: BigDecimal.ZERO)
    Currency.UZS -> Money2.UZS(this ?: BigDecimal.ZERO)
    Currency.KGS -> Money2.KGS(this ?: BigDecimal.ZERO)
    Currency.KZT -> Money2.KZT(this ?: BigDecimal.ZERO)
    Currency.BYN -> Money2.BYN(this ?: BigDecimal.ZERO)
    Currency.GEL -> Money2.GEL(this ?: BigDecimal.ZERO)
    Currency.TJS -> Money2.TJS(this ?: BigDecimal.ZERO)
    Currency.TRY -> Money2.TRY(this ?: BigDecimal.ZERO)
    Currency.AZN -> Money2.AZN(this ?: BigDecimal.ZERO)
    Currency.AMD -> Money2.AMD(this ?: BigDecimal.ZERO)
    Currency.AED -> Money2.AED(this ?: BigDecimal.ZERO)
    Currency.SAR -> Money2.SAR(this ?: BigDecimal.ZERO)
    Currency.VND -> Money2.VND(this ?: BigDecimal.ZERO)
}

fun BigDecimal.asRub(): Money2.RUB = Money2.RUB(this)

/**
 * Matches the exact class, so anything other than the fourteen subclasses throws.
 */
fun currency(kClass: KClass<out Money2>): Currency =
    when (kClass) {
        Money2.RUB::class -> Currency.RUB
        Money2.USD::class -> Currency.USD
        Money2.UZS::class -> Currency.UZS
        Money2.KGS::class -> Currency.KGS
        Money2.KZT::class -> Currency.KZT
        Money2.BYN::class -> Currency.BYN
        Money2.AMD::class -> Currency.AMD
        Money2.GEL::class -> Currency.GEL
        Money2.TJS::class -> Currency.TJS
        Money2.TRY::class -> Currency.TRY
        Money2.AED::class -> Currency.AED
        Money2.AZN::class -> Currency.AZN
        Money2.SAR::class -> Currency.SAR
        Money2.VND::class -> Currency.VND
        else -> throw IllegalArgumentException("Unknown money type: $kClass")
    }

/**
 * Negation keeps the scale, e.g. 2.50 becomes -2.50.
 */
operator fun Money2.unaryMinus(): Money2 = this.decimal.negate().asLocal(currency)

/**
 * Not an operator, so `a + b` on two RUB values resolves to the Money2 operator and returns
 * Money2. Calling plus by name returns RUB and has no zero shortcut.
 */
fun Money2.RUB.plus(other: Money2.RUB): Money2.RUB = (this.decimal + other.decimal).asRub()

fun com.priberix.mfandroid.partner.common.data.model.Money2.RUB.minus(other: com.priberix.mfandroid.partner.common.data.model.Money2.RUB): com.priberix.mfandroid.partner.common.data.model.Money2.RUB =
    (this.decimal - other.decimal).asRub()

// Null counts as zero; a zero amount may be compared with any currency.
fun sameCurrencyPredicate(
    left: Money2?,
    right: Money2?,
    predicate: (BigDecimal, BigDecimal) -> Boolean
): Boolean {
    val leftMoney = left ?: Money2.ZERO
    val rightMoney = right ?: Money2.ZERO
    // A null side becomes RUB zero, so a null compared with USD 5 passes the check and the
    // predicate receives 0 and 5.
    if (leftMoney.currency != rightMoney.currency && !leftMoney.isZero() && !rightMoney.isZero()) {
        throw IllegalArgumentException(
            "Different currency values! Left: ${leftMoney.currency}, Right: ${rightMoney.currency}"
        )
    }
    return predicate(leftMoney.decimal, rightMoney.decimal)
}

/**
 * Unlike plus, a zero amount does not exempt it from the currency check; on a tie, including 1.0
 * against 1.00, a is returned.
 */
fun max(a: Money2, b: Money2): Money2 {
    require(a.currency == b.currency)
    return if (a.decimal < b.decimal) b else a
}

/**
 * A zero of any scale gives null; otherwise the same instance is returned.
 */
fun <T : Money2> T.nullIfZero(): T? = if (isNotZero()) this else null

/**
 * Same truncation toward zero as withoutPenny: 7.99 gives 7.
 */
fun Money2.applyScale(): Money2 = Money2.create(decimal.setScale(0, RoundingMode.DOWN), currency)

/**
 * The amount is tagged with the currency and then truncated to whole units.
 */
fun PennyPrice.asLocalScaled(currency: Currency): Money2 = Money2.create(decimal, currency).applyScale()
