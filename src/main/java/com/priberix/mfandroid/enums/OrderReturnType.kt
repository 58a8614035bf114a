/*
 * Gives each return reason a fixed numeric id, from 201 to 203.
 */
package com.priberix.mfandroid.enums

enum class OrderReturnType(val id: Long) {
    DAMAGED_ORDER(201),
    MISSING_ORDER(202),
    WRONG_ORDER(203)
}
