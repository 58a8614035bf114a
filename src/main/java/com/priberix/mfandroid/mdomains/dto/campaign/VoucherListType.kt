/*
 * Defines three fixed kinds, each a plain constant without fields or behaviour.
 */
package com.priberix.mfandroid.mdomains.dto.campaign

enum class VoucherListType {
    TITLE,
    IMAGE,
    LIST
}
