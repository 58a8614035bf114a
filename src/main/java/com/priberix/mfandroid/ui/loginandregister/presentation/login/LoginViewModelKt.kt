/*
 * Private constants for a +90 dial code and a ten-digit number length.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

private const val TR_CODE = "+90"

private const val TR_GSM_NUMBER_LENGTH = 10
