/*
 * Holds one nullable follow URL with no default, so it must always be passed, even as null.
 */
package com.priberix.mfandroid.mdomains.dto.watchlist

import java.io.Serializable

data class ShareWishListResponse(
    val followUrl: String?
): Serializable
