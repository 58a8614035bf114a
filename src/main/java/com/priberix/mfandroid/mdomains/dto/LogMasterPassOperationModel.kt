/*
 * Holds operation log fields; all are nullable, strings default to empty and result to true.
 */
package com.priberix.mfandroid.mdomains.dto

data class LogMasterPassOperationModel(
    var errorCode: String? = "",
    var message: String? = "",
    var orderNumber: String? = "",
    var result: Boolean? = true,
    var service: String? = ""
)
