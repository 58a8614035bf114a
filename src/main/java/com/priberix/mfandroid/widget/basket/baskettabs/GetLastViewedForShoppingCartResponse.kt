/*
 * Wraps a nullable, reassignable list of LastViewProductDTO, so readers must handle null as well
 * as empty.
 */
package com.priberix.mfandroid.widget.basket.baskettabs

import com.priberix.mfandroid.mdomains.dto.product.LastViewProductDTO

data class GetLastViewedForShoppingCartResponse( var productListingItem: List<LastViewProductDTO>?)
