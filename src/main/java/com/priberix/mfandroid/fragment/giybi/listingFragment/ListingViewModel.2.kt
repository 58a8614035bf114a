package com.priberix.mfandroid.fragment.giybi.listingFragment

/**
 * File-private key, so only code in this file can use it.
 */
private const val RECOMMENDATIONS_PDP = "RECOMMENDATIONS_PDP"
