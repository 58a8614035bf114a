/*
 * Pairs a nullable, mutable ArrayList of followed sellers with a non-null PagingModel for that
 * result.
 */
package com.priberix.mfandroid.mdomains.dto

import com.priberix.mfandroid.mdomains.dto.paging.PagingModel
import java.io.Serializable

data class FollowedSellersResponse(
    val followedSellers: ArrayList<FollowedSellerModel>?,
    val pagination: PagingModel
) : Serializable
