package com.priberix.mfandroid.fragment.mypage.coupon

/**
 * Short-link key that routes to the coupon center; changing the string breaks links already issued
 * with it.
 */
const val INF_SHORT_LINK_URL_COUPON_CENTER: String = "CouponCenter"

private const val DEFAULT_PENDING_BALANCE: String = "0"

private const val POINT_SHARE_COUPON_DIALOG_TAG: String = "PointShareDialog"

private const val UC_UC_COUPON_DIALOG_TAG: String = "CreateUcUcCouponDialog"

private const val UC_UC_COUPON_OTP_DIALOG_TAG: String = "RequiredOtpDialog"
