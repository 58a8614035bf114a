/*
 * Lists the four message states ProductMessageModel maps to display resources.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestions.domain.model

enum class ProductMessageStatus {
    WAITING_FOR_ANSWER,
    BUYER_ANSWERED,
    BUYER_ASKED,
    SELLER_ANSWERED
}
