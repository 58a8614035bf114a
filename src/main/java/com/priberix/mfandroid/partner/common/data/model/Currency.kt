package com.priberix.mfandroid.partner.common.data.model

/**
 * The currencies a partner price may come in; [scale] is the number of fraction digits an amount
 * of it keeps.
 */
enum class Currency(val scale: Int) {
    RUB(2),
    USD(2),
    UZS(2),
    KGS(2),
    BYN(2),
    KZT(2),
    AMD(2),
    GEL(2),
    TJS(2),
    TRY(2),
    AED(2),
    AZN(2),
    SAR(2),
    VND(0)
}
