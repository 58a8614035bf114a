/*
 * Builds a new ConceptProductDTO that shares the same promotion and product list references.
 */
@file:JvmName("ConceptProductDTOKt")

package com.priberix.mfandroid.mdomains.dto.landing

fun ConceptProductDTO.toHomePageConceptProductDTO() = ConceptProductDTO(
    conceptPromotionDTO = conceptPromotionDTO,
    productListingItemDTOList = productListingItemDTOList
)
