package app.dao

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.CartEntity
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.data.menu.MenuData
import kotlinx.coroutines.flow.Flow

/** The `cart` table: menus put in the cart per login, keyed by the menu id. */
class OrderDao(val database: RoomDatabase) {
    private val insertAdapter = object : EntityInsertionAdapter<CartEntity>(database) {
        override fun createQuery() = "INSERT OR REPLACE INTO `cart` (`time`,`login_fcode`,`login_ano`,`menu_id`,`menu_itemId`,`menu_ice`,`menu_eventFree`,`menu_joinOptionIds`,`menu_joinPackageMenuIds`,`menu_joinPackageMenuItemIds`,`menu_jointPackageMenuIces`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: CartEntity) {
            statement.bindLong(1, entity.time)
            statement.bindLong(2, entity.login.fcode.toLong())
            statement.bindLong(3, entity.login.ano.toLong())
            statement.bindLong(4, entity.menu.id)
            statement.bindLong(5, entity.menu.itemId.toLong())
            statement.bindLong(6, entity.menu.ice.toLong())
            statement.bindLong(7, if (entity.menu.eventFree) 1L else 0L)
            statement.bindString(8, entity.menu.joinOptionIds)
            statement.bindString(9, entity.menu.joinPackageMenuIds)
            statement.bindString(10, entity.menu.joinPackageMenuItemIds)
            statement.bindString(11, entity.menu.jointPackageMenuIces)
        }
    }

    private val deleteAdapter = object : EntityDeletionOrUpdateAdapter<CartEntity>(database) {
        override fun createQuery() = "DELETE FROM `cart` WHERE `login_fcode` = ? AND `login_ano` = ? AND `menu_id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: CartEntity) {
            statement.bindLong(1, entity.login.fcode.toLong())
            statement.bindLong(2, entity.login.ano.toLong())
            statement.bindLong(3, entity.menu.id)
        }
    }

    private fun read(cursor: Cursor) = CartEntity(
        Login(cursor.int("login_fcode"), cursor.int("login_ano")),
        MenuData(
            cursor.long("menu_id"),
            cursor.int("menu_itemId"),
            cursor.int("menu_ice"),
            cursor.int("menu_eventFree") != 0,
            cursor.text("menu_joinOptionIds"),
            cursor.text("menu_joinPackageMenuIds"),
            cursor.text("menu_joinPackageMenuItemIds"),
            cursor.text("menu_jointPackageMenuIces")
        ),
        cursor.long("time")
    )

    private fun select(login: Login): List<CartEntity> =
        database.queryList("SELECT * FROM cart WHERE login_fcode = ? AND login_ano = ?", arrayOf(login.fcode, login.ano)) { read(it) }

    suspend fun getAll(login: Login): List<CartEntity> = database.run(false) { select(login) }

    fun cart(login: Login): Flow<List<CartEntity>> = database.observe(arrayOf("cart")) { select(login) }

    suspend fun count(login: Login): Int = database.run(false) {
        database.queryList("SELECT COUNT(*) FROM cart WHERE login_fcode = ? AND login_ano = ?", arrayOf(login.fcode, login.ano)) { it.getInt(0) }.firstOrNull() ?: 0
    }

    suspend fun insert(entity: CartEntity) = database.run(true) { insertAdapter.insert(entity) }

    suspend fun insertAll(entities: List<CartEntity>) = database.run(true) { insertAdapter.insert(entities) }

    suspend fun deleteAll(entities: List<CartEntity>) = database.run(true) { deleteAdapter.handleMultiple(entities) }

    /** Drops the login's rows put in before [time] (milliseconds). */
    suspend fun deleteBefore(login: Login, time: Long) = database.run(true) {
        val statement = database.compileStatement("DELETE FROM cart WHERE login_fcode = ? AND login_ano = ? AND time < ?")
        statement.bindLong(1, login.fcode.toLong())
        statement.bindLong(2, login.ano.toLong())
        statement.bindLong(3, time)
        statement.executeUpdateDelete()
    }
}
