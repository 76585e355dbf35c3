package app.dao

import androidx.room.RoomDatabase
import app.bridge2.ConnectionAction
import app.bridge2.DatabaseQuery
import app.bridge2.EntityInsertAdapter
import app.bridge2.LoginDataQuery
import app.entity.SimpleOrderIndexEntity
import com.cylador.foodproapp.syvavia.data.common.Login

/** The `simple_order_index` table: the saved position (value) of each simple order (id) per login. */
class CartDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = EntityInsertAdapter(7)

    /** Rows of the login in saved order (value ascending). */
    suspend fun getAll(login: Login): List<SimpleOrderIndexEntity> = database.read(LoginDataQuery(login.fcode, login.ano, 8))

    suspend fun insertAll(entities: List<SimpleOrderIndexEntity>) = database.write(ConnectionAction(this, ArrayList(entities), 6))

    suspend fun delete(login: Login, id: Int) = database.write(DatabaseQuery(login.fcode, login.ano, id, 1))

    /**
     * Runs [DatabaseQuery] kind [kind] on simple order [id] of login ([loginFcode], [loginAno]), as
     * the simple-order page calls it (kind 1: its saved position is deleted, as [delete]).
     */
    suspend fun saveIndex(loginFcode: Int, loginAno: Int, id: Any, kind: Int) =
        database.write(DatabaseQuery(loginFcode, loginAno, id as Int, kind))
}
