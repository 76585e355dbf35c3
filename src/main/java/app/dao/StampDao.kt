package app.dao

import androidx.room.RoomDatabase
import app.bridge2.ConnectionAction
import app.bridge2.EntityInsertAdapter
import app.bridge2.LoginDataQuery
import app.entity.FirebaseMessagingDateEntity
import com.cylador.foodproapp.syvavia.data.common.Login

/** The `firebase_messaging_date` table: the date of the last push message seen per login. */
class StampDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = EntityInsertAdapter(3)

    suspend fun getDate(login: Login): FirebaseMessagingDateEntity? = database.read(LoginDataQuery(login.fcode, login.ano, 6))

    suspend fun insert(entity: FirebaseMessagingDateEntity) = database.write(ConnectionAction(this, entity, 2))
}
