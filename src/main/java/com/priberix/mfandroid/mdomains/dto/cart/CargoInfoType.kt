/*
 * Names four cargo info kinds as bare constants, without fields or methods.
 */
package com.priberix.mfandroid.mdomains.dto.cart

enum class CargoInfoType {
    CONDITIONAL,
    AGT,
    FREE,
    NONE
}
