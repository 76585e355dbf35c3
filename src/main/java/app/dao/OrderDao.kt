package app.dao

import androidx.room.RoomDatabase
import app.bridge2.CartBatchWriter
import app.bridge2.CartDeleteByTime
import app.bridge2.EntityDeleteAdapter
import app.bridge2.EntityInsertAdapter
import app.bridge2.LoginDataQuery
import app.bridge2.RecordWriteTask
import app.entity.CartEntity
import com.cylador.foodproapp.syvavia.data.common.Login
import kotlinx.coroutines.flow.Flow

/** The `cart` table: menus put in the cart per login, keyed by the menu id. */
class OrderDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = EntityInsertAdapter(0)

    @JvmField
    val deleteAdapter = EntityDeleteAdapter(0)

    suspend fun getAll(login: Login): List<CartEntity> = database.read(LoginDataQuery(login.fcode, login.ano, 0))

    fun cart(login: Login): Flow<List<CartEntity>> = database.observe(arrayOf("cart"), LoginDataQuery(login.fcode, login.ano, 2))

    suspend fun count(login: Login): Int = database.read<Int?>(LoginDataQuery(login.fcode, login.ano, 1)) ?: 0

    suspend fun insert(entity: CartEntity) = database.write(RecordWriteTask(this, entity, 1))

    suspend fun insertAll(entities: List<CartEntity>) = database.write(CartBatchWriter(this, ArrayList(entities), 0))

    suspend fun deleteAll(entities: List<CartEntity>) = database.write(CartBatchWriter(this, ArrayList(entities), 1))

    /** Removes one row (the menu of [entity]) from the login's cart. */
    suspend fun delete(entity: CartEntity) = deleteAll(listOf(entity))

    /** Drops the login's rows put in before [time] (milliseconds). */
    suspend fun deleteBefore(login: Login, time: Long) = database.write(CartDeleteByTime(login.fcode, login.ano, time))
}
