package app.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.SearchWordEntity
import com.cylador.foodproapp.syvavia.data.common.Login
import kotlinx.coroutines.flow.Flow

/** The `search_word` table: recent search words per login and search type, newest first. */
class FavoriteDao(val database: RoomDatabase) {
    private val insertAdapter = object : EntityInsertionAdapter<SearchWordEntity>(database) {
        override fun createQuery() = "INSERT OR REPLACE INTO `search_word` (`type`,`word`,`time`,`login_fcode`,`login_ano`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: SearchWordEntity) {
            statement.bindLong(1, entity.type.toLong())
            statement.bindString(2, entity.word)
            statement.bindLong(3, entity.time)
            statement.bindLong(4, entity.login.fcode.toLong())
            statement.bindLong(5, entity.login.ano.toLong())
        }
    }

    private val deleteAdapter = object : EntityDeletionOrUpdateAdapter<SearchWordEntity>(database) {
        override fun createQuery() = "DELETE FROM `search_word` WHERE `login_fcode` = ? AND `login_ano` = ? AND `type` = ? AND `word` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: SearchWordEntity) {
            statement.bindLong(1, entity.login.fcode.toLong())
            statement.bindLong(2, entity.login.ano.toLong())
            statement.bindLong(3, entity.type.toLong())
            statement.bindString(4, entity.word)
        }
    }

    fun searchWords(login: Login, type: Int): Flow<List<SearchWordEntity>> = database.observe(arrayOf("search_word")) {
        database.queryList("SELECT * FROM search_word WHERE login_fcode = ? AND login_ano = ? AND type = ? ORDER BY time DESC", arrayOf(login.fcode, login.ano, type)) {
            SearchWordEntity(Login(it.int("login_fcode"), it.int("login_ano")), it.int("type"), it.text("word"), it.long("time"))
        }
    }

    suspend fun insert(entity: SearchWordEntity) = database.run(true) { insertAdapter.insert(entity) }

    suspend fun delete(entity: SearchWordEntity) = database.run(true) { deleteAdapter.handle(entity) }
}
