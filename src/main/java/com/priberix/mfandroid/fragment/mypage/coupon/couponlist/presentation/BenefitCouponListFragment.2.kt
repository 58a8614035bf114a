package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation

/**
 * Tab positions are zero-based, so the first tab is 0.
 */
private const val FIRST_TAB_INDEX = 0
private const val SECOND_TAB_INDEX = 1
