package app.dao

import androidx.room.RoomDatabase
import app.bridge2.EntityDeleteAction
import app.bridge2.EntityDeleteAdapter
import app.bridge2.EntityInsertAdapter
import app.bridge2.LoginDataQuery
import app.entity.CreditCardEntity
import com.cylador.foodproapp.syvavia.data.common.Login
import kotlinx.coroutines.flow.Flow

/** The `credit_card` table: registered cards per login, newest first. */
class AddressDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = EntityInsertAdapter(1)

    @JvmField
    val deleteAdapter = EntityDeleteAdapter(1)

    suspend fun insertCc(entity: CreditCardEntity) = database.write(EntityDeleteAction(this, entity, 0))

    suspend fun deleteCc(entity: CreditCardEntity) = database.write(EntityDeleteAction(this, entity, 1))

    /** The cards registered for [login], newest first; emits again whenever the table changes. */
    fun creditCards(login: Login): Flow<List<CreditCardEntity>> =
        database.observe(arrayOf("credit_card"), LoginDataQuery(login.fcode, login.ano, 3))
}
