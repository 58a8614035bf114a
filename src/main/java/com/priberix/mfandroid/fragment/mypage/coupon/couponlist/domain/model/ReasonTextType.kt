/*
 * Separates the title row of a reason from its description rows.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.domain.model

enum class ReasonTextType {
    TITLE, DESC
}
