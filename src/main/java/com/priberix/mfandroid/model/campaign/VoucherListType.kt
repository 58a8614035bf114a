/*
 * Names the three kinds a voucher list entry can take.
 */
package com.priberix.mfandroid.model.campaign

enum class VoucherListType {
    TITLE,
    IMAGE,
    LIST
}
