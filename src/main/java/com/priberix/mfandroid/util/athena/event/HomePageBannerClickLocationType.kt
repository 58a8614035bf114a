/*
 * Maps each banner location to the lowercase string that HomePageBannerClick sends as
 * bannerLocation.
 */
package com.priberix.mfandroid.util.athena.event

enum class HomePageBannerClickLocationType(val location: String) {
    HOMEPAGE("homepage"),
    CATEGORY("category"),
    CAMPAIGN("campaign"),
}
