/*
 * Copies product data into a recently viewed item in place and returns that same item for
 * chaining; a second helper lists breadcrumb names in reverse order.
 */
package com.priberix.mfandroid.db.product

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO

fun RecentlyViewedItem.from(productDTO: ProductDTO): RecentlyViewedItem {
    this.isAdult = productDTO.isAdult
    this.id = productDTO.id
    this.title = productDTO.title ?: ""
    this.score = productDTO.score?.toInt()
    this.reviewCount = productDTO.reviewCount?.toInt()
    this.groupId = productDTO.groupId
    this.pimsId = productDTO.defaultPimsId
    this.sellerId = productDTO.seller?.id
    this.link = productDTO.productUrl
    this.categoryId = productDTO.category?.id
    this.isGiybi = productDTO.isGiybiModa
    this.isGiybiModa = productDTO.isGiybiModa
    // Only the first image's path is kept; a null or empty image list gives an empty string.
    this.imagePath = if (productDTO.images.isNullOrEmpty()) "" else productDTO.images!![0].path
    this.breadcrumb = productDTO.breadcrumb
    this.productBrand = productDTO.productBrand
    return this
}

fun RecentlyViewedItem.getReversedBreadCrumbNames(): List<String>? {
    return this.breadcrumb?.mapNotNull { it.name }?.asReversed()
}
