/*
 * Carries one banner's id, image address, link fields and name, all nullable.
 */
package com.priberix.mfandroid.view.home_page_top_banner

data class HomePageTopBannerDTO(
    val id: Long?,
    val imageUrl: String?,
    val mobileUrl: String?,
    val mwebUrl: String?,
    val name: String?,
)
