/*
 * Calls the parent constructor with no arguments, so createdWishList starts null; isSuccess is
 * nullable and defaults to false.
 */
package com.priberix.mfandroid.mdomains.dto.watchlist

class EditWishListResponse(var isSuccess: Boolean? = false) : CreateNewWishListResponse()
