/*
 * Maps each search section to the integer used as its RecyclerView view type.
 */
package com.priberix.mfandroid.fragment.main

enum class SearchActionType(val key: Int) {
    RELATED_CATEGORIES(2), RELATED_WORDS(1);

    companion object {
        fun getFromKey(key: Int) = values().first { it.key == key }
    }
}
