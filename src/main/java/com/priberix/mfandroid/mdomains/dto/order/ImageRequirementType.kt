/*
 * Lists three image requirement levels; declaration order sets each constant's ordinal.
 */
package com.priberix.mfandroid.mdomains.dto.order

enum class ImageRequirementType {
    REQUIRED,
    OPTIONAL,
    DISABLED
}
