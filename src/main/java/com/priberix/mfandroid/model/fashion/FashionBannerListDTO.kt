/*
 * Immutable banner record: the id is required, while every text field may be null.
 */
package com.priberix.mfandroid.model.fashion

data class FashionBannerListDTO(
    val id : Long,
    val bannerImageUrl : String?,
    val name : String?,
    val displayableCampaignType : String?,
    val schemaUrl : String?,
    val bannerName : String?
)
