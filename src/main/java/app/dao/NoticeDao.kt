package app.dao

import app.entity.IssueCashSettingEntity
import com.cylador.foodproapp.syvavia.data.common.Login
import kotlinx.coroutines.flow.Flow

/**
 * The `issue_cash_setting` table: the cash receipt type and number saved per login.
 * Room's DAO type; AppDatabase_Impl builds its implementation, app.bridge2.CameraContextImpl kind 0.
 */
interface NoticeDao {
    fun issueCashSetting(login: Login): Flow<IssueCashSettingEntity?>

    suspend fun insert(entity: IssueCashSettingEntity)
}
