/*
 * Parses Turkish-formatted prices, builds a PDF path, turns {{label|url}} markers into HTML links,
 * and hashes, rates, snake-cases and truncates strings. No function shares state.
 */
package com.priberix.mfandroid.extension

import android.app.Activity
import android.text.TextUtils
import com.priberix.mfandroid.util.parsePrice
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.text.Charsets

fun String?.convertStringPriceTrToBigDecimal(): BigDecimal? {
    val formatted = this ?: return null
    val trFormat =
        (NumberFormat.getNumberInstance(Locale("tr", "TR")) as DecimalFormat)
            .apply { isParseBigDecimal = true }

    // The Turkish locale reads dot as grouping and comma as decimal, so "1.234,567 TL" parses to
    // 1234.567 and rounds to 1234.57; failures give null.
    return runCatching {
        val cleanedPrice =
            formatted
                .replace("TL", "", ignoreCase = true)
                .replace("₺", "")
                .trim()

        (trFormat.parse(cleanedPrice) as BigDecimal).setScale(2, RoundingMode.HALF_UP)
    }.getOrNull()
}

fun String.getFilePath(activity: Activity): String {
    val pdfFileName = "$this.pdf"
    // mkdirs makes a directory named name.pdf, so the returned path is name.pdf inside it.
    val file = File(activity.getExternalFilesDir(null), pdfFileName)
    if (!file.exists()) {
        file.mkdirs()
    }
    return "${file.absolutePath}/$pdfFileName"
}

/**
 * Null, blank, zero, negative or throwing input gives false.
 */
fun String?.isValidPrice(): Boolean = try {
    !isNullOrBlank() && BigDecimal(parsePrice(this).toString()).compareTo(BigDecimal.valueOf(0)) > 0
} catch (e: Exception) {
    false
}

/**
 * Parses input text expecting format: "{{title|url}}"
 *
 * Case 1: Valid format
 * Example: "{{Click Here|https://link.example/target_route}}"
 * Returns: Pair("<a href=\"https://link.example/target_route\">Click Here</a>", true)
 *
 * Case 2: Invalid / No match
 * Example: "This is a simple comment."
 * Returns: Pair("This is a simple comment.", false)
 *
 * @return Pair(htmlContent, isMatchFound)
 */
fun String.parseDynamicLinksToHtml(): Pair<String, Boolean> {
    // Regex pattern to find text within double curly braces {{ ... }}
    val pattern = Regex("\\{\\{([^}]+)\\}\\}")
    var found = false

    val html = pattern.replace(this) { matchResult ->
        val content = matchResult.groupValues[1]

        if (content.contains("|")) {
            // Splits at the first pipe only: "{{a|b|c}}" gives label "a" and url "b|c".
            val parts = content.split("|", limit = 2)
            val label = parts[0]
            val url = parts[1]

            found = true // Mark as found since we encountered a link

            "<a href=\"$url\">$label</a>"
        } else {
            matchResult.value
        }
    }

    return html to found
}

fun String.removeCurrencyAndCastToDouble(): Double {
    // Only uppercase "TL" is removed; "1.234,56 TL" gives 1234.56, unparsable text 0.0.
    val cleaned = this.replace("TL", "", ignoreCase = false).trim().replace(".", "").replace(",", ".")
    return cleaned.toDoubleOrNull() ?: 0.0
}

fun String.removeSpaces(): String {
    val stringBuilder = StringBuilder()
    for (char in this) {
        if (!char.isWhitespace()) {
            stringBuilder.append(char)
        }
    }
    return stringBuilder.toString()
}

@Throws(NoSuchAlgorithmException::class)
fun String.sha256(): String {
    val bytes = this.toByteArray(Charsets.UTF_8)
    val digest = MessageDigest.getInstance("SHA-256")
    val hashBytes = digest.digest(bytes)
    return hashBytes.joinToString("") {
        "%02x".format(it)
    }
}

/**
 * "90" gives "4.5"; the default locale picks the separator, and out-of-range input gives null.
 */
fun String.toFiveStarRatingOrNull(): String? =
    toDoubleOrNull()?.takeIf { it in 0.0..100.0 }?.let { percentage ->
        String.format("%.1f", percentage / 20.0)
    }

fun String.toSnakeCase(): String {
    // "userID list" becomes "user_ID list", then "user_id_list"; runs of other characters,
    // underscores included, collapse to one.
    val firstPass = this.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2")
    return firstPass.replace(Regex("[^a-zA-Z0-9]+"), "_")
        .trim('_')
        .lowercase()
}

fun String.truncateText(maxLength: Int): CharSequence =
    if (this.length > maxLength) {
        // "abcdefghij" with 6 gives "abc...".
        TextUtils.concat(this.substring(0, maxLength - 3), "...")
    } else {
        this
    }
