package app.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * The query steps Room's generated DAO code runs, shared by the hand-written DAOs of AppDatabase:
 * every value is bound as a parameter, each row is read with [read].
 */
internal fun <T> RoomDatabase.queryList(sql: String, args: Array<Any>, read: (Cursor) -> T): List<T> {
    val query = RoomSQLiteQuery.acquire(sql, args.size)
    args.forEachIndexed { index, arg ->
        when (arg) {
            is String -> query.bindString(index + 1, arg)
            is Long -> query.bindLong(index + 1, arg)
            is Int -> query.bindLong(index + 1, arg.toLong())
            else -> query.bindString(index + 1, arg.toString())
        }
    }
    val cursor = query(this, query, false, null)
    try {
        val result = ArrayList<T>(cursor.count)
        while (cursor.moveToNext()) {
            result.add(read(cursor))
        }
        return result
    } finally {
        cursor.close()
        query.release()
    }
}

/** Runs [block] off the main thread, in a transaction when it writes. */
internal suspend fun <T> RoomDatabase.run(write: Boolean, block: () -> T): T =
    CoroutinesRoom.execute(this, write, Callable {
        if (!write) return@Callable block()
        beginTransaction()
        try {
            val value = block()
            setTransactionSuccessful()
            value
        } finally {
            endTransaction()
        }
    })

/** A flow that runs [block] again whenever one of [tables] changes. */
internal fun <T> RoomDatabase.observe(tables: Array<String>, block: () -> T): Flow<T> =
    CoroutinesRoom.createFlow(this, false, tables, Callable { block() })

internal fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))

internal fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))

internal fun Cursor.text(column: String): String = getString(getColumnIndexOrThrow(column)) ?: ""
