/*
 * Names the two sections of the search action list, each with the integer view-type key and the
 * layout it is inflated from.
 */
package com.priberix.mfandroid.fragment.giybi.search

import androidx.annotation.LayoutRes
import com.priberix.mfandroid.R

enum class SearchActionType(val key: Int, @LayoutRes val layoutResId: Int) {

    RELATED_CATEGORIES(key = 2, layoutResId = R.layout.related_categories),
    RELATED_WORDS(key = 1, layoutResId = R.layout.related_words);

    companion object {
        /**
         * Throws NoSuchElementException when no constant has the given key.
         */
        fun getFromKey(key: Int): SearchActionType =
            SearchActionType.values().first {
                it.key == key
            }
    }
}
