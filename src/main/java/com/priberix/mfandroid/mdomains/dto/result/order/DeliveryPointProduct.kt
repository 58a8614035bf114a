/*
 * Serializable wrapper for one nullable product image URL that stays reassignable.
 */
package com.priberix.mfandroid.mdomains.dto.result.order

import java.io.Serializable

data class DeliveryPointProduct(var productImageUrl: String?) : Serializable
