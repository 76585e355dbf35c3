package app.dao

import app.entity.SimpleOrderIndexEntity
import com.cylador.foodproapp.syvavia.data.common.Login

/**
 * The `simple_order_index` table: the saved position (value) of each simple order (id) per login.
 * Room's DAO type; AppDatabase_Impl builds its implementation, app.bridge2.MultiHolder kind 0.
 */
interface CartDao {
    /** Rows of the login in saved order (value ascending). */
    suspend fun getAll(login: Login): List<SimpleOrderIndexEntity>

    suspend fun insertAll(entities: List<SimpleOrderIndexEntity>)

    /**
     * Runs DatabaseQuery kind [kind] on simple order [id] of login ([loginFcode], [loginAno]), as
     * the simple-order page calls it (kind 1: its saved position is deleted).
     */
    suspend fun saveIndex(loginFcode: Int, loginAno: Int, id: Any, kind: Int)
}
