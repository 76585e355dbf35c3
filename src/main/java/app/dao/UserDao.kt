package app.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.HomeViewEntity
import kotlinx.coroutines.flow.Flow

/** The `home_view` table: order (index) and visibility (hide) of each home section, by name. */
class UserDao(val database: RoomDatabase) {
    private val insertAdapter = object : EntityInsertionAdapter<HomeViewEntity>(database) {
        override fun createQuery() = "INSERT OR REPLACE INTO `home_view` (`name`,`index`,`hide`) VALUES (?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: HomeViewEntity) {
            statement.bindString(1, entity.name)
            statement.bindLong(2, entity.index.toLong())
            statement.bindLong(3, entity.hide.toLong())
        }
    }

    private fun select(): List<HomeViewEntity> =
        database.queryList("SELECT * FROM home_view ORDER BY `index` ASC", arrayOf()) {
            HomeViewEntity(it.text("name"), it.int("index"), it.int("hide"))
        }

    suspend fun getAll(): List<HomeViewEntity> = database.run(false) { select() }

    fun homeViews(): Flow<List<HomeViewEntity>> = database.observe(arrayOf("home_view")) { select() }

    suspend fun insertAll(entities: List<HomeViewEntity>) = database.run(true) { insertAdapter.insert(entities) }
}
