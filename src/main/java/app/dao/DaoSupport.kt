package app.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/**
 * How Room 2.7's generated DAO code runs the decompiled connection lambdas of app.bridge2
 * (LoginDataQuery, DatabaseQuery, ConnectionAction, ...): reads without a transaction, writes in one.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> RoomDatabase.read(block: Function1<*, *>): T =
    performSuspending(this, true, false, block as (SQLiteConnection) -> T)

@Suppress("UNCHECKED_CAST")
internal suspend fun RoomDatabase.write(block: Function1<*, *>) {
    performSuspending(this, false, true, block as (SQLiteConnection) -> Any?)
}

/** A flow that runs [block] again whenever one of [tables] changes. */
@Suppress("UNCHECKED_CAST")
internal fun <T> RoomDatabase.observe(tables: Array<String>, block: Function1<*, *>): Flow<T> =
    createFlow(this, false, tables, block as (SQLiteConnection) -> T)
