/*
 * A single no-argument callback that signals the deal-of-day height was measured.
 */
package com.priberix.mfandroid.fragment.main

interface DealOfDayHeightListener {
    fun onDealOfDayHeightMeasured()
}
