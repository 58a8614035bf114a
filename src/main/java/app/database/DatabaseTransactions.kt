/*
 * Static wrappers, callable from Java without an instance, that start transactions on a given
 * SupportSQLiteDatabase by forwarding to its own methods.
 */
package app.database

import android.database.sqlite.SQLiteTransactionListener
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseTransactions {

    @JvmStatic
    fun beginTransaction(db: SupportSQLiteDatabase) {
        // Each begin must later be matched by an endTransaction on the same database.
        db.beginTransaction()
    }

    @JvmStatic
    fun beginTransactionWithListener(db: SupportSQLiteDatabase, transactionListener: SQLiteTransactionListener) {
        // The listener receives the begin, commit and rollback callbacks for this transaction.
        db.beginTransactionWithListener(transactionListener)
    }

    @JvmStatic
    fun execSql(db: SupportSQLiteDatabase, sql: String, args: Array<out Any?>?) {
        throw UnsupportedOperationException()
    }

    @JvmStatic
    fun inTransaction(db: SupportSQLiteDatabase): Boolean = false
}
