/*
 * Runs a suspending block inside one database transaction and returns the block's result.
 */
package com.galvofen.analytics.db

interface TransactionRunner {
    suspend fun <R> withTransaction(action: suspend () -> R): R
}
