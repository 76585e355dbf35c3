package util

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/** Room's observed queries under the name HomeViewModel calls. */
object RoomFlows {
    /** A flow that runs [query] on [database] again whenever one of [tables] changes. */
    fun <T> create(database: RoomDatabase, tables: Array<String>, query: (SQLiteConnection) -> T): Flow<T> =
        createFlow(database, false, tables, query)
}
