/*
 * Rotates through a list of ad search keywords one at a time. It stores the list's JSON and the
 * current index in shared preferences, so when init receives the same list again the saved
 * position is restored. getAdsSearchKeyword returns the current item and marks it as shown.
 * updateAdsOrder moves forward only after such a read and wraps to the start.
 * emptyAdsSearchKeywords lowers the hasKeywords flag, which makes hasAdsSearchKeyword report false
 * even though the in-memory list is left unchanged.
 */
package com.priberix.mfandroid.manager

import android.content.Context
import com.priberix.mfandroid.mdomains.response.search.MobileThemeSearchKeywordResponse
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.json.GsonBuilder

object AdsSearchKeywordManager {
    private const val TAG = "ADS_KEYWORD_SEARCH"
    /**
     * Set by getAdsSearchKeyword and cleared by updateAdsOrder, so each read allows at most one
     * advance.
     */
    private var adsShown = false
    private var adsOrder = 0
    private val searchKeywords: MutableList<MobileThemeSearchKeywordResponse> = mutableListOf()

    @JvmStatic
    fun emptyAdsSearchKeywords(context: Context, clear: Boolean) {
        // Only the flag and index reset by default; with clear=true the stored list and saved
        // index are wiped as well.
        SharedPrefHelper.putBoolToShared(context, "hasKeywords", false)
        if (clear) {
            SharedPrefHelper.putStringToShared(context, "searchKeywords", "")
            SharedPrefHelper.putIntegerToShared(context, "searchKeywordsOrder", 0)
        }
        adsOrder = 0
    }

    @JvmStatic
    fun init(context: Context, searchKeywords: List<MobileThemeSearchKeywordResponse>) {
        val newKeywords = GsonBuilder.getGsonInstance().toJson(searchKeywords)
        val lastKeywords = SharedPrefHelper.getStringFromShared(context, "searchKeywords")
        // The serialized JSON is compared to tell whether the list changed; an identical list
        // resumes from the saved index.
        if (newKeywords == lastKeywords) {
            adsOrder = SharedPrefHelper.getIntegerFromShared(context, "searchKeywordsOrder")
        } else {
            SharedPrefHelper.putStringToShared(context, "searchKeywords", newKeywords)
            adsOrder = 0
            SharedPrefHelper.putIntegerToShared(context, "searchKeywordsOrder", 0)
        }
        this.searchKeywords.clear()
        this.searchKeywords.addAll(searchKeywords)
        SharedPrefHelper.putBoolToShared(context, "hasKeywords", true)
        // Keeps the index in range, for example a restored order of 4 with 3 keywords becomes 0.
        if (adsOrder >= searchKeywords.size) adsOrder = 0
        NApplication.infoLog(TAG, "keyword count :${searchKeywords.size}")
    }

    /**
     * The list must not be empty, or get throws IndexOutOfBoundsException; hasAdsSearchKeyword
     * reports whether a read is possible.
     */
    fun getAdsSearchKeyword(): MobileThemeSearchKeywordResponse {
        return searchKeywords.get(adsOrder).apply {
            NApplication.infoLog(TAG, "keyword : ${this.keyword} - index : $adsOrder")
            adsShown = true
        }
    }

    fun hasAdsSearchKeyword(context: Context): Boolean {
        return searchKeywords.isNotEmpty() && SharedPrefHelper.getBoolFromShared(context, "hasKeywords")
    }

    fun updateAdsOrder(context: Context) {
        if (!hasAdsSearchKeyword(context) || !adsShown) return
        // Wraps at the end, for example with 3 keywords: 0→1, 1→2, 2→0.
        if (adsOrder >= searchKeywords.size - 1) adsOrder = 0 else adsOrder++
        adsShown = false
        SharedPrefHelper.putIntegerToShared(context, "searchKeywordsOrder", adsOrder)
    }
}
