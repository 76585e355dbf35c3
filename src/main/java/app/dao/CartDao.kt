package app.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.SimpleOrderIndexEntity
import com.cylador.foodproapp.syvavia.data.common.Login

/** The `simple_order_index` table: the saved position (value) of each simple order (id) per login. */
class CartDao(val database: RoomDatabase) {
    private val insertAdapter = object : EntityInsertionAdapter<SimpleOrderIndexEntity>(database) {
        override fun createQuery() = "INSERT OR REPLACE INTO `simple_order_index` (`id`,`value`,`login_fcode`,`login_ano`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: SimpleOrderIndexEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.value.toLong())
            statement.bindLong(3, entity.login.fcode.toLong())
            statement.bindLong(4, entity.login.ano.toLong())
        }
    }

    /** Rows of the login in saved order (value ascending). */
    suspend fun getAll(login: Login): List<SimpleOrderIndexEntity> = database.run(false) {
        database.queryList("SELECT * FROM simple_order_index WHERE login_fcode = ? AND login_ano = ? ORDER BY value ASC", arrayOf(login.fcode, login.ano)) {
            SimpleOrderIndexEntity(Login(it.int("login_fcode"), it.int("login_ano")), it.int("id"), it.int("value"))
        }
    }

    suspend fun insertAll(entities: List<SimpleOrderIndexEntity>) = database.run(true) { insertAdapter.insert(entities) }

    suspend fun delete(login: Login, id: Int) = database.run(true) {
        val statement = database.compileStatement("DELETE FROM simple_order_index WHERE login_fcode = ? AND login_ano = ? AND id = ?")
        statement.bindLong(1, login.fcode.toLong())
        statement.bindLong(2, login.ano.toLong())
        statement.bindLong(3, id.toLong())
        statement.executeUpdateDelete()
    }
}
