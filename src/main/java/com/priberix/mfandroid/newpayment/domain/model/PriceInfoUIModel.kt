/*
 * Groups PriceInfo rows with optional final-price and coupon strings as a Parameters subtype.
 */
package com.priberix.mfandroid.newpayment.domain.model

data class PriceInfoUIModel(val list: List<PriceInfo>,val finalPrice:String? = null,val couponAmount: String? = null) : Parameters()
