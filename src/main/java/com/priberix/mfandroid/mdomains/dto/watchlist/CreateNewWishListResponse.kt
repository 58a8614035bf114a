/*
 * Holds an optional created wish list, starting null; the class is open and EditWishListResponse
 * extends it to inherit this field.
 */
package com.priberix.mfandroid.mdomains.dto.watchlist

import com.priberix.mfandroid.mdomains.dto.wishlist.WishListDTO
import java.io.Serializable

open class CreateNewWishListResponse(
    var createdWishList: WishListDTO? = null
) : Serializable
