/*
 * Lists the parent voucher groups in the coupon center, grouped by status, plus ELEVEN_ELEVEN.
 */
package com.priberix.mfandroid.enums

enum class CouponCenterParentType {
    ACTIVE_VOUCHERS,
    WAITING_VOUCHERS,
    EXPIRED_VOUCHERS,
    ELEVEN_ELEVEN
}
