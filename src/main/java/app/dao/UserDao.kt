package app.dao

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.bridge2.ConnectionAction
import app.bridge2.EntityInsertAdapter
import app.entity.HomeViewEntity
import kotlinx.coroutines.flow.Flow

/** The `home_view` table: order (index) and visibility (hide) of each home section, by name. */
class UserDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = EntityInsertAdapter(4)

    // The read of home_view is not among the decompiled DAO code: every row by its index (query.HomeViewQuery).
    private val selectAll: (SQLiteConnection) -> List<HomeViewEntity> = query.HomeViewQuery(5)

    suspend fun getAll(): List<HomeViewEntity> = database.read(selectAll)

    fun homeViews(): Flow<List<HomeViewEntity>> = database.observe(arrayOf("home_view"), selectAll)

    suspend fun insertAll(entities: List<HomeViewEntity>) = database.write(ConnectionAction(this, ArrayList(entities), 3))
}
