package com.priberix.mfandroid.fragment.mypage.coupon.coupondetail

/**
 * Number of items shown before a see-all option is offered.
 */
private const val SEE_ALL_SIZE = 5
