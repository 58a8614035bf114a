/*
 * Device categories that getDeviceType picks from and the layout helpers branch on.
 */
package com.priberix.mfandroid.extension

enum class AndroidDeviceType {
    PHONE,
    FOLDABLE_PHONE,
    TABLET,
    DESKTOP,
    UNKNOWN
}
