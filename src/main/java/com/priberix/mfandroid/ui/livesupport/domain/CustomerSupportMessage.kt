/*
 * Wraps the ordered list of message entries that CustomerSupportDataPairs carries in messages.
 */
package com.priberix.mfandroid.ui.livesupport.domain

data class CustomerSupportMessage(val values: List<CustomerSupportMessageValue>)
