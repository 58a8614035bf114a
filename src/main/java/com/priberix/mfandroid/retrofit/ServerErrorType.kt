/*
 * Holds the server error identifiers the client compares against: string error types and three
 * HTTP status codes (403, 404, 401) kept as Int constants.
 */
package com.priberix.mfandroid.retrofit

object ServerErrorType {
    const val TIME_OUT = "TIME_OUT"
    const val ERROR_TYPE_PRIVATE_PRODUCT_ITEM_OUT_OF_STOCK = "PRIVATE_PRODUCT_ITEM_OUT_OF_STOCK"
    const val ERROR_TYPE_PRIVATE_PRODUCT_ITEM_OUT_OF_DATE = "PRIVATE_PRODUCT_ITEM_OUT_OF_DATE"
    const val ERROR_TYPE_BUYER_EXPIRED_ACTIVATION = "BUYER_EXPIRED_ACTIVATION"
    /**
     * This is an Int, so it can never equal any of the string error types. 403 is the HTTP
     * Forbidden status.
     */
    const val STATUS_CODE_FORBIDDEN = 403
    const val ADDRESS_TC_NO_IS_EMPTY = "ADDRESS_TC_NO_IS_EMPTY"
    const val ADDRESS_TC_NO_INVALID = "ADDRESS_TC_NO_INVALID"
    const val ERROR_TYPE_ORDER_NOT_FOUND = "ORDER_NOT_FOUND"
    const val ERROR_TYPE_SELLER_SHIPMENT_LOCATION_ERROR = "SELLER_SHIPMENT_LOCATION"
    const val EMAIL_IS_NOT_VALID = "EMAIL_IS_NOT_VALID"
    const val SELLER_IS_SUSPENDED = "SELLER_IS_SUSPENDED_FOR_PRODUCT_QUESTION"
    const val MAX_CART_VIEW_LIMIT_EXCEEDED = "MAX_CART_VIEW_LIMIT_EXCEEDED"
    const val ALREADY_FOLLOWED = "ALREADY_FOLLOWED"
    const val ADDRESS_TC_NO_IS_EMPTY_CHANNEL_VALIDATE_WITH_POST = "ADDRESS_TC_NO_IS_EMPTY_CHANNEL_VALIDATE_WITH_POST"
    const val STATUS_CODE_NOT_FOUND = 404
    /**
     * This has the same value, 401, as HTTP Unauthorized. It sits beside the 403 and 404 codes as
     * the third Int constant.
     */
    const val GAME_CENTER_TOKEN_EXPIRED_CODE = 401
}
