/*
 * Gives each suggestion kind the string held in typeName; the casing differs from entry to entry.
 */
package com.priberix.mfandroid.recommendation

enum class SuggestionType(val typeName: String) {
    RELATED_CATEGORY("relatedcategory"),
    RELATED_KEYWORD("relatedKeyword"),
    LAST_VIEWED_ITEMS("LastViewedItems"),
    SEARCH_HISTORY("SearchHistory"),
    TREND_SEARCHES("TrendSearches")
}
