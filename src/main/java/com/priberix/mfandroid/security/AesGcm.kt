/*
 * Encrypts and decrypts strings with a 256-bit AES-GCM key kept in the Android Keystore under one
 * alias, creating the key on first use. encrypt returns Base64 of the IV followed by the
 * ciphertext and tag. decrypt splits the first 12 bytes back off as the IV. Both bind the same
 * fixed associated data, so text encrypted with other associated data fails to decrypt.
 */
package com.priberix.mfandroid.security

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import com.priberix.mfandroid.security.token.OperationResult

import java.nio.charset.Charset
import java.security.Key
import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

object AesGcm {

    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val ALGORITHM = "AES"
    private const val BLOCK_MODE = "GCM"
    private const val PADDING = "NoPadding"
    private const val AAD = "secret_tag"

    private const val KEY_STORE_TYPE = "AndroidKeyStore"
    private const val ALIAS = "secret"

    private val store: KeyStore by lazy {
        KeyStore.getInstance(KEY_STORE_TYPE).apply {
            // The Android Keystore must be loaded, with no input stream, before its entries can be
            // read.
            load(null)
        }
    }

    private val spec: KeyGenParameterSpec =
        KeyGenParameterSpec.Builder(
            ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setKeySize(256)
            .setBlockModes(BLOCK_MODE)
            .setEncryptionPaddings(PADDING)
            .build()

    private fun generateSecretKey(): SecretKey {
        val generator = KeyGenerator.getInstance(ALGORITHM, KEY_STORE_TYPE)
        generator.init(spec)
        return generator.generateKey()
    }

    private fun getKey(): Key {
        // A missing alias gives null here, so the first call generates and stores the key.
        val secretKeyEntry = store.getEntry(ALIAS, null) as? KeyStore.SecretKeyEntry
        return secretKeyEntry?.secretKey ?: generateSecretKey()
    }

    fun encrypt(data: String): OperationResult {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // No IV is given, so the provider picks a fresh random one for each encryption.
        cipher.init(Cipher.ENCRYPT_MODE, getKey())
        cipher.updateAAD(AAD.toByteArray())
        val encryption = cipher.doFinal(data.toByteArray(Charset.defaultCharset()))
        // The IV is prepended to the ciphertext so decrypt can split it off.
        val encrypted = Base64.encodeToString(cipher.iv + encryption, Base64.DEFAULT)
        val iv = cipher.iv
        return OperationResult(encrypted, iv)
    }

    fun decrypt(encryptedText: String?): String? {
        if (encryptedText.isNullOrEmpty()) return null
        val (iv, ct) = Base64.decode(encryptedText, Base64.DEFAULT).let {
            // 12 bytes is the GCM IV length the keystore cipher produces. A shorter input makes
            // copyOfRange throw.
            val iv = it.copyOfRange(0, 12)
            val ct = it.copyOfRange(12, it.size)
            Pair(iv, ct)
        }
        val spec = GCMParameterSpec(128, iv)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, getKey(), spec)
        cipher.updateAAD(AAD.toByteArray())
        // Throws if the text, IV or associated data were altered, since the GCM tag then no longer
        // checks.
        val decrypted = cipher.doFinal(ct)
        return String(decrypted)
    }
}
