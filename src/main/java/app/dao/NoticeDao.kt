package app.dao

import androidx.room.RoomDatabase
import app.bridge2.ConnectionAction
import app.bridge2.EntityInsertAdapter
import app.bridge2.LoginDataQuery
import app.entity.IssueCashSettingEntity
import com.cylador.foodproapp.syvavia.data.common.Login
import kotlinx.coroutines.flow.Flow

/** The `issue_cash_setting` table: the cash receipt type and number saved per login. */
class NoticeDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = EntityInsertAdapter(5)

    fun issueCashSetting(login: Login): Flow<IssueCashSettingEntity?> =
        database.observe(arrayOf("issue_cash_setting"), LoginDataQuery(login.fcode, login.ano, 7))

    suspend fun insert(entity: IssueCashSettingEntity) = database.write(ConnectionAction(this, entity, 5))

    suspend fun insertAll(entities: List<IssueCashSettingEntity>) = database.write(ConnectionAction(this, entities, 4))
}
