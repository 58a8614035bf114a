/*
 * Recovers text from bytes by XORing each byte with a fixed salt that repeats cyclically over the
 * input.
 */
package com.priberix.mfandroid.partner.recommendations.data.utils

class PartnerObfuscator {

    fun getStringFromBytes(key: ByteArray): String {
        val saltBytes = SALT.toByteArray()
        val saltLen = saltBytes.size
        val keyBytes = ByteArray(key.size)
        for (i in key.indices) {
            // The salt is 10 bytes, so input index 12 is XORed with salt byte 2.
            keyBytes[i] = (key[i].toInt() xor saltBytes[i % saltLen].toInt()).toByte()
        }
        return String(keyBytes)
    }

    companion object {
        private const val SALT = "XU?+ueM6:D"
    }
}
