/*
 * Single-field wrapper around one message's sender, index, type, text and time.
 */
package com.priberix.mfandroid.ui.livesupport.domain

data class CustomerSupportMessageValue(val nameValuePairs: CustomerSupportMessageValuePairs)
