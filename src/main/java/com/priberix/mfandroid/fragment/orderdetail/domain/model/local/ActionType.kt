/*
 * Enumerates the actions available on an order item, including rating, buying again, and cancel,
 * return and withdrawal requests.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.local

enum class ActionType {
    RATE,
    BUY_AGAIN,
    RETURN_WITHDRAW,
    CANCEL_WITHDRAW,
    ASK_TO_SELLER,
    RETURN_REQ,
    CANCEL_REQ,
    CANCEL,
    CLAIM_DETAIL,
    CANCEL_ALL,
    CANCEL_BUNDLE
}
