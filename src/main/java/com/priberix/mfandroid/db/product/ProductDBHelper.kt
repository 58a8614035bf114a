/*
 * Keeps a recently viewed product list as one JSON entry under a single key and runs registered
 * callbacks whenever that entry changes. productViewed, deleteFromRecentlyViewedList and
 * clearRecentlyViewedItems each read, change and rewrite the whole list, and the change listener
 * then runs every callback. The object's first use must come after ModelPreferencesManager.with,
 * since its initializer registers on those preferences.
 */
package com.priberix.mfandroid.db.product

import android.content.SharedPreferences
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

import com.priberix.mfandroid.db.ModelPreferencesManager
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.google.gson.GsonBuilder

@StabilityInferred(parameters = 0)
object ProductDBHelper {
    private const val KEY_LAST_VIEWED_ITEMS = "KEY_LAST_VIEWED_ITEMS"
    /**
     * Held in a field because SharedPreferences keeps only weak references to its listeners.
     */
    private val listener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                KEY_LAST_VIEWED_ITEMS -> {
                    onUpdateList.forEach {
                        it()
                    }
                }
            }
        }
    private var onUpdateList = arrayListOf<() -> Unit>()

    init {
        ModelPreferencesManager.preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun productViewed(productDTO: ProductDTO?, bundle: Bundle? = null) {
        if (productDTO != null && productDTO.isAddableInLastViewed) {
            val item = RecentlyViewedItem().from(productDTO)
            checkBundleData(bundle, item)
            val items = getRecentlyViewedItems() ?: RecentlyViewedItemsModel()
            items.add(item)
            ModelPreferencesManager.put(items, KEY_LAST_VIEWED_ITEMS)
        }
    }

    /**
     * Bundle values replace the item's own only when present: an empty string, or a long of zero
     * or less, keeps the value copied from the product.
     */
    private fun checkBundleData(bundle: Bundle?, entity: RecentlyViewedItem) {
        bundle?.let { safeBundle ->
            if (safeBundle.getString("ss", "").isNotEmpty()) {
                entity.sellerShop = safeBundle.getString("ss")
            }

            if (safeBundle.getLong("gi", 0) > 0) {
                entity.groupId = safeBundle.getLong("gi")
            }

            if (safeBundle.getLong("pims_id", 0) > 0) {
                entity.pimsId = safeBundle.getLong("pims_id")
            }
        }
    }

    fun getRecentlyViewedItems(productId: Long? = null): RecentlyViewedItemsModel? {
        val str = ModelPreferencesManager.preferences.getString(KEY_LAST_VIEWED_ITEMS, null)
        val gson = GsonBuilder().create()
        val result = gson.fromJson(str, RecentlyViewedItemsModel::class.java)
        // The removal changes only the returned model, not what is stored; a null productId
        // removes nothing.
        result?.remove(productId)
        return result
    }

    fun clearRecentlyViewedItems() {
        // Gson writes null as the JSON literal null, which reads back as null, so later reads
        // return no model.
        ModelPreferencesManager.put(null, KEY_LAST_VIEWED_ITEMS)
    }

    fun deleteFromRecentlyViewedList(item: RecentlyViewedItem) {
        val items = getRecentlyViewedItems()?.also {
            it.remove(item.id)
        }
        ModelPreferencesManager.put(items, KEY_LAST_VIEWED_ITEMS)
    }

    fun register(onUpdate: () -> Unit) {
        if (onUpdateList.contains(onUpdate).not()) {
            onUpdateList.add(onUpdate)
        }
    }

    fun unRegister(onUpdate: () -> Unit) {
        if (onUpdateList.contains(onUpdate)) {
            onUpdateList.remove(onUpdate)
        }
    }
}
