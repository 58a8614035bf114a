/*
 * Adapts a RoomDatabase to TransactionRunner, so callers can run suspending work inside one Room
 * transaction without depending on Room.
 */
package com.galvofen.analytics.db

import androidx.room.RoomDatabase
import androidx.room.withTransaction

class RoomTransactionRunner(private val db: RoomDatabase) : TransactionRunner {
    override suspend fun <R> withTransaction(action: suspend () -> R): R =
        db.withTransaction(action)
}
