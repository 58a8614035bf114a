/*
 * Encrypts a user id with AES in CTR mode and returns it as Base64. encode hashes the XOR-decoded
 * key bytes with SHA-256 to get a 32-byte key, draws a fresh random 16-byte IV on every call,
 * encrypts, and puts the IV in front of the ciphertext. Any exception makes encode return null.
 */
package com.priberix.mfandroid.partner.recommendations.data.utils

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class PartnerUserIdEncodeFactory {
    // Placeholder for the obfuscated key bytes, de-obfuscated with PartnerObfuscator
    private val arrayKey = ByteArray(64)

    private val obfuscator = PartnerObfuscator()

    private fun encryptAES(key: ByteArray, iv: ByteArray, data: ByteArray): ByteArray {
        val secretKey = SecretKeySpec(key, "AES")
        val ivSpec = IvParameterSpec(iv)

        // CTR with no padding keeps the ciphertext the same length as the input, so a 10-byte id
        // gives 16 + 10 = 26 bytes before Base64.
        val cipher = Cipher.getInstance("AES/CTR/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)

        return cipher.doFinal(data)
    }

    private fun generateRandomIV(): ByteArray {
        val iv = ByteArray(AES_BLOCK_SIZE)
        SecureRandom().nextBytes(iv)
        return iv
    }

    private fun sha256(input: String): ByteArray {
        val md = MessageDigest.getInstance("SHA-256")
        return md.digest(input.toByteArray())
    }

    fun encode(userId: String?): String? {
        return try {
            // A null or empty id throws IllegalArgumentException, which the catch below turns into
            // null.
            require(!userId.isNullOrEmpty())

            val bytes = userId.toByteArray()

            val secretKey = sha256(obfuscator.getStringFromBytes(arrayKey))

            val iv = generateRandomIV()
            val data = bytes
            val encrypted = encryptAES(secretKey, iv, data)

            // The IV is prepended to the cipher text
            Base64.encodeToString(
                iv + encrypted,
                Base64.NO_WRAP,
            )
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private const val AES_BLOCK_SIZE = 16
    }
}
