/*
 * Keeps recent clicks for each click type in shared preferences as one string of id=epochMillis
 * entries joined by semicolons, newest first. saveClick reads the current string through
 * getInteractions, trims the list, puts the new entry first and writes the string back.
 */
package com.priberix.mfandroid.partner.userinteractions

import android.content.Context
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import kotlin.collections.dropLast
import kotlin.time.Clock

class UserInteractionsRepository {

    fun getInteractions(context: Context, type: ClickType): String {
        val string = when (type) {
            is ClickType.ProductCard -> {
                SharedPrefHelper.getStringFromShared(
                    context,
                    "userProductCardClicks"
                )
            }
        }

        return string ?: ""
    }

    fun saveClick(context: Context, type: ClickType) {
        val clickMs: Long = Clock.System.now().toEpochMilliseconds()

        val actualTypeInteractions = getInteractions(context, type).split(VALUES_SEPARATOR)

        // Keeps at most MAX_VALUES_COUNT entries once the new click is prepended
        val slicedTypeInteractions = actualTypeInteractions.takeIf {
            it.size < MAX_VALUES_COUNT
        } ?: actualTypeInteractions.dropLast(1)

        val pair: Pair<String, String> = when(type) {
            is ClickType.ProductCard -> {
                // A null id is written as the text null.
                Pair("userProductCardClicks", "${type.id}=$clickMs")
            }
        }

        val (key, value) = pair

        SharedPrefHelper.putStringToShared(
            context, key, (listOf(value).plus(slicedTypeInteractions)).joinToString(VALUES_SEPARATOR)
        )
    }

    private companion object {
        const val MAX_VALUES_COUNT = 20
        const val VALUES_SEPARATOR = ";"
    }
}
