/*
 * Holds a deal's start and end times as strings, compared by value.
 */
package com.priberix.mfandroid.adapter.campaigns

data class HotDealsNextItemHeaderViewData(
    val dealStartTime: String,
    val dealEndTime: String,
)
