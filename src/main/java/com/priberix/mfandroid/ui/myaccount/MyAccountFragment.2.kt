package com.priberix.mfandroid.ui.myaccount

/**
 * Padding value applied around the alert view; the unit is whatever the caller converts it to.
 */
private const val ALERT_VIEW_PADDING = 16

/**
 * A "tel:" URI opens the dialer with this number rather than placing the call.
 */
private const val CALL_CENTER_URI = "tel:0123 456 7890"
