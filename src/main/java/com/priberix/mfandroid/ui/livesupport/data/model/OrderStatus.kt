/*
 * Lists the states of an order, a return and a cancellation, and each one carries its own name as
 * its string value.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

/**
 * The value is a var, so reassigning it at runtime changes it everywhere that constant is used.
 */
enum class OrderStatus(var value: String) {
    ORDER_RECEIVED("ORDER_RECEIVED"),
    ORDER_PREPARING("ORDER_PREPARING"),
    ORDER_SHIPPED("ORDER_SHIPPED"),
    ORDER_DELIVERED("ORDER_DELIVERED"),
    ORDER_COMPLETED("ORDER_COMPLETED"),
    RETURN_RECEIVED("RETURN_RECEIVED"),
    RETURN_SHIPPED("RETURN_SHIPPED"),
    RETURN_UNDER_REVIEW("RETURN_UNDER_REVIEW"),
    RETURN_APPROVED("RETURN_APPROVED"),
    CANCEL_RECEIVED("CANCEL_RECEIVED"),
    CANCEL_ON_STORE("CANCEL_ON_STORE"),
    CANCEL_APPROVED("CANCEL_APPROVED"),
    CANCELLED("CANCELLED"),
    NONE("NONE");
}
