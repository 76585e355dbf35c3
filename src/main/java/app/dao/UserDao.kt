package app.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.bridge2.ConnectionAction
import app.bridge2.EntityInsertAdapter
import app.entity.HomeViewEntity
import kotlinx.coroutines.flow.Flow

/** The `home_view` table: order (index) and visibility (hide) of each home section, by name. */
class UserDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = EntityInsertAdapter(4)

    // The read of home_view is not among the decompiled DAO code; it follows LoginDataQuery's form.
    private val selectAll: (SQLiteConnection) -> List<HomeViewEntity> = { connection ->
        val statement = connection.prepare("SELECT * FROM home_view ORDER BY `index` ASC")
        try {
            val name = getColumnIndexOrThrow(statement, "name")
            val index = getColumnIndexOrThrow(statement, "index")
            val hide = getColumnIndexOrThrow(statement, "hide")
            val result = ArrayList<HomeViewEntity>()
            while (statement.step()) {
                result.add(HomeViewEntity(statement.getText(name), statement.getLong(index).toInt(), statement.getLong(hide).toInt()))
            }
            result
        } finally {
            statement.close()
        }
    }

    suspend fun getAll(): List<HomeViewEntity> = database.read(selectAll)

    fun homeViews(): Flow<List<HomeViewEntity>> = database.observe(arrayOf("home_view"), selectAll)

    suspend fun insertAll(entities: List<HomeViewEntity>) = database.write(ConnectionAction(this, ArrayList(entities), 3))
}
