/*
 * Two address kinds, invoice and delivery, whose ordinals follow declaration order.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

enum class AddressType {
    INVOICE, DELIVERY
}
