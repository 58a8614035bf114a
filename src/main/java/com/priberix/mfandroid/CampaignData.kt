/*
 * Holds campaign tracking values as a Parcelable record and builds a shop URL from them. Each
 * non-null field adds one query parameter, in a fixed order: source, gclid, medium, campaign,
 * content, term.
 */
package com.priberix.mfandroid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

private const val QUESTION_MARK = "?"

private const val AMPERSAND = "&"

private const val URL_PATH = "http://www.shop.example"

@Parcelize
data class CampaignData(
    val source: String?,
    val medium: String?,
    val campaign: String?,
    val content: String?,
    val term: String?,
    val gclid: String?
) : Parcelable {
    val campaignURL: String
        get() = with(StringBuilder(URL_PATH)) {
            source?.let {
                append("${QUESTION_MARK}utm_source=$it")
            }

            gclid?.let {
                val mark = if (source == null) {
                    QUESTION_MARK
                } else {
                    AMPERSAND
                }
                append("${mark}gclid=$it")
            }

            medium?.let {
                append("${AMPERSAND}utm_medium=$it")
            }

            campaign?.let {
                append("${AMPERSAND}utm_campaign=$it")
            }

            content?.let {
                append("${AMPERSAND}utm_content=$it")
            }

            term?.let {
                append("${AMPERSAND}utm_term=$it")
            }

            toString()
        }
}
