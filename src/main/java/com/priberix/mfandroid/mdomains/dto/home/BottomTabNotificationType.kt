/*
 * Lists two notification kinds, each a price drop on favorites or basket.
 */
package com.priberix.mfandroid.mdomains.dto.home

enum class BottomTabNotificationType {
    FAVORITE_PRICE_DOWN,
    BASKET_PRICE_DOWN,
}
