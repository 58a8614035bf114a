/*
 * Diffs two item lists with DiffUtil on the calling thread and sends the resulting insert, remove,
 * move and change notifications to the receiving adapter.
 */
package com.priberix.mfandroid.partner.utils

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * isSame decides whether two items are the same entry, and isAreSame (plain equality by default)
 * decides whether that entry's contents changed.
 */
internal inline fun <T> RecyclerView.Adapter<*>.calculateAndApplyDiff(
    oldItems: List<T>,
    newItems: List<T>,
    crossinline isAreSame: (T, T) -> Boolean = { oldItem, newItem -> oldItem == newItem },
    crossinline isSame: (T, T) -> Boolean,
) {
    DiffUtil
        .calculateDiff(
            object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = oldItems.size

                override fun getNewListSize(): Int = newItems.size

                override fun areItemsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int,
                ): Boolean = isSame(oldItems[oldItemPosition], newItems[newItemPosition])

                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int,
                ): Boolean = isAreSame(oldItems[oldItemPosition], newItems[newItemPosition])

                // The non-null payload makes changed rows rebind with a payload, so the default
                // item animator reuses their view holders without a crossfade.
                override fun getChangePayload(
                    oldItemPosition: Int,
                    newItemPosition: Int,
                ): Any = Any()
            },
        ).dispatchUpdatesTo(this)
}
