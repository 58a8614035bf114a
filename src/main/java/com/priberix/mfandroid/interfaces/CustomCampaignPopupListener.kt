/*
 * Declares one no-argument callback, onFinish, which returns nothing.
 */
package com.priberix.mfandroid.interfaces

interface CustomCampaignPopupListener {
    fun onFinish()
}
