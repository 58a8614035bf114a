/*
 * Keeps a short, newest-first list of searches as Gson JSON under one shared-preferences key.
 * Adding reads the stored list, edits it and writes the whole list back. Clearing deletes the key,
 * so later reads return an empty list.
 */
package com.priberix.mfandroid.util.helper

import android.content.Context
import com.priberix.mfandroid.mdomains.dto.SearchHistoryModel
import com.priberix.mfandroid.util.json.GsonBuilder
import com.google.gson.reflect.TypeToken

object GiybiSearchHistoryHelper {

    private const val MAX_HISTORY = 5

    private fun writeSearchHistory(context: Context?, historyModels: List<SearchHistoryModel>) {
        SharedPrefHelper.putStringToShared(
            context,
            "recent_searches_giybi",
            GsonBuilder.getGsonInstance().toJson(historyModels)
        )
    }

    fun addSearchItemToHistory(
        context: Context?,
        searchKey: String?,
        isMicroSite: Boolean,
        isModa: Boolean,
    ) {
        if (searchKey == null || searchKey.isEmpty()) {
            return
        }
        val item = SearchHistoryModel(searchKey, isMicroSite, isModa)
        val list: MutableList<SearchHistoryModel> = getSearchHistory(context)
        // Drops an entry equal to the new one by SearchHistoryModel's equals, so a repeated search
        // moves to the front instead of appearing twice.
        list.remove(item)
        // Trims from the end until one slot is free. With five stored, the fifth is dropped and
        // the list stays at five.
        while (list.size >= MAX_HISTORY) list.removeAt(list.size - 1)
        list.add(0, item)
        writeSearchHistory(context, list)
    }

    fun getSearchHistory(context: Context?): MutableList<SearchHistoryModel> {
        var searchHistory: MutableList<SearchHistoryModel> = ArrayList()
        if (SharedPrefHelper.containsKey(context, "recent_searches_giybi")) {
            val searchHistoryStr =
                SharedPrefHelper.getStringFromShared(
                    context,
                    "recent_searches_giybi"
                )
            // The !! throws if the stored JSON parses to null.
            searchHistory = GsonBuilder.getGsonInstance().fromJson<MutableList<SearchHistoryModel>>(
                searchHistoryStr, object :
                    TypeToken<List<SearchHistoryModel>>() {}.type
            )!!
        }
        return searchHistory
    }

    fun removeAllHistory(context: Context?) {
        SharedPrefHelper.removeDataFromShared(
            context, "recent_searches_giybi"
        )
    }

}
