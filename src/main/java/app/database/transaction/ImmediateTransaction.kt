/*
 * Runs block on the raw SQLite connection behind the Transactor, either directly or inside an
 * IMMEDIATE transaction, keeping Room's invalidation tracker in step around that transaction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.transaction

import androidx.room.Transactor.SQLiteTransactionType
import androidx.room.Transactor
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.room.coroutines.RawConnectionAccessor
import kotlin.jvm.functions.Function1

/**
 * exclusive 가 true 이면 IMMEDIATE 트랜잭션 안에서 block 을 실행합니다.
 * false 이면 트랜잭션 없이 block 을 바로 실행합니다.
 */
class ImmediateTransaction(
    private val exclusive: Boolean,
    private val database: RoomDatabase,
    private val block: Function1<SQLiteConnection, Any?>,
) {
    suspend operator fun invoke(connection: Transactor): Any? {
        // When exclusive is false, no transaction is opened and the tracker is neither synced nor
        // refreshed.
        if (!exclusive) {
            return block.invoke((connection as RawConnectionAccessor).rawConnection)
        }
        // Sync happens only before an outermost transaction, so nested calls skip it.
        if (!connection.inTransaction()) {
            database.invalidationTracker.sync()
        }
        val result = connection.withTransaction(SQLiteTransactionType.IMMEDIATE) {
            block.invoke((connection as RawConnectionAccessor).rawConnection)
        }
        // This is checked after withTransaction returns, so the refresh runs only once no
        // enclosing transaction remains open.
        if (!connection.inTransaction()) {
            val tracker = database.invalidationTracker
            tracker.refreshAsync()
        }
        return result
    }
}
