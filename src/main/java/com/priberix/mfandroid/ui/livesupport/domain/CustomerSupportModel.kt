/*
 * Top-level wrapper that holds exactly one CustomerSupportNameValuePairs record.
 */
package com.priberix.mfandroid.ui.livesupport.domain

data class CustomerSupportModel(val nameValuePairs: CustomerSupportNameValuePairs)
