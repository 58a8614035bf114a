/*
 * Lists three seller types; declaration order sets each constant's ordinal.
 */
package com.priberix.mfandroid.mdomains.dto.seller

enum class SellerType {
    OFFICIAL,
    AUTHORIZED,
    STANDARD,
}
