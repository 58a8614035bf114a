/*
 * Builds the authorization parameter by hashing the platform name, a Base64-decoded token and a
 * fresh random value. The hex digest and the random value are then formatted into one
 * comma-separated string. The public method chooses the random value. The private overload and
 * getMD5 give the same output for the same random input.
 */
package com.priberix.mfandroid.network

import android.util.Base64
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.nonbir.NApplication
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.random.Random

private const val HASH_ALG = "MD5"

private const val STRING_FORMAT = "%02x"

@StabilityInferred(parameters = 1)
class AuthorizationParamGeneratorImpl : AuthorizationParamGenerator {
    private val TOKEN = "YTB1OGp3SVNTdU5GWHhFVmN5bmZFQ3o0WVFOaEEy"

    // Hex digest of platform + decoded token + random value
    @VisibleForTesting
    private fun getMD5(random: String): String {
        val platform = NApplication.getPlatform()
        // Order matters: platform, then decoded token, then random; any change in order or content
        // changes the digest.
        val md5Text = platform + String(Base64.decode(TOKEN, 0), Charsets.UTF_8) + random
        try {
            val digest = MessageDigest.getInstance(HASH_ALG)
            val sb = StringBuilder()

            for (b in digest.digest(md5Text.toByteArray(StandardCharsets.UTF_8))) {
                // %02x pads each byte to two lowercase hex digits, and a negative byte such as -1
                // prints as ff, so MD5's 16 bytes give 32 characters.
                sb.append(String.format(STRING_FORMAT, b))
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            NApplication.exceptionLog(e)
        }
        // Reached only when MD5 is unavailable; the hash field then comes out empty.
        return ""
    }

    override fun generateAuthorizationParameter(): String {
        // nextLong can be negative, so api_random may start with a minus sign, e.g. -42.
        return generateAuthorizationParameter(Random.nextLong().toString())
    }

    @VisibleForTesting
    private fun generateAuthorizationParameter(random: String): String {
        return "api_key=android,api_hash=${getMD5(random)},api_random=$random"
    }
}
