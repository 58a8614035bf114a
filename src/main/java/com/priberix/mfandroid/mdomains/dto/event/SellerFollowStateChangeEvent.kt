/*
 * Pairs a seller id with its follow state; both are non-null, mutable var properties.
 */
package com.priberix.mfandroid.mdomains.dto.event

class SellerFollowStateChangeEvent(var sellerId: Long, var isFollowed: Boolean)
