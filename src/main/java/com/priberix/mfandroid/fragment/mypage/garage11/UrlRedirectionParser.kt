/*
 * Maps a URL string to one Action by running a fixed series of checks against its parsed Uri and
 * returning the first that matches. The checks look at the URI scheme, the host compared with the
 * profile's home page host, path segments, and path substrings or suffixes. Because the first
 * match wins, a URL that fits several rules gets the earliest one in parse().
 */
package com.priberix.mfandroid.fragment.mypage.garage11

import android.net.Uri
import com.priberix.mfandroid.nonbir.MobileProfile

class UrlRedirectionParser(url: String) {

    companion object {
        const val LOGIN_URL = "giris-yap"
        const val PDF_EXTENSION = ".pdf"
        const val GIYBI = "giyim-ayakkabi"
        const val MARKET_11 = "market11"
        const val PET_11 = "pet-shop"
        const val CALL_SCHEME = "tel"
        const val MAIL_SCHEME = "mailto"
    }

    enum class Action {
        REDIRECT_TO_LOGIN,
        REDIRECT_TO_MAIN,
        REDIRECT_TO_MARKET,
        REDIRECT_TO_GIYBI,
        REDIRECT_TO_PET11,
        CALL_PHONE_NUMBER,
        MAIL_TO,
        PDF_READER,
        NO_ACTION_FOUND,
    }

    /**
     * Parsed once in the constructor; every check reads this field, so assigning a new Uri changes
     * what later parse() calls return.
     */
    var uri: Uri = Uri.parse(url)

    /**
     * Order decides overlaps: a path "/giris-yap/x.pdf" yields REDIRECT_TO_LOGIN, not PDF_READER,
     * and a "tel:" URI is classified before any host or path rule runs.
     */
    fun parse(): Action = when {
        redirectToLogin() -> Action.REDIRECT_TO_LOGIN
        callPhoneNumber() -> Action.CALL_PHONE_NUMBER
        redirectToMain() -> Action.REDIRECT_TO_MAIN
        redirectToMarket() -> Action.REDIRECT_TO_MARKET
        redirectToGiybi() -> Action.REDIRECT_TO_GIYBI
        redirectToPet11() -> Action.REDIRECT_TO_PET11
        openPDF() -> Action.PDF_READER
        mailTo() -> Action.MAIL_TO
        else -> Action.NO_ACTION_FOUND
    }

    private fun redirectToLogin(): Boolean {
        val list = uri.pathSegments
        // Matches a whole path segment, unlike the substring checks below that match anywhere in
        // the path.
        return list.contains(LOGIN_URL)
    }

    private fun redirectToMain(): Boolean {
        val mainUrl = MobileProfile.getInstance().n11HomePage
        // Host comparison is case-sensitive, and the URL must have no path segments, so both
        // "host" and "host/" qualify but "host/x" does not.
        return uri.host.equals(mainUrl, ignoreCase = false) && uri.pathSegments.isEmpty()
    }

    private fun redirectToGiybi(): Boolean {
        return uri.path?.contains(GIYBI) == true
    }

    private fun redirectToMarket(): Boolean {
        // Substring match, so "/market11-kampanya" also counts as market.
        return uri.path?.contains(MARKET_11) == true
    }

    private fun redirectToPet11(): Boolean {
        return uri.path?.contains(PET_11) == true
    }

    private fun callPhoneNumber(): Boolean {
        val scheme = uri.scheme
        return scheme?.equals(CALL_SCHEME) == true
    }

    private fun mailTo(): Boolean {
        val scheme = uri.scheme
        return scheme?.equals(MAIL_SCHEME) == true
    }

    private fun openPDF(): Boolean {
        return uri.path?.endsWith(PDF_EXTENSION) == true
    }
}
