/*
 * Declares constants for the payment presentation code, two of them private to this file.
 */
package com.priberix.mfandroid.newpayment.presentation

private const val PRICE_INFO_INDEX = 0

private const val PARAMETERS_INDEX = 1

const val DEFAULT_MSISDN_VALUE = "90"

const val KEY_CREDIT_CARD = "CREDIT_CARD"
