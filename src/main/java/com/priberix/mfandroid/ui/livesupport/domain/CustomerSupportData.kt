/*
 * Gson-mapped wrapper holding customer-support data under nameValuePairs.
 */
package com.priberix.mfandroid.ui.livesupport.domain

data class CustomerSupportData(
    val nameValuePairs: CustomerSupportDataPairs
)
