/*
 * Supplies Room schema migrations as an array, which holds none.
 */
package com.galvofen.analytics.db

import androidx.room.migration.Migration

internal class Migrations {
    val all: Array<out Migration> = arrayOf()
}
