package com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.presentation

/**
 * File-private, so only code in this file can compare against this status name; a value other than
 * "PENDING" stops matching it.
 */
private val PENDING_NAME = "PENDING"
