package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO

//region DomainObject
data class RemoveFromCartObject(
    var product: ProductDTO? = null,
    var skuId: Long? = null,
    var quantity: Int? = null,
    var message: String? = null
)
//endregion
