/*
 * Declares two file-private constants: a phone prefix and a phone number length.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

private const val TR_CODE = "+90"

private const val TR_GSM_NUMBER_LENGTH = 10
