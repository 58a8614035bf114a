package com.priberix.mfandroid.partner.common.data.model

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.reflect.KClass

internal val RUB_ZERO = Money2.RUB.ZERO
private const val DECIMAL_POINT_PRECISION = 5

fun Money2.checkCurrency(requiredCurrency: Currency) = require(currency == requiredCurrency) {
    "Different currency values! Required $requiredCurrency, found $currency"
}

/**
 * A zero on either side skips the currency check, so a zero of any currency can be subtracted.
 * When this is zero, the result takes the other operand's currency, negated.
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
 * A zero on either side is returned or dropped without a currency check. The result keeps the
 * currency of the non-zero operand.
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
 * The remainder takes the sign of the amount, for example -7.5 mod 2 gives -1.5.
 */
infix fun Money2.mod(rank: BigDecimal): Money2 {
    return Money2.create(this.decimal.remainder(rank), currency)
}

/**
 * Rounds toward zero, so 12.7 becomes 12 and -12.7 becomes -12.
 */
fun Money2.withoutPenny(): Money2 = Money2.create(this.decimal.setScale(0, RoundingMode.DOWN), currency)
/**
 * Rounds away from zero, so 12.2 becomes 13 and -12.2 becomes -13.
 */
fun Money2.withoutPennyUp(): Money2 = Money2.create(this.decimal.setScale(0, RoundingMode.UP), currency)
fun Money2?.zeroIfNull(): Money2 = this ?: Money2.ZERO
fun Money2?.isNullOrZero(): Boolean = this == null || this.isZero()

// Rates give the RUB value of one unit of each currency.
fun Money2.convertToRub(rates: Map<Currency, BigDecimal>): Money2.RUB? = when (this) {
    is Money2.RUB -> this
    else -> rates[this.currency]?.let { rate -> (this.decimal * rate).asRub() }
}

inline fun <reified M : Money2> currency() = currency(M::class)

// Converts through RUB; the result is cut down to the target currency's scale.
fun Money2.convertTo(
    currency: Currency,
    rates: Map<Currency, BigDecimal>
): Money2? {
    return when (this.currency) {
        currency -> this
        else -> convertToRub(rates)?.decimal?.let { rubDecimal ->
            if (currency == Currency.RUB) rubDecimal.asLocal(currency)
            else {
                // The RUB value is set to scale 5 first because divide with only a rounding mode
                // keeps the dividend's scale. For example, 100 USD at a rate of 90 is 9000 RUB. At
                // a target rate of 0.2, 9000.00000 / 0.2 gives 45000.00000, which is then cut to
                // the currency's scale.
                rates[currency]?.let { rateDecimal ->
                    rubDecimal.setScale(DECIMAL_POINT_PRECISION, RoundingMode.FLOOR)
                        .divide(rateDecimal, RoundingMode.HALF_EVEN)
                }?.setScale(currency.scale, RoundingMode.DOWN)?.asLocal(currency)
            }
        }
    }
}

fun Money2.convertTo(currency: Currency, rates: Map<Currency, BigDecimal>, scale: Int): Money2? {
    return when (this.currency) {
        currency -> this
        else -> convertToRub(rates)?.decimal?.let { rubDecimal ->
            if (currency == Currency.RUB) rubDecimal.asLocal(currency)
            else {
                // The quotient keeps the scale of the RUB value, so digits past that scale are
                // rounded HALF_EVEN before being cut to the given scale.
                rates[currency]?.let { rateDecimal ->
                    rubDecimal.divide(rateDecimal, RoundingMode.HALF_EVEN)
                }?.setScale(scale, RoundingMode.DOWN)?.asLocal(currency)
            }
        }
    }
}

inline fun <T, reified M : com.priberix.mfandroid.partner.common.data.model.Money2> Iterable<T>.sumByExplicitMoney(
    extract: (T) -> M
): M {
    // The currency comes from M's class, and currency(KClass) throws for any type it does not
    // list.
    val currency = currency<M>()
    var accDecimal = BigDecimal.ZERO
    for (element in this) accDecimal = addMoneySafe(accDecimal, extract(element), currency)
    return accDecimal.asLocal(currency) as M
}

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
        // This is set once. Every later non-zero amount must match it, or checkCurrency throws.
        if (accCurrency == null) accCurrency = money.currency
        accDecimal = addMoneySafe(accDecimal, money, accCurrency)
    }

    return if (accCurrency == null) Money2.ZERO else accDecimal.asLocal(accCurrency)
}

// Zero amounts are added without a currency check.
fun addMoneySafe(acc: BigDecimal, money: Money2, currency: Currency): BigDecimal {
    // Zero amounts are skipped before the check, so a zero in another currency never throws.
    if (money.isZero()) return acc
    money.checkCurrency(currency)
    return acc + money.decimal
}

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

fun currency(kClass: KClass<out Money2>): Currency =
    when (kClass) {
        Money2.RUB::class -> Currency.RUB
        Money2.USD::class -> Currency.USD
        Money2.UZS::class -> Currency.UZS
        Money2.KGS::class -> Currency.KGS
        Money2.KZT::class -> Currency.KZT
        Money2.BYN::class -> Currency.BYN
        Money2.AMD::class -> Currency.AMD
        else -> throw IllegalArgumentException("Unknown money type: $kClass")
    }

/**
 * The currency is kept and only the sign flips.
 */
operator fun Money2.unaryMinus(): Money2 = this.decimal.negate().asLocal(currency)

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
    // The check applies only when both sides are non-zero. A null side was turned into Money2.ZERO
    // above, so comparing it with any currency is allowed.
    if (leftMoney.currency != rightMoney.currency && !leftMoney.isZero() && !rightMoney.isZero()) {
        throw IllegalArgumentException(
            "Different currency values! Left: ${leftMoney.currency}, Right: ${rightMoney.currency}"
        )
    }
    return predicate(leftMoney.decimal, rightMoney.decimal)
}

/**
 * Throws IllegalArgumentException when the currencies differ, even for zero amounts. On equal
 * amounts, a is returned.
 */
fun max(a: Money2, b: Money2): Money2 {
    require(a.currency == b.currency)
    return if (a.decimal < b.decimal) b else a
}

/**
 * Returns null for a zero amount, otherwise the same instance.
 */
fun <T : Money2> T.nullIfZero(): T? = if (isNotZero()) this else null

/**
 * Drops the fraction toward zero, the same as withoutPenny.
 */
fun Money2.applyScale(): Money2 = Money2.create(decimal.setScale(0, RoundingMode.DOWN), currency)

fun PennyPrice.asLocalScaled(currency: Currency): Money2 = Money2.create(decimal, currency).applyScale()
