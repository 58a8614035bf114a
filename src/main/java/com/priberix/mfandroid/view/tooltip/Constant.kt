/*
 * Holds shared string constants for a history title, a home page key, page types and a brand tag.
 */
package com.priberix.mfandroid.view.tooltip

class Constant {
    companion object {
        const val HISTORY_TITLE = "Geçmiş Aramalar"
        const val HOME_PAGE = "homepage"

        const val PAGE_TYPE_FASHION = "FASHION"
        const val PAGE_TYPE_DEFAULT = "DEFAULT"
        const val BRAND_TAG = "Marka[-]"
    }
}
