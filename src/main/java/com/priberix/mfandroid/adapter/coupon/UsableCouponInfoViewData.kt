/*
 * Memberless type that carries no data, so only its class sets it apart.
 */
package com.priberix.mfandroid.adapter.coupon

class UsableCouponInfoViewData
