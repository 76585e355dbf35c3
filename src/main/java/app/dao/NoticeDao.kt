package app.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.IssueCashSettingEntity
import com.cylador.foodproapp.syvavia.data.common.Login
import kotlinx.coroutines.flow.Flow

/** The `issue_cash_setting` table: the cash receipt type and number saved per login. */
class NoticeDao(val database: RoomDatabase) {
    private val insertAdapter = object : EntityInsertionAdapter<IssueCashSettingEntity>(database) {
        override fun createQuery() = "INSERT OR REPLACE INTO `issue_cash_setting` (`type`,`number`,`login_fcode`,`login_ano`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: IssueCashSettingEntity) {
            statement.bindLong(1, entity.type.toLong())
            statement.bindString(2, entity.number)
            statement.bindLong(3, entity.login.fcode.toLong())
            statement.bindLong(4, entity.login.ano.toLong())
        }
    }

    private fun select(login: Login): IssueCashSettingEntity? =
        database.queryList("SELECT * FROM issue_cash_setting WHERE login_fcode = ? AND login_ano = ?", arrayOf(login.fcode, login.ano)) {
            IssueCashSettingEntity(Login(it.int("login_fcode"), it.int("login_ano")), it.int("type"), it.text("number"))
        }.firstOrNull()

    fun issueCashSetting(login: Login): Flow<IssueCashSettingEntity?> = database.observe(arrayOf("issue_cash_setting")) { select(login) }

    suspend fun insert(entity: IssueCashSettingEntity) = database.run(true) { insertAdapter.insert(entity) }

    suspend fun insertAll(entities: List<IssueCashSettingEntity>) = database.run(true) { insertAdapter.insert(entities) }
}
