/*
 * Carries an encryption result: the encrypted text and its IV bytes.
 */
package com.priberix.mfandroid.security.token

data class OperationResult(
    val data: String = "",
    val iv: ByteArray = byteArrayOf(),
)
