/*
 * Stores and reads the receipt e-mail kept for each login: getEmail reads once without a
 * transaction, email re-runs its query whenever the email table changes, and insert writes inside
 * a transaction.
 */
package app.dao

import androidx.room.RoomDatabase
import app.bridge2.ConnectionAction
import app.bridge2.EntityInsertAdapter
import app.bridge2.LoginDataQuery
import app.entity.EmailEntity
import com.cylador.foodproapp.syvavia.data.common.Login
import kotlinx.coroutines.flow.Flow

/** The `email` table: the receipt e-mail saved per login. */
class CouponDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = EntityInsertAdapter(2)

    /**
     * Both reads key on the login's fcode and ano.
     */
    suspend fun getEmail(login: Login): EmailEntity? = database.read(LoginDataQuery(login.fcode, login.ano, 4))

    fun email(login: Login): Flow<EmailEntity?> = database.observe(arrayOf("email"), LoginDataQuery(login.fcode, login.ano, 5))

    suspend fun insert(entity: EmailEntity) = database.write(ConnectionAction(this, entity, 1))
}
