@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.transaction

import androidx.room.Transactor.SQLiteTransactionType
import androidx.room.Transactor
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.room.coroutines.RawConnectionAccessor
import kotlin.jvm.functions.Function1

/**
 * exclusive 와 deferred 값에 따라 block 을 트랜잭션 안에서, 또는 트랜잭션 없이 실행합니다.
 *
 * @param exclusive true 이면 block 을 트랜잭션 안에서 실행하고, false 이면 트랜잭션 없이 바로 실행합니다.
 * @param deferred true 이면 DEFERRED 트랜잭션을 사용하고 실행 전후의 동기화를 하지 않습니다. false 이면 IMMEDIATE 트랜잭션을 사용합니다.
 */
class ConfigurableTransaction(
    private val exclusive: Boolean,
    private val deferred: Boolean,
    private val database: RoomDatabase,
    private val block: Function1<SQLiteConnection, Any?>,
) {
    suspend operator fun invoke(connection: Transactor): Any? {
        if (!exclusive) {
            return block.invoke((connection as RawConnectionAccessor).rawConnection)
        }

        // Only the IMMEDIATE path calls b.f() before and b.e(e, f) after; DEFERRED skips both.
        val mode = if (deferred) SQLiteTransactionType.DEFERRED else SQLiteTransactionType.IMMEDIATE
        if (!deferred && !connection.inTransaction()) {
            database.invalidationTracker.sync()
        }

        val result = connection.withTransaction(mode) {
            block.invoke((connection as RawConnectionAccessor).rawConnection)
        }

        // Deferred transactions return here, before the tracker call that follows.
        if (deferred) return result

        if (!connection.inTransaction()) {
            val tracker = database.invalidationTracker
            tracker.refreshAsync()
        }
        return result
    }
}
