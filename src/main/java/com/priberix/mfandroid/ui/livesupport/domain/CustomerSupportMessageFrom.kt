/*
 * Wraps the sender details that each message entry holds in its from field.
 */
package com.priberix.mfandroid.ui.livesupport.domain

data class CustomerSupportMessageFrom(val nameValuePairs: CustomerSupportMessageFromPairs)
