/*
 * Lists the status kinds for an order item, from acceptance and shipping through return approval
 * or denial.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.local

enum class InfoType {
    EMPTY, ACCEPTED, SHIPPING, REJECT,

    NOTSHIPPED,
    PRERETURN,
    ONTHEDOOR,
    COMPLETERETURN,
    WAITINGAPPROVED,
    RETURNDENIED,
}
