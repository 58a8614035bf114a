/*
 * Holds the ongoing deal's times, counter value and image URL, compared by value.
 */
package com.priberix.mfandroid.adapter.campaigns

data class HotDealsOnGoingHeaderViewData(
    val dealStartTime: String,
    val dealEndTime: String,
    val timeForCounter: Long,
    val campaignImageUrl: String,
)
