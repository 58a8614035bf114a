package com.priberix.mfandroid.newpayment.presentation

/**
 * Milliseconds.
 */
private const val DURATION = 400L
