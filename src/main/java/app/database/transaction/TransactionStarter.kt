/*
 * Wraps the flags and block in a ConfigurableTransaction and runs it on the connection that
 * database.useConnection supplies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.transaction

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function1

class TransactionStarter(
    private val database: RoomDatabase,
    private val exclusive: Boolean,
    private val deferred: Boolean,
    private val block: Function1<SQLiteConnection, Any?>,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val transaction = ConfigurableTransaction(
            exclusive,
            deferred,
            database,
            block,
        )
        // deferred goes both to useConnection and to the transaction, where true means a DEFERRED
        // transaction with no tracker sync or refresh.
        return database.useConnection(deferred) { transaction(it) }
    }
}
